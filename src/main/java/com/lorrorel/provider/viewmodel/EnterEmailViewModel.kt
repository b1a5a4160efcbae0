/*
 * Sends the provider's email to the check-email endpoint and publishes the server's reply as
 * LiveData. The request runs on the io scheduler, is delivered on the main thread, toggles loading
 * around the call and is held in compositeDisposable.
 */
package com.lorrorel.provider.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.R
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.models.DataModel.Driver
import com.lorrorel.provider.models.ResponseGeneric
import com.lorrorel.provider.parse.ApiClient
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class EnterEmailViewModel @Inject constructor(application: Application) : BaseViewModel(application) {

    /**
     * The mutable backing field is private, and the screen reads the reply through the read-only
     * otpResponse.
     */
    private val _otpResponse = MutableLiveData<ResponseGeneric>()
    val otpResponse: LiveData<ResponseGeneric> = _otpResponse

    /**
     * Send the provider's email address to the server for checking
     * @param driver The provider's info to be verified
     */
    fun checkEmail(driver: Driver?) {
        val params = requestParams
        // A null driver or a null email puts null under email.
        params.put("email", driver?.email)
        params.put("type", "0")
        compositeDisposable.add(
            apiAppClient.providerCheckEmail(ApiClient.makeGSONRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(Consumer {
                    // Every server reply is published without checking for success, so the
                    // observer decides what an unsuccessful reply means.
                    _otpResponse.value = it
                }, Consumer {
                    // On a thrown error no value is posted; the user sees only the generic
                    // message.
                    showErrorMsg(appContext.getString(R.string.something_went_wrong))
                    AppLog.handleException(TAG, it)
                })
        )
    }
}
