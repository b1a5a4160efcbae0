/*
 * Fetches one competition's details through MelvoRiaApi on an IO thread and posts the outcome, on
 * the main thread, as a Result in melvoRiaCompetitionDetailResponse. The activity observes that
 * Result. dataSections is a plain list the activity fills from each success, and keeping it here
 * lets it outlive a recreated activity.
 */
package com.lorrorel.champion_league.competition

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.champion_league.competition.melvoRiaCompetitionDetailResponse.MelvoRiaCompetitionDetailResponse
import com.lorrorel.champion_league.competition.melvoRiaCompetitionDetailResponse.CompetitionDetailSectionItem
import com.lorrorel.champion_league.di.network.MelvoRiaApi
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.utils.AppLog
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class CompetitionDetailsViewModel @Inject constructor(application: Application,
    private val apiAppClient: MelvoRiaApi
) : BaseViewModel(application) {

    /**
     * This is not LiveData, so changes to it notify nobody. Readers must hand it to a new adapter
     * themselves.
     */
    val dataSections : ArrayList<CompetitionDetailSectionItem> = ArrayList()

    private val _melvoRiaCompetitionDetailResponse =
        MutableLiveData<Result<MelvoRiaCompetitionDetailResponse>>()
    val melvoRiaCompetitionDetailResponse: LiveData<Result<MelvoRiaCompetitionDetailResponse>> =
        _melvoRiaCompetitionDetailResponse

    fun getCompetitionDetail(competitionID: String?) {
        // competition_id is set on requestParams again before every request.
        val params = requestParams.apply { put("competition_id", competitionID) }
        // Earlier requests are not cancelled here. If calls overlap, each answer is posted as it
        // arrives, and the last to arrive is what observers keep.
        compositeDisposable.add(apiAppClient.getCompetitionDetail(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe({
                _melvoRiaCompetitionDetailResponse.value = Result.success(it)
            }, {
                // An error becomes Result.failure, so the observer shows the error layout instead
                // of the stream failing unhandled. It is also logged.
                _melvoRiaCompetitionDetailResponse.value = Result.failure(it)
                AppLog.handleException(TAG, it)
            }))
    }
}
