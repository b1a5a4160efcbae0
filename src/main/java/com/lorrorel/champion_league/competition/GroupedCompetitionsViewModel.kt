/*
 * Fetches grouped-competition detail from the API and publishes the result as a LiveData Result.
 * getGroupedCompetitionsDetail writes four ids into the requestParams map from BaseViewModel and
 * runs the call on the IO scheduler, delivering on the main thread. Loading is shown for the
 * length of the call, and competitionName is taken from the header section before success is
 * posted. competitionsDataSections is held here for callers, and nothing in this class fills it.
 */
package com.lorrorel.champion_league.competition

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.champion_league.competition.melvoRiaGroupedCompetitionsResponse.MelvoRiaGroupedCompetitionsResponse
import com.lorrorel.champion_league.competition.melvoRiaGroupedCompetitionsResponse.GroupedCompetitionSectionItem
import com.lorrorel.champion_league.di.network.MelvoRiaApi
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.utils.AppLog

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class GroupedCompetitionsViewModel @Inject constructor(
    application: Application,
    private val apiAppClient: MelvoRiaApi,
) : BaseViewModel(application) {

    val competitionsDataSections = arrayListOf<GroupedCompetitionSectionItem>()

    /* region Public variables */
    var competitionName: String? = null
    /* endregion */


    /* region LiveData */
    private val _groupedCompetitionsDetailResponse =
        MutableLiveData<Result<MelvoRiaGroupedCompetitionsResponse>>()
    val groupedCompetitionsDetailResponse: LiveData<Result<MelvoRiaGroupedCompetitionsResponse>>
        get() = _groupedCompetitionsDetailResponse
    /* endregion */

    fun getGroupedCompetitionsDetail(
        templateId: String?,
        winningType: String?,
        teamId: String?,
        championId: String?,
    ) {
        // apply changes the inherited requestParams map itself, so each call overwrites these same
        // four keys.
        val requestParams = requestParams.apply {
            put("team_id", teamId)
            put("winning_type", winningType)
            put("template_id", templateId)
            put("champion_id", championId)
        }

        // The subscription is kept in the base class's compositeDisposable.
        compositeDisposable.add(
            apiAppClient.getGroupedCompetitionsDetail(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showLoading()
                }
                .doFinally {
                    // doFinally runs after success, error or disposal, so loading is hidden
                    // however the call ends.
                    hideLoading()
                }
                .subscribe({
                    // Set before the value is posted, so observers see the new name. It is null
                    // when there is no "competition_header" section or its content is empty.
                    competitionName =
                        it.sections?.firstOrNull { it.type == "competition_header" }
                            ?.content?.firstOrNull()?.competitionName
                    _groupedCompetitionsDetailResponse.value = Result.success(it)
                }, {
                    // On error the failure is posted and logged, and competitionName keeps its
                    // earlier value.
                    _groupedCompetitionsDetailResponse.value = Result.failure(it)
                    AppLog.handleException(TAG, it)
                }))
    }
}
