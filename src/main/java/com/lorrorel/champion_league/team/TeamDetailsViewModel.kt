/*
 * Loads one team's details and exposes the outcome as LiveData holding a Result: the success value
 * or the thrown error. The request runs on an IO thread, and its result is delivered on the main
 * thread. The loading indicator is shown on subscribe and hidden in doFinally, so it is hidden
 * after success, after error or on disposal. Each subscription goes into the inherited
 * compositeDisposable.
 */
package com.lorrorel.champion_league.team

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.champion_league.di.network.MelvoRiaApi
import com.lorrorel.champion_league.team.melvoRiaTeamDetailResponse.MelvoRiaTeamDetailResponse
import com.lorrorel.champion_league.team.melvoRiaTeamDetailResponse.TeamSectionItem
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.utils.AppLog
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class TeamDetailsViewModel @Inject constructor(
    application: Application,
    private val apiAppClient: MelvoRiaApi
) : BaseViewModel(application) {

    /**
     * Only this class writes here. Observers get the read-only view below.
     */
    private val _melvoRiaTeamDetailResponse = MutableLiveData<Result<MelvoRiaTeamDetailResponse>>()
    val melvoRiaTeamDetailResponse: LiveData<Result<MelvoRiaTeamDetailResponse>>
        get() = _melvoRiaTeamDetailResponse

    fun getChampionTeamDetail(teamId: String?) {
        val params = requestParams
        // A null teamId is still put into the map under "team_id", as is.
        params["team_id"] = teamId

        this.compositeDisposable.add(
            apiAppClient.getChampionTeamDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showLoading()
                }
                .doFinally {
                    hideLoading()
                }
                .subscribe(
                    {
                        _melvoRiaTeamDetailResponse.value = Result.success(it)
                    },
                    {
                        // The error is stored as well as logged, so observers can tell a failed
                        // load from one that has not finished.
                        _melvoRiaTeamDetailResponse.value = Result.failure(it)
                        AppLog.handleException(TAG, it)
                    }
                )
        )
    }

    val teamDataSections = arrayListOf<TeamSectionItem>()

}
