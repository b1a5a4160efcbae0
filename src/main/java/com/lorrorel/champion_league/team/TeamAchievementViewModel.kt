/*
 * Fetches a team's achievement detail through the injected API on an IO thread and hands the
 * outcome to the main thread as a Result in LiveData, so observers get either the response or the
 * throwable. A loading indicator is shown when the request subscribes and hidden in doFinally,
 * which runs after both success and error. The subscription is kept in the base class's
 * compositeDisposable.
 */
package com.lorrorel.champion_league.team

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.champion_league.di.network.MelvoRiaApi
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.Filters
import com.lorrorel.champion_league.team.teamAchievementDetail.AchievementSectionItem
import com.lorrorel.champion_league.team.teamAchievementDetail.TeamAchievementDetailResponse
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.utils.AppLog

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class TeamAchievementViewModel @Inject constructor(
    application: Application,
    private val apiAppClient: MelvoRiaApi
) : BaseViewModel(application) {

    val achievementDataSections: ArrayList<AchievementSectionItem> = ArrayList()
    private val _teamAchievementPageResponse =
        MutableLiveData<Result<TeamAchievementDetailResponse>>()
    val teamAchievementPageResponse: LiveData<Result<TeamAchievementDetailResponse>> =
        _teamAchievementPageResponse

    fun getTeamAchievementDetailDetail(teamId: String?, filters: Filters) {
        val requestParams = requestParams
        // The team id and filters are written into the base class's requestParams object before
        // the API call reads it.
        requestParams.put("team_id", teamId)
        requestParams.put("filters", filters)
        compositeDisposable.add(
            apiAppClient.getTeamAchievementDetail(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({ response ->
                    _teamAchievementPageResponse.value = Result.success(response)
                }, { throwable ->
                    _teamAchievementPageResponse.value = Result.failure(throwable)
                    // The error is logged under this class's TAG only after the failure has been
                    // published to observers.
                    AppLog.handleException(TAG, throwable)
                })
        )
    }
}
