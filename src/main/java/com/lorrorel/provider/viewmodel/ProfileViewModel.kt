/*
 * Sends a profile update as a multipart form. Each text field is wrapped as a text RequestBody
 * keyed by the server's field name, and an optional image part is sent under "pictureData". The
 * provider id and session token come from preferenceHelper. Location, device token and advertising
 * id are added only when they are available. A loading indicator brackets the request. The success
 * response is published unchanged; errors are only logged, so observers receive nothing on
 * failure.
 */
package com.lorrorel.provider.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.FirebaseApp
import com.lorrorel.core.models.UpdateProfileResponse
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.parse.ApiClient
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.RequestBody
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject  constructor(application: Application) :
    BaseViewModel(application) {

    private val _updateProfileResponse: MutableLiveData<UpdateProfileResponse> = MutableLiveData()

    val updateProfileResponse: LiveData<UpdateProfileResponse>
        get() = _updateProfileResponse

    fun upDateProfile(
        imagePath: String?,
        firstName: String,
        lastName: String,
        phone: String,
        address: String,
        countryCode: String,
        email: String
    ) {
        // The keys are the form field names sent to providerUpdateDetail, so renaming one changes
        // what the server receives.
        val map: HashMap<String, RequestBody> = hashMapOf<String, RequestBody>()
        map["first_name"] = ApiClient.makeTextRequestBody(firstName)
        map["last_name"] = ApiClient.makeTextRequestBody(lastName)
        map["phone"] = ApiClient.makeTextRequestBody(phone)
        map["provider_id"] = ApiClient.makeTextRequestBody(preferenceHelper.providerId)
        map["address"] = ApiClient.makeTextRequestBody(address)
        map["email"] = ApiClient.makeTextRequestBody(email)
        map["country_phone_code"] = ApiClient.makeTextRequestBody(countryCode)
        map["token"] = ApiClient.makeTextRequestBody(preferenceHelper.sessionToken)
        // If no location is available, the latitude and longitude keys are omitted rather than
        // sent empty.
        val location = appContext.getCurrentLocation()
        if (location != null) {
            map["current_latitude"] = ApiClient.makeTextRequestBody(location.latitude.toString())
            map["current_longitude"] = ApiClient.makeTextRequestBody(location.longitude.toString())
        }
        // TextUtils.isEmpty is true for both null and "", so a missing token skips the key
        // entirely.
        if (!TextUtils.isEmpty(preferenceHelper.deviceToken)) {
            map["firebaseInstanceId"] = ApiClient.makeTextRequestBody(preferenceHelper.deviceToken)
        }
        if (!TextUtils.isEmpty(preferenceHelper.advertisingId)) {
            map["advertising_id"] = ApiClient.makeTextRequestBody(preferenceHelper.advertisingId)
        }
        // FirebaseApp.getInstance() throws IllegalStateException if the default Firebase app is
        // not initialised. The throw happens here, before any request is made.
        map["project_id"] = ApiClient.makeTextRequestBody(FirebaseApp.getInstance().options.gcmSenderId)
        // showLoading runs when the subscription starts. doFinally runs hideLoading after success,
        // error or disposal, so the indicator is cleared in every case.
        compositeDisposable.add(
            apiAppClient
                .providerUpdateDetail(
                    map,
                    ApiClient.makeMultipartRequestBody(imagePath, "pictureData")
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally(this::hideLoading)
                .subscribe({
                    // Only the success path updates the LiveData. The error handler shows no
                    // message to the user.
                    _updateProfileResponse.value = it
                },
                    { e ->
                        AppLog.handleException(TAG, e)
                    })
        )

    }
}
