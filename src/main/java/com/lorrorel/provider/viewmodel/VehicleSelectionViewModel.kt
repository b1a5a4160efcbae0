/*
 * Fetches the provider's vehicle list and publishes it as a Result through vehicleListResponse.
 * checkForRetryRequest asks for the list again when hasNeedToRetry accepts the last Result. The
 * request runs on the IO scheduler and delivers on the main thread.
 */
package com.lorrorel.provider.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.models.VehicleListResponse.VehicleListResponse
import com.lorrorel.provider.parse.ApiClient
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlin.Result

@HiltViewModel
class VehicleSelectionViewModel @Inject constructor(
    application: Application,
) : BaseViewModel(application) {

    private val _vehicleListResponse = MutableLiveData<Result<VehicleListResponse>>()
    /**
     * The mutable LiveData itself is public, so callers can set values too.
     */
    val vehicleListResponse = _vehicleListResponse

    fun checkForRetryRequest() {
        // Before any response arrives, value is null, and it is passed to hasNeedToRetry as is.
        if (hasNeedToRetry(vehicleListResponse.value))
            getProviderVehicleList()
    }

    fun getProviderVehicleList() {
        // Sent with only the entries requestParams already holds; no filter is added.
        val hashMap = requestParams
        compositeDisposable.add(
            apiAppClient.getProviderVehicleList(ApiClient.makeGSONRequestBody(hashMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        _vehicleListResponse.value = Result.success(it)
                    },
                    { error ->
                        AppLog.handleException(TAG, error)
                        _vehicleListResponse.value = Result.failure(error)
                    }
                )
        )
    }

}
