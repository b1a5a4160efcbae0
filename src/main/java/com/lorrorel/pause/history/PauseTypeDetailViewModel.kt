/*
 * Fetches one leave type's detail and publishes the request's state through LiveData as a
 * ViewState. getLeaveTypeDetail sets Loading, runs the call on the IO scheduler and sets the
 * result on the main thread; its subscription is held in compositeDisposable from BaseViewModel.
 */
package com.lorrorel.pause.history

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.utils.ViewState
import com.lorrorel.pause.di.network.ChampionPauseApi
import com.lorrorel.pause.pause_request.LeaveTypeDetailResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException

@HiltViewModel
class PauseTypeDetailViewModel @Inject constructor(
    private val pauseApi: ChampionPauseApi,
    application: Application
) : BaseViewModel(application) {

    private val _getLeaveTypeDetailResponse = MutableLiveData<ViewState<LeaveTypeDetailResponse>>()
    val getLeaveTypeDetailResponse: LiveData<ViewState<LeaveTypeDetailResponse>> = _getLeaveTypeDetailResponse

    fun getLeaveTypeDetail(id: String) {
        // This is setValue, so getLeaveTypeDetail must be called on the main thread.
        _getLeaveTypeDetailResponse.value = ViewState.Loading
        // A response outside 200–299 becomes Error holding an HttpException, and a successful one
        // becomes Success with body(), which may be null. Transport or parsing failures reach the
        // second lambda.
        compositeDisposable.add(
            pauseApi.getLeaveTypeDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    _getLeaveTypeDetailResponse.value =
                        if (response.isSuccessful) ViewState.Success(response.body())
                        else ViewState.Error(HttpException(response))
                }, { _getLeaveTypeDetailResponse.value = ViewState.Error(it) })
        )
    }
}
