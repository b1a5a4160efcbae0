/*
 * Fetches details for one vehicle id using token, provider id and the common parameters, with
 * retries from AppUtils.applyRetryPolicy. A successful response goes to vehicle. A failed response
 * shows its mapped error message, and a request that still fails after the retries shows a generic
 * message.
 */
package app.viewmodel2

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.RetrofitClient
import app.util.AppUtils
import app.util.LogUtil
import app.vehicle.VehicleResponse
import com.lorrorel.provider.R
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class VehicleViewModel(application: Application) : BaseViewModel(application) {
    private val mutableVehicle = MutableLiveData<VehicleResponse>()
    /**
     * The public type is MutableLiveData, so code outside this class can also set the value.
     */
    val vehicle: MutableLiveData<VehicleResponse>
        get() = mutableVehicle

    @SuppressLint("CheckResult")
    fun loadVehicle(vehicleId: String?) {
        val map: HashMap<String?, Any?> = HashMap<String?, Any?>()
        map["token"] = preferences.token()
        map["provider_id"] = preferences.providerId()
        map["vehicle_id"] = vehicleId
        addCommonParams(map)
        disposables.add(
            apiService.vehicleDetails(
                RetrofitClient.createJsonBody(map)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen { e ->
                    retryVehicleRequest(
                        e
                    )
                }
                .subscribe(
                    { a -> handleVehicleResponse(a) },
                    { e -> handleVehicleError(e) })
        )
    }

    private fun retryVehicleRequest(e: Observable<Throwable>): ObservableSource<*>? {
        return AppUtils.applyRetryPolicy(e)
    }

    /**
     * Non-success codes do not pass through handleAuthError, so 451 and 479 appear here only as a
     * message, without sign-out or redirect.
     */
    private fun handleVehicleResponse(a: VehicleResponse) {
        if (a.isSuccess()) {
            mutableVehicle.value = a
        } else {
            showError(AppUtils.getErrorMessage(a.errorCode))
        }
    }

    /**
     * This runs once the retry policy gives up. The throwable is logged before the generic error
     * is shown.
     */
    private fun handleVehicleError(e: Throwable) {
        LogUtil.logThrowable(tag, e)
        val msg: String = app.getString(R.string.something_went_wrong)
        showError(msg)
    }
}
