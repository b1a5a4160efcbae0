/*
 * Fetches the provider's latest details and logs the provider in through apiAppClient, publishing
 * each outcome to LiveData for the screen to observe. Both calls use the same Rx chain: the
 * request runs on the io scheduler, results arrive on the main thread, loading is shown on
 * subscribe and hidden when the chain ends, and the subscription is added to compositeDisposable.
 * Provider detail outcomes are wrapped in Result so that checkForRetryRequest can pass the last
 * stored value to hasNeedToRetry and decide whether to call getProviderDetail again.
 */
package com.lorrorel.provider.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.R
import com.lorrorel.core.models.LoginResponse
import com.lorrorel.core.models.ProviderDetailResponse
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.parse.ApiClient
import com.lorrorel.provider.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class CreatePasswordViewModel @Inject constructor(application: Application) :
    BaseViewModel(application) {


    val _loginResponse = MutableLiveData<LoginResponse>()
    val loginResponse: MutableLiveData<LoginResponse> = _loginResponse


    val _providerDetailResponse = MutableLiveData<Result<ProviderDetailResponse>>()
    val providerDetailResponse: MutableLiveData<Result<ProviderDetailResponse>> = _providerDetailResponse


    /*
   * this function will check if the endpoint has to retry in case of failure
   * */
    fun checkForRetryRequest() {
        // When nothing has been stored yet the value is null, and that null is what hasNeedToRetry
        // receives.
        if (hasNeedToRetry(providerDetailResponse.value))
            getProviderDetail()
    }


    /**
     * Get provider's latest details from server
     */
    @SuppressLint("CheckResult")
    fun getProviderDetail() {
        // The map from requestParams gets app_version added before it is turned into a GSON
        // request body.
        val param = requestParams
        param.put("app_version", getAppVersion())
        compositeDisposable.add(
            apiAppClient.getProviderDetail(ApiClient.makeGSONRequestBody(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(Consumer {
                    // An unsuccessful reply only shows a message mapped from errorCode and leaves
                    // providerDetailResponse unchanged, so observers receive no new value.
                    if (it.isSuccess) {
                        _providerDetailResponse.value = Result.success(it)
                    } else {
                        showErrorMsg(Utils.getErrorMsg(it.errorCode))
                    }
                }, Consumer {
                    AppLog.handleException(TAG, it)
                    showErrorMsg(appContext.getString(R.string.something_went_wrong))
                    // In this method only a thrown error stores Result.failure, and that is the
                    // value checkForRetryRequest later inspects.
                    _providerDetailResponse.value = Result.failure(it)
                })
        )
    }


    /**
     * Log the provider in with the given parameters
     * @param map The login parameters to be used
     */
    @SuppressLint("CheckResult")
    fun login(map: HashMap<String, Any?>) {
        compositeDisposable.add(
            apiAppClient.providerLogin(ApiClient.makeGSONRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(Consumer {
                    // The response is published even when isSuccess is false, so observers must
                    // check isSuccess themselves; the error message is shown in addition.
                    _loginResponse.value = it
                    if (!it.isSuccess) {
                        showErrorMsg(Utils.getErrorMsg(it.errorCode))
                    }
                }, Consumer {
                    AppLog.handleException(TAG, it)
                    showErrorMsg(appContext.getString(R.string.something_went_wrong))
                    // After a thrown error an empty LoginResponse is posted so that observers
                    // still receive a value.
                    _loginResponse.value = LoginResponse()
                })
        )
    }

}
