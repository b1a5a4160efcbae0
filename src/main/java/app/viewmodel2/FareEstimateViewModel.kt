/*
 * Requests a fare estimate and a fare for the current trip, and exposes each result through its
 * own LiveData. Both methods build the same parameters: the given amount with the stored provider
 * id, token and trip id. They differ only in the endpoint called and the LiveData they post to.
 * Work runs on the IO scheduler, results arrive on the main scheduler, and failed requests go
 * through the shared retry policy before the error handler runs.
 */
package app.viewmodel2

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.RetrofitClient
import app.fare.BalanceResult
import app.mainthread.MainScheduler
import app.model2.BaseResponse
import app.schedulers.IoScheduler
import app.util.AppUtils
import com.lorrorel.provider.R

class FareEstimateViewModel(application: Application) : BaseViewModel(application) {
    private val mutableEstimate = MutableLiveData<BalanceResult?>()
    /**
     * Exposed as MutableLiveData and backed by the same object as mutableEstimate, so callers can
     * also set it.
     */
    val estimate: MutableLiveData<BalanceResult?> = mutableEstimate
    private val mutableFareResult = MutableLiveData<BaseResponse?>()
    /**
     * Like estimate, this public field is the private LiveData itself, typed as mutable.
     */
    val fareResult: MutableLiveData<BaseResponse?> = mutableFareResult

    @SuppressLint("CheckResult")
    fun requestEstimate(amount: String) {
        val params: MutableMap<String, Any?> = HashMap()
        // The amount is sent as the string given, without parsing.
        params["amount"] = amount
        params["provider_id"] = preferences.providerId
        params["token"] = preferences.token
        params["trip_id"] = preferences.tripId
        addCommonParams(params)

        disposables.add(
                apiService.estimate(
                        RetrofitClient.instance.createJsonBody(params)
                )
                        .subscribeOn(IoScheduler.get())
                        .observeOn(MainScheduler.get())
                        .retryWhen { AppUtils.instance.applyRetryPolicy(it) }
                        .subscribe(
                                { response: BalanceResult? -> mutableEstimate.setValue(response) }
                        ) { throwable: Throwable? ->
                            mutableEstimate.setValue(BalanceResult())
                            // A thrown error first posts an empty BalanceResult so observers get a
                            // value, then shows the generic message. A successful emission is
                            // posted without checking isSuccess.
                            showError(appContext.getString(R.string.something_went_wrong))
                        }
        )
    }

    @SuppressLint("CheckResult")
    fun requestFare(amount: String) {
        val params: MutableMap<String, Any?> = HashMap()
        params["amount"] = amount
        params["provider_id"] = preferences.providerId
        params["token"] = preferences.token
        params["trip_id"] = preferences.tripId
        addCommonParams(params)

        disposables.add(
                apiService.fare(
                        RetrofitClient.instance.createJsonBody(params)
                )
                        .subscribeOn(IoScheduler.get())
                        .observeOn(MainScheduler.get())
                        .retryWhen { AppUtils.instance.applyRetryPolicy(it) }
                        .subscribe(
                                { response: BaseResponse -> mutableFareResult.setValue(response)
                                    // The response is posted even when it is not a success; the
                                    // error message is shown in addition. A thrown error posts an
                                    // empty BaseResponse and then shows a generic error message.
                                    if (!response.isSuccess) showError(AppUtils.instance.getErrorMessage(response.errorCode))
                                }
                        ) { throwable: Throwable? ->
                            mutableFareResult.setValue(BaseResponse())
                            showError(appContext.getString(R.string.something_went_wrong))
                        }
        )
    }
}
