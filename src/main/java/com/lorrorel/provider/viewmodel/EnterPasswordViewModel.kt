/*
 * Handles the password-entry step for a provider: requesting a password-reset OTP for a driver,
 * fetching provider details, and logging in with a caller-built map. Each call builds a JSON body
 * with ApiClient.makeGSONRequestBody, runs on the io scheduler, and writes its result into a
 * LiveData on the main thread. Errors go through the base class's showErrorMsg.
 */
package com.lorrorel.provider.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.R
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.LoginResponse
import com.lorrorel.core.models.ProviderDetailResponse
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.models.DataModel.Driver
import com.lorrorel.provider.models.SecureResponse
import com.lorrorel.provider.parse.ApiClient
import com.lorrorel.provider.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlin.Result

@HiltViewModel
class EnterPasswordViewModel @Inject constructor(application: Application) : BaseViewModel(application) {
    /**
     * Only the success path writes this, so a failed OTP request leaves any earlier value in
     * place.
     */
    private val _otpResponse = MutableLiveData<EventMsg<SecureResponse>>()
    val otpResponse: LiveData<EventMsg<SecureResponse>> get() = _otpResponse

    private val _loginResponse = MutableLiveData<LoginResponse>()
    val loginResponse: LiveData<LoginResponse> get() = _loginResponse

    private val _providerDetailResponse = MutableLiveData<Result<ProviderDetailResponse>>()
    val providerDetailResponse: MutableLiveData<Result<ProviderDetailResponse>> get() = _providerDetailResponse

    @SuppressLint("CheckResult")
    fun callGetOtpApi(driver: Driver?) {
        // The parameter map from the base class is filled in place before it is serialized.
        val requestParams = requestParams
        // A null driver sends null for phone and country_phone_code instead of leaving the keys
        // out.
        requestParams["phone"] = driver?.phone

        requestParams["country_phone_code"] = driver?.countryPhoneCode

        requestParams["type"] = 0
        // observeOn(mainThread) comes before subscribe because LiveData.value may only be set on
        // the main thread. This request shows no loader.
        compositeDisposable.add(
            apiAppClient.getForgetPasswordOtp(
                ApiClient.makeGSONRequestBody(
                    requestParams,
                    true,
                    "password"
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseGeneric ->
                    _otpResponse.value = EventMsg(responseGeneric)
                }, { throwable ->
                    AppLog.handleException(TAG, throwable)
                    val errorMsg = appContext.getString(R.string.something_went_wrong)
                    showErrorMsg(errorMsg)
                })
        )
    }

    @SuppressLint("CheckResult")
    fun getProviderDetail() {
        val requestParams = requestParams
        requestParams["app_version"] = "2.27.1"
        // doFinally hides the loader after success, error or disposal, so the loader cannot stay
        // visible once the chain ends.
        compositeDisposable.add(
            apiAppClient.getProviderDetail(ApiClient.makeGSONRequestBody(requestParams))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({ driverDetailResponse: ProviderDetailResponse ->
                    if (driverDetailResponse.isSuccess) {
                        _providerDetailResponse.value = Result.success(driverDetailResponse)
                    } else {
                        // A reply with isSuccess false only shows the mapped error and does not
                        // write _providerDetailResponse.
                        showErrorMsg(Utils.getErrorMsg(driverDetailResponse.errorCode))
                    }
                }) { throwable: Throwable ->
                    showErrorMsg(appContext.getString(R.string.something_went_wrong))
                    AppLog.handleException(TAG, throwable)
                    // A thrown error, unlike a server refusal, reaches observers as
                    // Result.failure.
                    _providerDetailResponse.value = Result.failure(throwable)
                }
        )
    }


    @SuppressLint("CheckResult")
    fun login(map: HashMap<String, Any?>) {
        compositeDisposable.add(
            apiAppClient.providerLogin(ApiClient.makeGSONRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loginResponse: LoginResponse ->
                    _loginResponse.value = loginResponse
                    // The reply is posted before the message, so observers see every server
                    // answer, whether it succeeded or not.
                    if (loginResponse.isSuccess) {
                        showSuccessMsg(Utils.getSuccessMsg(loginResponse.message))
                    } else {
                        showErrorMsg(Utils.getErrorMsg(loginResponse.errorCode))
                    }
                }) { throwable: Throwable ->
                    val errorMsg = appContext.getString(R.string.something_went_wrong)
                    showErrorMsg(errorMsg)
                    // On a transport failure, observers get a freshly constructed LoginResponse
                    // rather than nothing.
                    _loginResponse.value = LoginResponse()
                }
        )
    }
}
