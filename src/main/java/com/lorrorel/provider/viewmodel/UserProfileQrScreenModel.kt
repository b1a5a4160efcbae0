/*
 * Fetches the QR code details for the profile screen and exposes the outcome, as a Result,
 * together with a loading flag through LiveData. Each call to getQRCodeDetails starts a new
 * request. Its result and loading flag are delivered on the main thread.
 */
package com.lorrorel.provider.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.models.getQrCodeDetails.GetQrCodeDetailsResponse
import com.lorrorel.provider.parse.ApiClient
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlin.Result

@HiltViewModel
open class UserProfileQrScreenModel @Inject constructor(
    application: Application
) : BaseViewModel(application) {
    private val _getQrCodeDetailResponse = MutableLiveData<Result<GetQrCodeDetailsResponse>>()
    val getQrCodeDetailResponse: LiveData<Result<GetQrCodeDetailsResponse>> =
        _getQrCodeDetailResponse
    /**
     * True from subscription until doFinally, which runs on success, on failure or on disposal.
     */
    private val _isShowLoading = MutableLiveData<Boolean>()
    val isShowLoading: LiveData<Boolean>
        get() = _isShowLoading

    /**
     * Call this on the main thread, because doOnSubscribe runs on the calling thread and sets
     * LiveData.value, which Android allows only there.
     */
    fun getQRCodeDetails() {
        // The body is built from requestParams with no extra entries.
        val hashMap = requestParams
        compositeDisposable.add(
            apiAppClient.getQRCodeDetails(ApiClient.makeGSONRequestBody(hashMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    _isShowLoading.value = true
                }
                .doFinally {
                    _isShowLoading.value = false
                }
                .subscribe(
                    { result ->
                        _getQrCodeDetailResponse.value = Result.success(result)
                    },
                    { error ->
                        _getQrCodeDetailResponse.value = Result.failure(error)
                        // The failure is published to observers before it is logged.
                        AppLog.handleException(TAG, error)
                    }
                )
        )
    }

}
