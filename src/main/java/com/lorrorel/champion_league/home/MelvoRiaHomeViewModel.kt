/*
 * Fetches the home page, team detail and profile page data through MelvoRiaApi and exposes each
 * outcome as a LiveData holding a Kotlin Result. Each request method builds its call from the
 * shared requestParams and runs it on the IO scheduler. The result is delivered back on the main
 * thread and set as either Result.success or Result.failure on that method's private
 * MutableLiveData, and failures are also logged. Every subscription is added to
 * compositeDisposable from BaseViewModel. The three public section lists are mutable holders that
 * none of this class's methods write to.
 */
package com.lorrorel.champion_league.home

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.champion_league.championProfile.melvoRiaProfilePageResponse.MelvoRiaProfilePageResponse
import com.lorrorel.champion_league.championProfile.melvoRiaProfilePageResponse.ProfileSectionItem
import com.lorrorel.champion_league.di.network.MelvoRiaApi
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.Filters
import com.lorrorel.champion_league.home.melvoRiaHomePageResponse.ChampionLegueHomePageResponse
import com.lorrorel.champion_league.home.melvoRiaHomePageResponse.HomeSectionsItem
import com.lorrorel.champion_league.team.melvoRiaTeamDetailResponse.MelvoRiaTeamDetailResponse
import com.lorrorel.champion_league.team.melvoRiaTeamDetailResponse.TeamSectionItem
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.utils.AppLog

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class MelvoRiaHomeViewModel @Inject constructor(application: Application,private val apiAppClient: MelvoRiaApi):BaseViewModel(application) {

    /**
     * These lists are public and mutable and belong to this ViewModel, so they survive
     * configuration changes; callers fill and read them directly.
     */
    val dataSections = ArrayList<HomeSectionsItem>()
    val teamDataSections = ArrayList<TeamSectionItem>()
    val profileDataSections = ArrayList<ProfileSectionItem>()

    /**
     * Wrapping the response in Result lets one observer receive either the parsed page or the
     * exception that ended the request, so it must check isSuccess or isFailure.
     */
    private val _melvoRiaHomePageResponse = MutableLiveData<Result<ChampionLegueHomePageResponse>>()
    val melvoRiaHomePageResponse: LiveData<Result<ChampionLegueHomePageResponse>> = _melvoRiaHomePageResponse

    private val _melvoRiaTeamDetailResponse = MutableLiveData<Result<MelvoRiaTeamDetailResponse>>()
    val melvoRiaTeamDetailResponse: LiveData<Result<MelvoRiaTeamDetailResponse>> = _melvoRiaTeamDetailResponse

    private val _melvoRiaProfilePageResponse = MutableLiveData<Result<MelvoRiaProfilePageResponse>>()
    val melvoRiaProfilePageResponse: LiveData<Result<MelvoRiaProfilePageResponse>> = _melvoRiaProfilePageResponse

    fun getMelvoRiaHomePageDetail() {
        // subscribeOn moves the network call off the main thread. observeOn brings the callbacks
        // back to the main thread, which is required because LiveData.value may only be set there.
        compositeDisposable.add(
            apiAppClient.getMelvoRiaHomePageDetail(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    _melvoRiaHomePageResponse.value = Result.success(response)
                }, { ex ->
                    _melvoRiaHomePageResponse.value = Result.failure(ex)
                    // A failure is both posted to observers and logged under TAG, so the screen
                    // learns of it even though the stream has already ended.
                    AppLog.handleException(TAG, ex)
                })
        )
    }



    /**
     * Loads the profile page for the given filters and posts the outcome to
     * melvoRiaProfilePageResponse.
     */
    fun getChampionProfileDetail(filters: Filters) {
        // filters is stored under the key "filters" in the map obtained from requestParams before
        // the call is made, so it is sent with the profile request.
        val requestParams = requestParams
        requestParams["filters"] = filters
        compositeDisposable.add(
            apiAppClient.getChampionProfileDetail(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe({ response ->
                    _melvoRiaProfilePageResponse.value = Result.success(response)
                }, { ex ->
                    _melvoRiaProfilePageResponse.value = Result.failure(ex)
                    // The error path mirrors the home request: observers receive Result.failure
                    // and the exception is logged.
                    AppLog.handleException(TAG, ex)
                })
        )
    }

    /**
     * Same flow as the home page request, with no extra params. The outcome goes to
     * melvoRiaTeamDetailResponse.
     */
    fun getChampionTeamDetail() {
        compositeDisposable.add(
            apiAppClient.getChampionTeamDetail(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    _melvoRiaTeamDetailResponse.value = Result.success(response)
                }, { ex ->
                    _melvoRiaTeamDetailResponse.value = Result.failure(ex)
                    // As with the other two requests, the team response replaces any earlier
                    // value, so observers see only the latest outcome.
                    AppLog.handleException(TAG, ex)
                })
        )
    }

}
