/*
 * Backs a registration screen by loading the city list for a chosen country and requesting a
 * registration OTP, exposing each reply as LiveData. City lookups go through the injected CoreApi
 * using the inherited requestParams. The OTP call sends a GSON body through the inherited
 * apiAppClient. Both run on io, deliver on the main thread and are added to compositeDisposable.
 * Only the OTP call shows a loading indicator and an error message; city failures are only logged.
 */
package com.lorrorel.provider.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.core.R
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.models.CityListResponse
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
class RegisterViewModel @Inject constructor(application: Application, private val coreApi: CoreApi) : BaseViewModel(application) {
    private val _registerOtpResponse = MutableLiveData<ResponseGeneric?>()
    val registerOtpResponse: LiveData<ResponseGeneric?> = _registerOtpResponse
    private val _getCityListResponse = MutableLiveData<CityListResponse?>()
    val getCityListResponse: LiveData<CityListResponse?> = _getCityListResponse

    /**
     * The country name and id are put under the keys country and country_id before the request is
     * sent, even when either is null.
     */
    fun getCityListSelectedCountry(countryName: String?, countryId: String?) {
        val requestParams = requestParams
        requestParams["country"] = countryName
        requestParams["country_id"] = countryId

        // There is no loading indicator or user message here. On error _getCityListResponse keeps
        // its previous value, so the screen gets no signal that the lookup failed.
        compositeDisposable.add(coreApi.getCityList(requestParams)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response: CityListResponse -> _getCityListResponse.value = response }
                ) { e -> AppLog.handleException(TAG, e) }
        )
    }

    /**
     * Same as RegisterOtpViewModel.getRegisterOtp: the map becomes a GSON body, and the reply is
     * posted to _registerOtpResponse.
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
                    // All failures share one generic string; the cause is only logged through
                    // AppLog.
                    showErrorMsg(
                        appContext.getString(R.string.something_went_wrong)
                    )
                }
        )
    }
}
