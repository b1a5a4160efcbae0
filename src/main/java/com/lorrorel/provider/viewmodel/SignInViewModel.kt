/*
 * Drives the sign-in screen. It checks whether a user is registered, requests a password OTP,
 * loads the country list and passes location calls through to the injected LocationService. The
 * check and OTP calls build GSON bodies with the extra arguments true and a key ("check" or
 * "password"). They show loading until the stream ends and wrap each reply in a new EventMsg
 * before posting it. No location state is kept here apart from the stored liveLocation reference.
 * Country list failures are only logged, while the two auth calls show a generic error.
 */
package com.lorrorel.provider.viewmodel

import android.app.Application
import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.tasks.OnSuccessListener
import com.lorrorel.core.R
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.CountryListResponse
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.models.DataModel.Driver
import com.lorrorel.provider.models.SecureResponse
import com.lorrorel.provider.parse.ApiClient

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class SignInViewModel @Inject constructor(private val locationService: LocationService, application: Application) : BaseViewModel(application) {
    /**
     * Auth replies are wrapped in a fresh EventMsg for each response, unlike the country list,
     * which is stored as it arrives.
     */
    private val _checkUserResponse = MutableLiveData<EventMsg<SecureResponse>>()
    val checkUserResponse: LiveData<EventMsg<SecureResponse>> = _checkUserResponse
    private val _otpResponse = MutableLiveData<EventMsg<SecureResponse>>()
    val otpResponse: LiveData<EventMsg<SecureResponse>> = _otpResponse

    private val _countryListResponse = MutableLiveData<CountryListResponse?>()
    val countryListResponse: LiveData<CountryListResponse?> = _countryListResponse

    /**
     * Read once when the ViewModel is built, so getLiveLocation returns this same object for the
     * ViewModel's lifetime.
     */
    private val locationLiveData = locationService.liveLocation
    val locationSettingsRequest = locationService.locationSettingsRequest

    /**
     * Builds the request from the driver's phone and country phone code. A null driver still sends
     * the request with both values null, and type is always 0.
     */
    fun callGetOtpApi(driver: Driver?) {
        val requestParams = requestParams
        requestParams["phone"] = driver?.phone
        requestParams["country_phone_code"] = driver?.countryPhoneCode
        requestParams["type"] = 0

        compositeDisposable.add(
            apiAppClient.getForgetPasswordOtp(ApiClient.makeGSONRequestBody(requestParams, true, "password"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Consumer { showLoading() })
                .doFinally { hideLoading() }
                .subscribe({ response: SecureResponse ->
                    _otpResponse.value = EventMsg(response)
                }) { e ->
                    showErrorMsg(
                        appContext.getString(R.string.something_went_wrong)
                    )
                    // In this handler the message is shown before the exception is logged.
                    AppLog.handleException(TAG, e)
                }
        )
    }

    fun checkUserRegister(map: HashMap<String, Any?>) {
        compositeDisposable.add(
            apiAppClient.loginVerification(ApiClient.makeGSONRequestBody(map, true, "check"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Consumer { showLoading() })
                .doFinally { hideLoading() }
                .subscribe({ secureResponse: SecureResponse ->
                    _checkUserResponse.value = EventMsg(secureResponse)
                }) {
                    // This handler ignores the throwable: nothing is logged, and only the generic
                    // message is shown.
                    showErrorMsg(
                        appContext.getString(R.string.something_went_wrong)
                    )
                }
        )
    }

    /**
     * Read through on every access, so it returns whatever locationService holds at that moment
     * and may be null.
     */
    val currentLocation: Location?
        get() = locationService.location

    /**
     * The listener is handed straight to locationService; when and whether it is called is decided
     * there.
     */
    fun getLastLocation(onSuccessListener: OnSuccessListener<Location?>) {
        locationService.getLastLocation(onSuccessListener)
    }

    fun getLiveLocation() = locationLiveData

    /**
     * No loading indicator is shown. On error _countryListResponse is left unchanged, and the
     * failure reaches only AppLog.
     */
    fun getServicesCountry() {
        compositeDisposable.add(apiAppClient.getCountryList().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: CountryListResponse -> _countryListResponse.value = response }
            ) { e -> AppLog.handleException(TAG, e) })
    }

    /**
     * Delegates to locationService; this class keeps no record of whether updates were started.
     */
    fun startLocationUpdate() {
        locationService.startLocationUpdate()
    }
}
