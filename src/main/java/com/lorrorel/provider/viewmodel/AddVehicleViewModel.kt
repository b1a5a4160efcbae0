/*
 * Adds or updates a provider vehicle, loads one vehicle's details and fetches make and model
 * choices, exposing each reply through its own LiveData. Requests take the base requestParams map,
 * add their own keys, and send it as a GSON request body on the IO scheduler with delivery on the
 * main thread. addVehicle picks the update or the add endpoint from isUpdate and reports errors
 * with a generic message. providerVehicleDetail wraps its outcome in Result so that
 * checkForRetryRequest can inspect the last value and re-issue the call.
 */
package com.lorrorel.provider.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.R
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.models.GetVehicleDetailResponse.VehicleDetailResponse
import com.lorrorel.provider.models.MakeModelResponse
import com.lorrorel.provider.models.UploadObsaTraResponse.UploadObsaTraResponse
import com.lorrorel.provider.parse.ApiClient
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class AddVehicleViewModel @Inject constructor(
    application: Application
) : BaseViewModel(application) {

    /**
     * Set only by a successful add; errors never reach this LiveData.
     */
    private val _vehicleDetailResponse = MutableLiveData<VehicleDetailResponse>()
    val vehicleDetailResponse: LiveData<VehicleDetailResponse> get() = _vehicleDetailResponse

    /**
     * Set only by a successful update; errors never reach this LiveData.
     */
    private val _updateVehicleDetailResponse = MutableLiveData<VehicleDetailResponse>()
    val updateVehicleDetailResponse: LiveData<VehicleDetailResponse> get() = _updateVehicleDetailResponse

    /**
     * Kept as a Result so that a failure stays stored for checkForRetryRequest to inspect.
     */
    private val _providerVehicleDetail = MutableLiveData<Result<VehicleDetailResponse>>()
    val providerVehicleDetail: LiveData<Result<VehicleDetailResponse>> get() = _providerVehicleDetail

    val uploadObsaTraResponse: LiveData<UploadObsaTraResponse> = MutableLiveData()

    private val _makeModelResponse = MutableLiveData<MakeModelResponse>()
    val makeModelResponse: LiveData<MakeModelResponse> get() = _makeModelResponse

    /**
     * The type, color and insurance fields are always sent as empty strings. vehicleId is used
     * only when isUpdate is true.
     */
    fun addVehicle(
        isUpdate: Boolean,
        vehicleId: String,
        plateNo: String,
        model: String,
        passingYear: String,
        make: String
    ) {
        // The keys below are added to the map returned by requestParams.
        val params = requestParams
        params["plate_no"] = plateNo
        params["type"] = ""
        params["model"] = model
        params["color"] = ""
        params["passing_year"] = passingYear
        params["insurance"] = ""
        params["make"] = make
        // Example: with isUpdate=true and vehicleId "7", vehicle_id="7" is added and
        // getUpdateVehicleDetail is called; with isUpdate=false, vehicleId is ignored and
        // addVehicleDetail is called.
        if (isUpdate) {
            params["vehicle_id"] = vehicleId
            compositeDisposable.add(
                apiAppClient.getUpdateVehicleDetail(ApiClient.makeGSONRequestBody(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showLoading() }
                    .doFinally(this::hideLoading)
                    .subscribe({ responseModel -> _updateVehicleDetailResponse.value = responseModel }) { throwable ->
                        showErrorMsg(appContext.getString(R.string.something_went_wrong))
                        // The user sees a generic message while the actual throwable is only
                        // logged.
                        AppLog.handleException(TAG, throwable)
                    }
            )
        } else {
            compositeDisposable.add(
                apiAppClient.addVehicleDetail(ApiClient.makeGSONRequestBody(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showLoading() }
                    .doFinally(this::hideLoading)
                    .subscribe({ responseModel -> _vehicleDetailResponse.value = responseModel }) { throwable ->
                        showErrorMsg(appContext.getString(R.string.something_went_wrong))
                        // Same handling as the update branch: a generic message is shown and the
                        // throwable is logged.
                        AppLog.handleException(TAG, throwable)
                    }
            )
        }
    }

    /**
     * Re-requests the details only when hasNeedToRetry accepts the last stored Result.
     */
    fun checkForRetryRequest(vehicleId: String) {
        if (hasNeedToRetry(providerVehicleDetail.value)) {
            providerVehicleDetail(vehicleId)
        }
    }

    /**
     * Errors are only logged, so makeModelResponse keeps its previous value after a failed fetch.
     */
    fun makeModel() {
        compositeDisposable.add(
            apiAppClient.getMakeModels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(
                    { makeModelResponse -> _makeModelResponse.value = makeModelResponse },
                    { throwable -> AppLog.handleException(TAG, throwable) }
                )
        )
    }

    /**
     * Both outcomes are stored as a Result, which is what checkForRetryRequest reads back.
     */
    fun providerVehicleDetail(vehicleId: String) {
        val params = requestParams
        params["vehicle_id"] = vehicleId
        compositeDisposable.add(
            apiAppClient.getVehicleDetail(ApiClient.makeGSONRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally(this::hideLoading)
                .subscribe(
                    { responseModel -> _providerVehicleDetail.value = Result.success(responseModel) },
                    { throwable -> _providerVehicleDetail.value = Result.failure(throwable) }
                )
        )
    }
}
