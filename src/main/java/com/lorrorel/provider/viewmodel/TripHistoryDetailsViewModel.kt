/*
 * Loads the detail of one trip. The screen sets the trip id, then getTripHistoryInvoice sends that
 * id to the trip detail endpoint and stores the outcome as a success or failure Result.
 * getTripUniqueId reads the unique id from the last stored result, and checkForRetryRequest
 * repeats the request when that result needs a retry.
 */
package com.lorrorel.provider.viewmodel

import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.provider.models.TipHistoryDetailResponse.TripHistoryDetailResponse
import com.lorrorel.provider.parse.ApiClient

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class TripHistoryDetailsViewModel @Inject constructor(application: Application) :
    BaseViewModel(application) {

    private val _tripHistoryDetailsResponse = MutableLiveData<Result<TripHistoryDetailResponse>>()
    val tripHistoryDetailsResponse: LiveData<Result<TripHistoryDetailResponse>>
        get() = _tripHistoryDetailsResponse
    private var tripId: String? = null

    fun checkForRetryRequest() {
        // The retry reuses whatever tripId is currently set.
        if (hasNeedToRetry(tripHistoryDetailsResponse.value)) {
            getTripHistoryInvoice()
        }
    }

    @SuppressLint("CheckResult")
    fun getTripHistoryInvoice() {

        val params = requestParams
        // setTripId should be called first; otherwise a null id is put into the params as is.
        params["trip_id"] = tripId

        compositeDisposable.add(
            apiAppClient.providerTripDetail(ApiClient.makeGSONRequestBody(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t ->
                    _tripHistoryDetailsResponse.value = Result.success(t)
                }, { e ->
                    _tripHistoryDetailsResponse.value = Result.failure(e)
                })
        )
    }

    //getter and setter
    fun getTripId(): String? {
        return tripId
    }

    fun setTripId(id: String?) {
        tripId = id
    }

    fun getTripUniqueId(): Int? {
        // Returns null before any result has arrived, when the last result was a failure, or when
        // the trip or its id is missing.
        return _tripHistoryDetailsResponse.value?.getOrNull()?.trip?.uniqueId
    }
}
