/*
 * Loads a champion's profile page through the injected API and publishes the result through a
 * read-only LiveData. The request runs on an IO thread and its result is delivered on the main
 * thread. A loading indicator is shown from subscription until the stream ends. The subscription
 * is added to the base class's composite disposable.
 */
package com.lorrorel.champion_league.championProfile

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.champion_league.championProfile.melvoRiaProfilePageResponse.MelvoRiaProfilePageResponse
import com.lorrorel.champion_league.championProfile.melvoRiaProfilePageResponse.ProfileSectionItem
import com.lorrorel.champion_league.di.network.MelvoRiaApi
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.Filters
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.utils.AppLog

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class ChampionProfileViewModel @Inject constructor(
    application: Application,
    val apiAppClient: MelvoRiaApi
) : BaseViewModel(application) {


    val profileDataSections =
        ArrayList<ProfileSectionItem>()

    /**
     * The mutable backing field stays private so only this class can post values, and observers
     * see it through the read-only property below.
     */
    private val _melvoRiaProfilePageResponse =
        MutableLiveData<MelvoRiaProfilePageResponse?>()
    val melvoRiaProfilePageResponse: LiveData<MelvoRiaProfilePageResponse?>
        get() = _melvoRiaProfilePageResponse


    fun getChampionProfileDetail(championId: String?, filters: Filters) {
        // Starts from the base class's requestParams map and adds the filters object and champion
        // id under fixed keys before the call.
        val params = requestParams
        params["filters"] = filters
        params["champion_id"] = championId
        compositeDisposable.add(
            apiAppClient.getChampionProfileDetail(params)
                .subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                ).doOnSubscribe { showLoading() }.doFinally {
                    // doFinally runs after success, error or disposal, so the loading indicator is
                    // hidden in every ending case.
                    hideLoading()
                }.subscribe({ tournamentsResponse ->
                    _melvoRiaProfilePageResponse.setValue(
                        tournamentsResponse
                    )
                }) { throwable: Throwable? ->
                    // On failure, publish an empty response so observers can leave the loading state
                    _melvoRiaProfilePageResponse.setValue(
                        MelvoRiaProfilePageResponse()
                    )
                    // Logging happens after the empty response is published, so observers are
                    // updated even though the error is only logged.
                    AppLog.handleException(TAG, throwable)
                })
    }


}
