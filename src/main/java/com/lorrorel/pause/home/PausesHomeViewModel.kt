/*
 * Fetches pause data from two endpoints and publishes each reply to its own LiveData. Both methods
 * run the same Rx chain. The request is built from the base class's requestParams as a query map,
 * runs on the io scheduler and is delivered on the main thread. Loading is shown on subscribe and
 * hidden when the chain ends either way. A failure carried inside the converted result goes to
 * parseError with a callback that repeats the call. A stream error goes to parseError without one.
 * Each subscription is held in compositeDisposable.
 */
package com.lorrorel.pause.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.extensions.convertMapToQueryMap
import com.lorrorel.core.extensions.toResult
import com.lorrorel.pause.di.network.ChampionPauseApi
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class PausesHomeViewModel @Inject constructor(
    private val pauseApi: ChampionPauseApi,
    application: Application
) : BaseViewModel(application) {

    /**
     * Assigned only from the main-thread subscriber, so setting value directly is valid.
     */
    private val _getHomeListResponse: MutableLiveData<LeaveRequestsResponse> = MutableLiveData()
    val getHomeListResponse: LiveData<LeaveRequestsResponse> = _getHomeListResponse

    private val _getLeaveTypesResponse: MutableLiveData<PausesHomeResponse> = MutableLiveData()
    val getLeaveTypesResponse: LiveData<PausesHomeResponse> = _getLeaveTypesResponse

    fun getChampionPausesHomeList() {
        compositeDisposable.add(
            pauseApi.getChampionLeaveHomeList(requestParams.convertMapToQueryMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.toResult() }
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    { result ->
                        val error = result.exceptionOrNull()
                        if (error == null) {
                            // Only a result with no exception is published, so observers never
                            // receive the error case here.
                            _getHomeListResponse.value = result.getOrNull()
                        } else {
                            parseError(error) {
                                // The retry restarts the whole chain, so loading shows again and a
                                // new disposable is added.
                                getChampionPausesHomeList()
                            }
                        }
                    },
                    { error ->
                        parseError(error)
                    }
                )
        )
    }

    fun getLeaveTypesList() {
        compositeDisposable.add(
            pauseApi.getLeaveTypesList(requestParams.convertMapToQueryMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.toResult() }
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    { result ->
                        val error = result.exceptionOrNull()
                        if (error == null) {
                            // Holds the PausesHomeResponse whose sections list carries the pause
                            // types.
                            _getLeaveTypesResponse.value = result.getOrNull()
                        } else {
                            parseError(error) {
                                getLeaveTypesList()
                            }
                        }
                    },
                    { error ->
                        parseError(error)
                    }
                )
        )
    }
}
