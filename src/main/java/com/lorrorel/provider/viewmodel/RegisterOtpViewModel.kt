/*
 * Sends the two steps of provider registration, an OTP request and then the final register call,
 * and hands each reply to the screen through LiveData. Both methods turn the caller's map into a
 * request body with ApiClient.makeGSONRequestBody, run the call on the io scheduler and deliver on
 * the main thread. Loading is shown from subscription until the stream ends, whether it succeeds
 * or fails. Each subscription is added to the inherited compositeDisposable. Failures never reach
 * the LiveData; they are logged and shown as one generic message.
 */
package com.lorrorel.provider.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.core.R
import com.lorrorel.core.models.LoginResponse
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.models.ResponseGeneric
import com.lorrorel.provider.parse.ApiClient

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class RegisterOtpViewModel @Inject constructor(application: Application) : BaseViewModel(application) {

    /**
     * Set only by a successful providerRegister, on the main thread; the public property exposes
     * it read-only.
     */
    private val _loginResponse = MutableLiveData<LoginResponse?>()
    val loginResponse: LiveData<LoginResponse?> = _loginResponse
    private val _registerOtpResponse = MutableLiveData<ResponseGeneric?>()
    val registerOtpResponse: LiveData<ResponseGeneric?> = _registerOtpResponse

    /**
     * The caller supplies the whole request map, and nothing is added here. A second call while
     * one is pending starts another subscription, and both replies land in _registerOtpResponse in
     * arrival order.
     */
    fun getRegisterOtp(map: HashMap<String, Any?>) {
        compositeDisposable.add(
            apiAppClient.getRegisterOtp(ApiClient.makeGSONRequestBody(map))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Consumer { disposable: Disposable? -> showLoading() })
                .doFinally { hideLoading() }
                .subscribe({ registerOtp: ResponseGeneric ->
                    _registerOtpResponse.value = registerOtp
                }) { e ->
                    AppLog.handleException(TAG, e)
                    // Every failure shows the same string whatever its cause; the exception detail
                    // goes only to AppLog.
                    showErrorMsg(
                        appContext.getString(R.string.something_went_wrong)
                    )
                }
        )
    }

    /**
     * Same pipeline as getRegisterOtp, but the reply is a LoginResponse posted to _loginResponse.
     */
    fun providerRegister(map: HashMap<String, Any?>) {
        compositeDisposable.add(
            apiAppClient.providerRegister(ApiClient.makeGSONRequestBody(map))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Consumer { disposable: Disposable? -> showLoading() })
                .doFinally { hideLoading() }
                .subscribe({ response: LoginResponse ->
                    _loginResponse.value = response
                }) { e ->
                    AppLog.handleException(TAG, e)
                    // On error _loginResponse keeps its previous value, so observers of it see
                    // nothing new.
                    showErrorMsg(
                        appContext.getString(R.string.something_went_wrong)
                    )
                }
        )
    }
}
