/*
 * Fetches one vehicle's details by id and publishes the reply as a Result, success or failure,
 * through vehicleDetailsResponse. The request runs on the IO scheduler, and its result is set on
 * the main thread.
 */
package com.lorrorel.provider.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.models.GetVehicleDetailResponse.VehicleDetailResponse
import com.lorrorel.provider.parse.ApiClient
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlin.Result

@HiltViewModel
class VehicleDetailsViewModel @Inject constructor(
    application: Application,
) : BaseViewModel(application) {

    private val _vehicleDetailsResponse = MutableLiveData<Result<VehicleDetailResponse>>()
    /**
     * Exposed with its inferred MutableLiveData type, so observers can also write to it, unlike
     * the read-only LiveData in TripHistoryViewModel.
     */
    val vehicleDetailsResponse = _vehicleDetailsResponse

    @SuppressLint("CheckResult")
    fun getVehicleDetail(vehicleId: String?) {
        val hashMap = requestParams.apply {
            // A null vehicleId is put as null; no check is done here.
            put("vehicle_id", vehicleId)
        }

        compositeDisposable.add(
            apiAppClient.getVehicleDetail(ApiClient.makeGSONRequestBody(hashMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        _vehicleDetailsResponse.value = Result.success(it)
                    },
                    { error ->
                        AppLog.handleException(TAG, error)
                        // The error is logged first, then published as a failure.
                        _vehicleDetailsResponse.value = Result.failure(error)
                    }
                )
        )
    }

}
