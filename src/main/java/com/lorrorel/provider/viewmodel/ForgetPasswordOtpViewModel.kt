/*
 * Backs the forgot-password OTP screen with two network calls: one requests an OTP, and one checks
 * the OTP the user entered. Each call sends a map built by the caller. Both run on the io
 * scheduler, show the loader from subscription until the chain ends, and post results to LiveData
 * on the main thread. On any thrown error they log it, show a generic message, and post nothing.
 */
package com.lorrorel.provider.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.R
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.models.ResponseGeneric
import com.lorrorel.provider.models.SecureResponse
import com.lorrorel.provider.parse.ApiClient
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
public class ForgetPasswordOtpViewModel @Inject constructor(application: Application) :
    BaseViewModel(application) {
    private val _validateOtpResponse = MutableLiveData<ResponseGeneric>()
    val validateOtpResponse: LiveData<ResponseGeneric> get() = _validateOtpResponse
    private val _forgetOtpResponse = MutableLiveData<EventMsg<SecureResponse>>()
    val forgetOtpResponse: LiveData<EventMsg<SecureResponse>> get() = _forgetOtpResponse

    /**
     * Sends the map with the same makeGSONRequestBody arguments as
     * EnterPasswordViewModel.callGetOtpApi, and wraps the result in EventMsg before posting it.
     */
    fun getForgetPasswordOtp(map: HashMap<String, Any?>) {
        compositeDisposable.add(apiAppClient.getForgetPasswordOtp(ApiClient.makeGSONRequestBody(map, true, "password")).subscribeOn(
            Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe({ forgetOtpResponse: SecureResponse ->
                _forgetOtpResponse.value = EventMsg(forgetOtpResponse)
            }){ throwable: Throwable ->
                AppLog.handleException(TAG, throwable)
                showErrorMsg(appContext.getString(R.string.something_went_wrong))
            })
    }

    /**
     * The ResponseGeneric is posted whatever its isSuccess flag, so the observer must check that
     * flag. This method shows no server error message itself.
     */
    fun validateOtp(map: HashMap<String, Any?>) {
        compositeDisposable.add(
            apiAppClient.validateOtp(ApiClient.makeGSONRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe({ showLoading() })
                .doFinally({ hideLoading() })
                .subscribe({ validateOtpResponse: ResponseGeneric ->
                    _validateOtpResponse.value = validateOtpResponse
                }) { throwable: Throwable ->
                    AppLog.handleException(
                        TAG,
                        throwable
                    )
                    showErrorMsg(appContext.getString(R.string.something_went_wrong))
                }
        )
    }
}
