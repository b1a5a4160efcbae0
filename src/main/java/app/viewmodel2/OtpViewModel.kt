/*
 * Drives OTP requests and account checks, publishing each server reply wrapped in a new
 * SingleUseValue. Both calls show loading when subscribed and hide it in doFinally, which runs
 * after success, error or disposal. Because doOnSubscribe sits below retryWhen, retries
 * resubscribe only upstream and do not show loading again. Error codes are turned into messages
 * through AppUtils, and a thrown error posts an empty SecureResponse.
 */
package app.viewmodel2

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.RetrofitClient
import app.config.Driver
import app.mainthread.MainScheduler
import app.model2.SecureResponse
import app.schedulers.IoScheduler
import app.util.AppUtils
import app.util.SingleUseValue
import com.lorrorel.provider.R

class OtpViewModel(application: Application) : BaseViewModel(application) {

    private val mutableCheckResult = MutableLiveData<SingleUseValue<SecureResponse?>>()
    val checkResult: LiveData<SingleUseValue<SecureResponse?>> = mutableCheckResult
    private val mutableOtpResult = MutableLiveData<SingleUseValue<SecureResponse?>>()
    val otpResult: LiveData<SingleUseValue<SecureResponse?>> = mutableOtpResult

    @SuppressLint("CheckResult")
    fun requestOtp(driver: Driver?) {
        val params: MutableMap<String, Any?> = HashMap()
        // A null driver sends a null phone and country code rather than skipping the request.
        params["phone"] = driver?.phone
        params["country_phone_code"] = driver?.countryPhoneCode
        params["type"] = 0
        // checkAccount does not add these, so its caller's map is sent as given.
        addCommonParams(params)
        disposables.add(
            apiService.otp(RetrofitClient.instance.createJsonBody(params, true, "password"))
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .retryWhen { AppUtils.instance.applyRetryPolicy(it) }
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    { response: SecureResponse ->
                        mutableOtpResult.value = SingleUseValue(response)
                        // The reply is posted before this check, so observers receive failed
                        // replies too and must read isSuccess themselves.
                        if (!response.isSuccess) showError(AppUtils.instance.getErrorMessage(response.errorCode))
                    }
                ) { throwable: Throwable? ->
                    mutableOtpResult.value = SingleUseValue(SecureResponse())
                    showError(appContext.getString(R.string.something_went_wrong))
                }
        )
    }

    @SuppressLint("CheckResult")
    fun checkAccount(map: HashMap<String, Any>) {
        // Any failed reply other than 413 only shows its message and posts nothing, leaving
        // checkResult unchanged. The 413 comparison ignores case.
        disposables.add(
            apiService.checkAccount(RetrofitClient.instance.createJsonBody(map, true, "check"))
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .retryWhen { AppUtils.instance.applyRetryPolicy(it) }
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    { response: SecureResponse ->
                        // Error code 413 is passed on to the observers like a success
                        if (response.isSuccess) mutableCheckResult.value =
                            SingleUseValue(response) else if (response.errorCode.equals(
                                "413",
                                true
                            )
                        ) mutableCheckResult.value =
                            SingleUseValue(response) else showError(
                            AppUtils.instance.getErrorMessage(response.errorCode)
                        )
                    }
                ) { throwable: Throwable? ->
                    showError(appContext.getString(R.string.something_went_wrong))
                    // Here the message is shown before the empty response is posted, the reverse
                    // of the order in requestOtp.
                    mutableCheckResult.value = SingleUseValue(SecureResponse())
                }
        )
    }
}
