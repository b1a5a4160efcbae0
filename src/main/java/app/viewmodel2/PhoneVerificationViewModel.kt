/*
 * Drives phone verification: requesting an OTP, sending the verification result as a provider
 * update, and checking the installed app version against the provider record. Each method builds a
 * request map, appends addCommonParams, runs the call on the IO scheduler and delivers results on
 * the main thread. Outcomes land in three separate LiveData fields, verify, status and error2, so
 * a screen observes whichever step it triggered. The methods share no state beyond disposables.
 */
package app.viewmodel2

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.RetrofitClient
import app.config.Driver
import app.model.ProviderDetailResponse
import app.model.login.LoginResponse
import app.model2.SecureResponse
import app.util.AppUtils
import app.util.LogUtil
import com.lorrorel.provider.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PhoneVerificationViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set only when the OTP request succeeds; failed attempts surface through showError and leave
     * this unchanged.
     */
    private val mutableVerify = MutableLiveData<SecureResponse>()
    val verify: MutableLiveData<SecureResponse> get() = mutableVerify

    private val mutableStatus = MutableLiveData<LoginResponse>()
    val status: MutableLiveData<LoginResponse> get() = mutableStatus

    /**
     * Despite the name, it receives every provider detail response from checkAppVersion,
     * successful or not, plus an empty one on network failure.
     */
    private val mutableError = MutableLiveData<ProviderDetailResponse>()
    val error2: MutableLiveData<ProviderDetailResponse> get() = mutableError


    @SuppressLint("CheckResult")
    fun requestVerification(driver: Driver?) {
        val map = HashMap<String, Any?>()
        // A null driver sends a null phone and country code instead of failing here.
        map["phone"] = driver?.phone
        map["country_phone_code"] = driver?.countryPhoneCode
        map["type"] = 0

        addCommonParams(map)

        disposables.add(apiService.requestOtp(RetrofitClient.createJsonBody(map, true, "password"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen { errors -> AppUtils.applyRetryPolicy(errors) }
            .subscribe({ v: SecureResponse ->
                if (v.isSuccess) {
                    mutableVerify.setValue(v)
                } else {
                    showError(AppUtils.getErrorMessage(v.getErrorCode()))
                }
            }) { e: Throwable? ->
                val errorMessage = appContext.getString(R.string.something_went_wrong)
                showError(errorMessage)
            }
        )


    }

    @SuppressLint("CheckResult")
    fun checkAppVersion() {
        val map = HashMap<String, Any?>()
        map["provider_id"] = preferences.providerId
        map["token"] = preferences.token
        // versionName of this app's own package, read synchronously on the calling thread before
        // the request is built.
        map["app_version"] = appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName

        addCommonParams(map)

        // doFinally hides loading after success, error or disposal, so no branch needs its own
        // hideLoading call.
        disposables.add(apiService.getProvider(RetrofitClient.createJsonBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen { errors -> AppUtils.applyRetryPolicy(errors) }
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe({ response: ProviderDetailResponse? ->
                mutableError.setValue(response)
            }
            ) { e: Throwable? ->
                val errorMessage = appContext.getString(R.string.something_went_wrong)
                showError(errorMessage)
                LogUtil.logThrowable(tag, e)
                mutableError.setValue(ProviderDetailResponse())

            })

    }

    @SuppressLint("CheckResult")
    fun verifyOtp(map: HashMap<String, Any?>) {
        // The caller's map itself, not a copy, is handed to addCommonParams and then serialized.
        addCommonParams(map)

        disposables.add(apiService.updateProvider(RetrofitClient.createJsonBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen { errors -> AppUtils.applyRetryPolicy(errors) }
            .subscribe({ response: LoginResponse ->
                mutableStatus.setValue(response)
                // status is set before this check, so observers get failed responses too and must
                // inspect isSuccess themselves.
                if (response.isSuccess) {
                    showSuccess(AppUtils.getMessageByCode(response.message))
                } else {
                    showError(AppUtils.getErrorMessage(response.errorCode))
                }
            }) { e: Throwable? ->
                val errorMessage = appContext.getString(R.string.something_went_wrong)
                showError(errorMessage)
                // An empty LoginResponse is published on network failure so observers waiting on
                // status still get a value.
                mutableStatus.setValue(LoginResponse())

            })


    }
}
