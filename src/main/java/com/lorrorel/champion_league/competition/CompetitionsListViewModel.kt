/*
 * Loads the ongoing and upcoming competition lists from MelvoRiaApi and publishes each outcome as
 * a Result through its own LiveData. Both fetch methods run the request on the io scheduler and
 * deliver on the main thread. They toggle the base class loading state around the call and add the
 * subscription to the shared compositeDisposable. updateUpcomingSectionList copies sections from
 * an upcoming Result into the single competitionsListDataSections list, which it also returns.
 */
package com.lorrorel.champion_league.competition

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.champion_league.competition.melvoRiaCompetitionsListResponse.CompetitionListSectionItem
import com.lorrorel.champion_league.competition.melvoRiaCompetitionsListResponse.CompetitionsListResponse
import com.lorrorel.champion_league.di.network.MelvoRiaApi
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.utils.AppLog
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class CompetitionsListViewModel
@Inject
constructor(application: Application, val apiAppClient: MelvoRiaApi) :
    BaseViewModel(application) {
    // One list instance is reused: it is cleared and refilled, never replaced, so holders of a
    // reference see each update.
    val competitionsListDataSections = arrayListOf<CompetitionListSectionItem>()


    /** get upcomingCompetitions */
    private val _melvoRiaUpcomingCompetitionListResponse = MutableLiveData<Result<CompetitionsListResponse>>()
    val melvoRiaUpcomingCompetitionListResponse: LiveData<Result<CompetitionsListResponse>> = _melvoRiaUpcomingCompetitionListResponse

    // Ongoing results go to a separate stream from upcoming results, so observers of one never
    // receive the other.
    private val _melvoRiaOnGoingCompetitionListResponse = MutableLiveData<Result<CompetitionsListResponse>>()
    val melvoRiaOnGoingCompetitionListResponse: LiveData<Result<CompetitionsListResponse>> = _melvoRiaOnGoingCompetitionListResponse

    fun getOnGoingCompetitions() {
        val hashMap = requestParams
        // The subscription joins compositeDisposable so that the base class can dispose it with
        // the others.
        compositeDisposable.add(
            apiAppClient.getOnGoingCompetitions(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    { it ->
                        _melvoRiaOnGoingCompetitionListResponse.value =
                            Result.success(it)
                    },
                    {
                        // Errors become Result.failure, so observers handle success and failure
                        // through one LiveData type instead of needing a separate error stream.
                        _melvoRiaOnGoingCompetitionListResponse.value =
                            Result.failure(it)
                        AppLog.handleException(TAG, it)
                    }
                )
        )
    }

    fun getUpcomingCompetitions() {
        val hashMap = requestParams
        // doFinally hides loading after success, error or disposal, so the indicator cannot stay
        // on. Setting value directly is allowed here because observeOn moves delivery to the main
        // thread.
        compositeDisposable.add(
            apiAppClient.getUpcomingCompetitions(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    { it ->
                        _melvoRiaUpcomingCompetitionListResponse.value =
                            Result.success(it)
                    },
                    {
                        _melvoRiaUpcomingCompetitionListResponse.value =
                            Result.failure(it)
                        AppLog.handleException(TAG, it)
                    }
                )
        )
    }

    /**
     * Keeps the sections of a loaded upcoming list, or none when the request failed, and returns
     * them for display.
     */
    fun updateUpcomingSectionList(result: Result<CompetitionsListResponse>): List<CompetitionListSectionItem> {
        // Clearing first means a failed result, or a success whose sections are null, leaves the
        // list empty and not stale.
        competitionsListDataSections.clear()
        result.getOrNull()?.sections?.let { competitionsListDataSections.addAll(it) }
        // The returned object is the shared field itself, not a copy.
        return competitionsListDataSections
    }
}
