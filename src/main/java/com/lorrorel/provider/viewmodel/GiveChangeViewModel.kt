/*
 * Handles giving change on the current trip. checkWalletForChange asks the server about an amount,
 * and providerGiveChange submits it; both are tagged with the trip id stored in preferenceHelper.
 * Results reach the screen through two LiveData fields set on the main thread. On a thrown error,
 * each posts a default-constructed response, so observers get a value whether the call succeeds or
 * fails.
 */
package com.lorrorel.provider.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.R
import com.lorrorel.provider.models.CheckWalletForChangeResponse.CheckWalletForChangeResponse
import com.lorrorel.provider.models.ResponseGeneric
import com.lorrorel.provider.parse.ApiClient
import com.lorrorel.provider.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class GiveChangeViewModel @Inject constructor(application: Application) : BaseViewModel(application) {
    /**
     * Receives every checkWalletForChange outcome, including the default object posted on failure.
     */
    private val _changeResponse = MutableLiveData<CheckWalletForChangeResponse>()
    val changeResponse: MutableLiveData<CheckWalletForChangeResponse> get() = _changeResponse

    private val _giveChangeResponse = MutableLiveData<ResponseGeneric>()
    val giveChangeResponse: MutableLiveData<ResponseGeneric> get() = _giveChangeResponse

    /**
     * Neither call here shows a loader. This method does not inspect the server's isSuccess flag,
     * so the observer decides what to do with the response.
     */
    @SuppressLint("CheckResult")
    fun checkWalletForChange(amount: String) {
        val requestParams = requestParams
        requestParams["amount"] = amount
        // The trip id is read when the call is made, so it must already be stored before calling.
        requestParams["trip_id"] = preferenceHelper.tripId
        compositeDisposable.add(
            apiAppClient.checkWalletForChange(ApiClient.makeGSONRequestBody(requestParams))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ checkWalletForChangeResponse: CheckWalletForChangeResponse ->
                    _changeResponse.value = checkWalletForChangeResponse
                }) { throwable: Throwable ->
                    _changeResponse.value = CheckWalletForChangeResponse()
                    // The default response is posted before the error message is shown.
                    val errorMsg = appContext.getString(R.string.something_went_wrong)
                    showErrorMsg(errorMsg)
                }
        )
    }

    /**
     * A transport failure posts a default ResponseGeneric and then shows a generic error message.
     */
    @SuppressLint("CheckResult")
    fun providerGiveChange(amount: String) {
        val requestParams = requestParams
        requestParams["amount"] = amount
        requestParams["trip_id"] = preferenceHelper.tripId
        compositeDisposable.add(
            apiAppClient.providerGiveChange(ApiClient.makeGSONRequestBody(requestParams))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseGeneric: ResponseGeneric ->
                    _giveChangeResponse.value = responseGeneric
                    // Only failures get a message here; a successful reply is posted without one.
                    if (!responseGeneric.isSuccess) {
                        showErrorMsg(Utils.getErrorMsg(responseGeneric.errorCode))
                    }
                }) { throwable: Throwable ->
                    _giveChangeResponse.value = ResponseGeneric()
                    showErrorMsg(appContext.getString(R.string.something_went_wrong))
                }
        )
    }
}
