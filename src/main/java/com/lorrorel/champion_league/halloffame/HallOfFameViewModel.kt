/*
 * Loads hall-of-fame pages, leaderboard pages and the country list, and publishes each outcome as
 * a kotlin Result in its own LiveData. Each network load fills the map from requestParams, runs on
 * the io scheduler, delivers on the main thread and is added to compositeDisposable. The
 * hall-of-fame and leaderboard loads also show loading while they run. Two page counters drop a
 * repeated request for the same page, with page 1 always passing: one counter is shared by both
 * hall-of-fame loads, the other belongs to the leaderboard. checkForRetryRequest reloads whichever
 * stored results hasNeedToRetry flags, and the country list is served from
 * addressUtils.countryList once that list holds entries.
 */
package com.lorrorel.champion_league.halloffame

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.champion_league.di.network.MelvoRiaApi
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.MelvoRiaHallOfFameResponse
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.Filters
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.HallOfFameSectionItem
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.models.CountryCode
import com.lorrorel.core.utils.AppLog

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import kotlin.Result

@HiltViewModel
class HallOfFameViewModel @Inject constructor(
        application: Application,
        private val apiAppClient: MelvoRiaApi,
        private val addressUtils: AddressUtils,
        private val coreApi: CoreApi
) :
        BaseViewModel(application) {

    val dataSections : ArrayList<HallOfFameSectionItem> = ArrayList()
    /**
     * Last page asked for by getMelvoRiaHallOfFame and getHallOfFame, which share it;
     * getLeaderboard keeps its own in lastLoadedLeaderboardPage. Starting at 0 lets any first request through.
     */
    private var lastLoadedPage: Int? = 0
    /**
     * Read and written only by getLeaderboard.
     */
    private var lastLoadedLeaderboardPage: Int? = 0

    /**
     * Every LiveData here keeps its last Result until the next load replaces it, and
     * checkForRetryRequest inspects those stored values.
     */
    private val _melvoRiaHallOfFameResponse: MutableLiveData<Result<MelvoRiaHallOfFameResponse>> =
            MutableLiveData()
    val melvoRiaHallOfFameResponse: LiveData<Result<MelvoRiaHallOfFameResponse>> = _melvoRiaHallOfFameResponse


    private val _hallOfFameResponse: MutableLiveData<Result<MelvoRiaHallOfFameResponse>> =
            MutableLiveData()
    val hallOfFameResponse: LiveData<Result<MelvoRiaHallOfFameResponse>> = _hallOfFameResponse

    private val _leaderBoardResponse: MutableLiveData<Result<MelvoRiaHallOfFameResponse>> =
            MutableLiveData()
    val leaderBoardResponse: LiveData<Result<MelvoRiaHallOfFameResponse>> = _leaderBoardResponse

    /**
     * Successful pages above 1 land here; a failed page of any number lands in leaderBoardResponse
     * instead.
     */
    private val _leaderBoardLoadMoreResponse: MutableLiveData<Result<MelvoRiaHallOfFameResponse>> =
            MutableLiveData()
    val leaderBoardLoadMoreResponse: LiveData<Result<MelvoRiaHallOfFameResponse>> = _leaderBoardLoadMoreResponse

    private val _countryList: MutableLiveData<Result<ArrayList<CountryCode>>> =
            MutableLiveData()
    val countryList: LiveData<Result<ArrayList<CountryCode>>> = _countryList


    /**
     * Only three results are checked; hallOfFameResponse and leaderBoardLoadMoreResponse are never
     * retried from here. Both paged retries ask for page 1, which passes the page guards whatever
     * the counters hold.
     */
    fun checkForRetryRequest(teamId: String? = null, filters: Filters, leaderboardId: String? ) {
        if (hasNeedToRetry(melvoRiaHallOfFameResponse.value)) {
            getMelvoRiaHallOfFame(teamId, filters, 1)
        }
        if (hasNeedToRetry(_leaderBoardResponse.value)) {
            getLeaderboard(leaderboardId, 1)
        }
        if (hasNeedToRetry(countryList.value)) {
            getCountryList()
        }
    }

    fun getMelvoRiaHallOfFame(teamId: String? = null, filters: Filters, page: Int?) {
        // Skip a repeated request for the same page, except the first page
        if (lastLoadedPage != page || page == 1) {
            // The counter moves before the request runs, so a page that fails still counts as
            // loaded. Only page 1 can be asked for again right after it.
            lastLoadedPage = page
        } else {
            return
        }

        // also writes these keys into the map that requestParams returns and passes that same map
        // to the call.
        val params = requestParams.also {
            it["team_id"] = teamId
            it["filters"] = filters
            it["page"] = page
            it["limit"] = 20

        }
        // doOnSubscribe and doFinally bracket the request with the loading indicator; doFinally
        // runs after success, after error and on disposal.
        compositeDisposable.add(
                apiAppClient.getChampionLeageHallOfFame(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { showLoading() }
                        .doFinally { hideLoading() }
                        .subscribe({ response ->
                            _melvoRiaHallOfFameResponse.value = Result.success(response)
                        }, {
                            // The failure is kept in melvoRiaHallOfFameResponse, which
                            // checkForRetryRequest reads later.
                            _melvoRiaHallOfFameResponse.value = Result.failure(it)
                            AppLog.handleException(TAG, it)
                        })
        )
    }


    fun getCountryList() {
        // An empty cache triggers a network load. Otherwise the cached list is published at once,
        // without a loading indicator.
        if (addressUtils.countryList.isEmpty()) {
            compositeDisposable.add(
                    coreApi.getCountryList()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ response ->
                                if (response.isSuccess) {
                                    // A successful response with no country list is still
                                    // published as a failure.
                                    response.country?.let { countryList ->
                                        _countryList.value = Result.success(countryList)
                                        // The cache depends on addressUtils.countryList
                                        // returning the same mutable list on each call.
                                        addressUtils.countryList.addAll(countryList)
                                    } ?: run {
                                        _countryList.value = Result.failure(IllegalStateException("Country list missing"))
                                    }
                                } else {
                                    _countryList.value = Result.failure(IllegalStateException("Country list request unsuccessful"))
                                }
                            }, { _countryList.value = Result.failure(it) })
            )
        } else {
            // This path calls setValue directly, so the method must run on the main thread when
            // the cache is filled.
            _countryList.value = Result.success(addressUtils.countryList)
        }
    }


    fun getHallOfFame(teamId: String? = null, filters: Filters, page: Int?) {
        // Same repeated-page rule as getMelvoRiaHallOfFame and the same counter: after
        // getMelvoRiaHallOfFame with page 2, getHallOfFame with page 2 returns without a
        // request.
        if (lastLoadedPage != page || page == 1) {
            lastLoadedPage = page
        } else {
            return
        }

        val params = requestParams.also {
            it["team_id"] = teamId
            it["filters"] = filters
            it["page"] = page
            it["limit"] = 20

        }
        // The result goes to hallOfFameResponse, so observers of melvoRiaHallOfFameResponse never
        // see this call.
        compositeDisposable.add(
                apiAppClient.getChampionLeageHallOfFame(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { showLoading() }
                        .doFinally { hideLoading() }
                        .subscribe({ response ->
                            _hallOfFameResponse.value = Result.success(response)
                        }, {
                            // This failure is not retried by checkForRetryRequest.
                            _hallOfFameResponse.value = Result.failure(it)
                            AppLog.handleException(TAG, it)
                        })
        )
    }

    fun getLeaderboard( leaderboardId: String?,  page: Int?) {
        // Skips a repeated page, tracked apart from the hall-of-fame calls.
        if (lastLoadedLeaderboardPage == page && page != 1) {
            return
        }
        lastLoadedLeaderboardPage = page

        val params = requestParams.also {
            // leaderboardId is sent as competition_id; team and filters are not sent.
            it["competition_id"] = leaderboardId
            it["page"] = page
            it["limit"] = 20

        }


        compositeDisposable.add(
                apiAppClient.getLeaderboard(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { showLoading() }
                        .doFinally { hideLoading() }
                        .subscribe({ response ->
                            page?.let {
                                // Example: page 3 goes to leaderBoardLoadMoreResponse and page 1
                                // goes to leaderBoardResponse. With a null page, let is skipped
                                // and the response is published nowhere.
                                if (it > 1) {
                                    _leaderBoardLoadMoreResponse.value = Result.success(response)
                                } else {
                                    _leaderBoardResponse.value = Result.success(response)
                                }
                            }

                        }, {
                            // An error on any page replaces the first-page result stored here, and
                            // checkForRetryRequest reads this LiveData.
                            _leaderBoardResponse.value = Result.failure(it)
                            AppLog.handleException(TAG, it)
                        })
        )
    }

}
