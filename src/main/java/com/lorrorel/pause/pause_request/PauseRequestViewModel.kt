/*
 * Runs the pause-request network calls through ChampionPauseApi as RxJava streams: fetching a
 * leave type, and creating, updating, deleting and fetching a single leave request. Each
 * successful response is published to its own LiveData. Every call follows the same path: build
 * any form parameters from requestParams, subscribe on the io scheduler, deliver on the main
 * thread, convert the response with toResult, then either post the value or pass the failure to
 * parseError. Loading is shown when the stream is subscribed and hidden in doFinally, and each
 * subscription is added to compositeDisposable. Observers read the public LiveData getters, while
 * only this class writes the backing fields.
 */
package com.lorrorel.pause.pause_request

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.extensions.toConvertRequestBodyMap
import com.lorrorel.core.extensions.toFileRequestBody
import com.lorrorel.core.extensions.toResult
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.pause.di.network.ChampionPauseApi

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class PauseRequestViewModel @Inject constructor(
    private val pauseApi: ChampionPauseApi,
    appication: Application
) : BaseViewModel(appication) {

    /**
     * Create and update deliver the same response type but to separate LiveData, so an observer
     * can tell which operation finished.
     */
    private val _createLeaveRequestResponse = MutableLiveData<CreateLeaveRequestResponse>()
    fun getCreateLeaveRequestResponse(): LiveData<CreateLeaveRequestResponse> = _createLeaveRequestResponse

    private val _getLeaveTypeDetailResponse = MutableLiveData<LeaveTypeDetailResponse>()
    fun getGetLeaveTypeDetailResponse(): LiveData<LeaveTypeDetailResponse> = _getLeaveTypeDetailResponse

    private val _updateLeaveRequestResponse = MutableLiveData<CreateLeaveRequestResponse>()
    fun getUpdateLeaveRequestResponse(): LiveData<CreateLeaveRequestResponse> = _updateLeaveRequestResponse

    private val _deleteRequestResponse = MutableLiveData<BaseResponse>()
    fun getDeleteRequestResponse(): LiveData<BaseResponse> = _deleteRequestResponse

    private val _getLeaveRequestDetailResponse = MutableLiveData<LeaveRequestDetailResponse>()
    fun getGetLeaveRequestDetailResponse(): LiveData<LeaveRequestDetailResponse> = _getLeaveRequestDetailResponse


    /**
     * Fetches one leave type by id. Here toResult comes after observeOn, so the conversion runs on
     * the main thread, unlike create and update, where it runs on the io thread.
     */
    fun getLeaveTypeDetail(id: String) {
        compositeDisposable.add(
            pauseApi.getLeaveTypeDetail(id).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread())
                .map { it.toResult() }
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    { result ->
                        result.onSuccess {
                            _getLeaveTypeDetailResponse.value = it
                        }
                        // A response that arrives but converts to a failure goes to parseError
                        // with a callback that hides loading. Errors raised by the stream itself
                        // take the second subscribe lambda instead.
                        result.onFailure { parseError(it) { hideLoading() } }
                    }, { parseError(it) }
                )
        )
    }

    /**
     * Sends a new pause request as a map of request bodies, converted by toConvertRequestBodyMap,
     * plus a file request body built from the nullable imagePath.
     */
    fun createLeaveRequest(
        type: String,
        daysRequested: Double,
        startDate: String?,
        endDate: String?,
        comment: String,
        imagePath: String?,
        documentName: String?
    ){


        // The fields below are written into whatever requestParams returns, so any entries it
        // already holds are sent along with these six keys.
        val map = requestParams

        map["pause_type_id"] = type
        map["number_of_days"] = daysRequested
        // Start and end dates may be null and are put into the map as null; how they are then sent
        // depends on toConvertRequestBodyMap.
        map["pause_start_date"] = startDate
        map["pause_end_date"] = endDate
        map["comment"] = comment
        map["document_name"] = documentName

        compositeDisposable.add(
            pauseApi.createPauseRequest(
                map.toConvertRequestBodyMap(),
                imagePath.toFileRequestBody()
            ).map {
                it.toResult()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    { result ->
                        result.onSuccess {
                            _createLeaveRequestResponse.value = it

                        }
                        result.onFailure { parseError(it) { hideLoading() } }
                    },
                    {
                        parseError(it)
                    }
                )
        )

    }


    /**
     * Deletes by id and passes requestParams unconverted, unlike create and update, which convert
     * the map to request bodies first.
     */
    fun deleteLeaveRequest(
        leaveRequestId: String
    ) {


        val map = requestParams

        compositeDisposable.add(
            pauseApi.deleteLeaveRequest(
                leaveRequestId,
                map
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    it.toResult()
                }
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    { result ->
                        result.onSuccess {
                            _deleteRequestResponse.value = it

                        }
                        result.onFailure { parseError(it) { hideLoading() } }
                    },
                    {
                        parseError(it)
                    }
                )
        )

    }


    /**
     * Uses the same form keys as createLeaveRequest, with leaveRequestId naming the request to
     * change; the result goes to the update LiveData instead.
     */
    fun updateLeaveRequest(
        leaveRequestId: String,
        type: String,
        daysRequested: Double,
        startDate: String?,
        endDate: String?,
        comment: String,
        imagePath: String?,
        documentName: String?
    ){

        val map = requestParams

        map["pause_type_id"] = type
        map["number_of_days"] = daysRequested
        map["pause_start_date"] = startDate
        map["pause_end_date"] = endDate
        map["comment"] = comment
        map["document_name"] = documentName

        compositeDisposable.add(
            pauseApi.updatePauseRequest(
                leaveRequestId,
                map.toConvertRequestBodyMap(),
                imagePath.toFileRequestBody()
            ).map {
                it.toResult()
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    { result ->
                        result.onSuccess {
                            _updateLeaveRequestResponse.value = it

                        }
                        result.onFailure { parseError(it) { hideLoading() } }
                    },
                    {
                        parseError(it)
                    }
                )
        )

    }

    /**
     * Loads one leave request by id; on success the response is posted to the detail LiveData.
     */
    fun getLeaveRequestDetail(
        id: String
    ){
        compositeDisposable.add(
            pauseApi.getLeaveRequestDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.toResult() }
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    { result ->
                        result.onSuccess {
                            _getLeaveRequestDetailResponse.value = it
                        }
                        result.onFailure { parseError(it) { hideLoading() } }
                    }, { parseError(it) }
                )
        )
    }

}
