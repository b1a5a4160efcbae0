/*
 * Uploads a document image with its form fields to the API and publishes each outcome as a Result
 * in LiveData. Both upload methods follow the same path. They fill a map of text RequestBody parts
 * with session, provider, optional expiry, location, device and advertising values, add a file
 * part named pictureData, and run the call on the IO scheduler with delivery on the main thread.
 * Loading is shown on subscribe and hidden in doFinally, so it hides after either success or
 * error. Each subscription goes into compositeDisposable, which the base class disposes when the
 * view model is cleared.
 */
package com.lorrorel.provider.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.FirebaseApp
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.models.UploadDocumentResponse.UploadDocumentResponse
import com.lorrorel.provider.models.UploadObsaTraResponse.UploadObsaTraResponse
import com.lorrorel.provider.parse.ApiClient
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.RequestBody

@HiltViewModel
class AddDocumentDetailViewModel @Inject constructor(
    application: Application
) : BaseViewModel(application) {

    /**
     * A server reply whose isSuccess is false still arrives here as Result.success, so observers
     * must check the model's flag; only errors emitted by the call itself become Result.failure.
     */
    private val _uploadDocumentResponse = MutableLiveData<Result<UploadDocumentResponse>>()
    val uploadDocumentResponse: LiveData<Result<UploadDocumentResponse>> get() = _uploadDocumentResponse

    private val _uploadObsaTraResponse = MutableLiveData<Result<UploadObsaTraResponse>>()
    val uploadObsaTraResponse: LiveData<Result<UploadObsaTraResponse>> get() = _uploadObsaTraResponse

    /**
     * Sends one document image with its metadata; documentId, imagePath and documentName are
     * passed on as given, while expireDate is sent only when present.
     */
    fun uploadDocument(
        expireDate: String?,
        uniqueCode: String,
        documentId: String?,
        imagePath: String?,
        documentName: String?
    ) {
        val maps: HashMap<String, RequestBody> =
            HashMap()
        maps["document_id"] =
            ApiClient.makeTextRequestBody(
                documentId
            )
        maps["token"] =
            ApiClient.makeTextRequestBody(
                preferenceHelper.sessionToken
            )
        maps["provider_id"] =
            ApiClient.makeTextRequestBody(
                preferenceHelper.providerId
            )
        maps["unique_code"] =
            ApiClient.makeTextRequestBody(
                uniqueCode
            )
        // TextUtils.isEmpty is true for both null and "", so in either case the expired_date key
        // is left out entirely rather than sent blank.
        if (!TextUtils.isEmpty(expireDate)) {
            maps["expired_date"] =
                ApiClient.makeTextRequestBody(
                    expireDate
                )
        }
        // Writing the same key again replaces the earlier entry, so the map still holds a single
        // provider_id part.
        maps["provider_id"] =
            ApiClient.makeTextRequestBody(
                preferenceHelper.providerId
            )
        // Latitude and longitude are added together or not at all; with no current location both
        // keys are absent. For example, a latitude of 12.5 is sent as the text "12.5".
        val latLng = appContext.getCurrentLocation()
        if (latLng != null) {
            maps["current_latitude"] =
                ApiClient.makeTextRequestBody(
                    java.lang.Double.toString(latLng.latitude)
                )
            maps["current_longitude"] =
                ApiClient.makeTextRequestBody(
                    java.lang.Double.toString(latLng.longitude)
                )
        }
        // The device token and the advertising id below are each sent only when non-empty,
        // independently of each other.
        if (!TextUtils.isEmpty(preferenceHelper.deviceToken)) {
            maps["firebaseInstanceId"] =
                ApiClient.makeTextRequestBody(preferenceHelper.deviceToken)
        }
        if (!TextUtils.isEmpty(preferenceHelper.advertisingId)) {
            maps["advertising_id"] =
                ApiClient.makeTextRequestBody(preferenceHelper.advertisingId)
        }
        maps["document_name"] =
            ApiClient.makeTextRequestBody(documentName)
        // FirebaseApp.getInstance() reads the default app, so Firebase must already be initialized
        // or this line throws IllegalStateException.
        maps["project_id"] =
            ApiClient.makeTextRequestBody(
                FirebaseApp.getInstance().options.gcmSenderId
            )
        // The text map and the pictureData file part are sent as one request.
        compositeDisposable.add(
            apiAppClient.uploadDocument(
                maps,
                ApiClient.makeMultipartRequestBody(imagePath, "pictureData")
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Runs when the subscription starts, before the request is made.
                    showLoading()
                }
                .doFinally(this::hideLoading)
                .subscribe(
                    { responseModel ->
                        if (!responseModel.isSuccess) showErrorMsg(getErrorMsg(responseModel.errorCode))
                        // For an unsuccessful reply the message for errorCode is shown first, then
                        // the reply is still posted as Result.success.
                        _uploadDocumentResponse.value = Result.success(responseModel)
                    },
                    { throwable ->
                        AppLog.handleException(TAG, throwable)
                        // The error is logged and also exposed, so observers can react to the
                        // failure.
                        _uploadDocumentResponse.value = Result.failure(throwable)
                    })
        )
    }

    /**
     * Does the same as uploadDocument but also sends vehicle_id and calls the uploadObsaTra
     * endpoint; this method never checks isSuccess, so it shows no error message itself.
     */
    fun uploadObsaTra(
        expireDate: String?,
        uniqueCode: String,
        documentId: String?,
        vehicleId: String,
        imagePath: String?,
        documentName: String?
    ) {
        val maps = HashMap<String, RequestBody>()
        maps["document_id"] = ApiClient.makeTextRequestBody(documentId)
        maps["token"] = ApiClient.makeTextRequestBody(preferenceHelper.sessionToken)
        maps["provider_id"] = ApiClient.makeTextRequestBody(preferenceHelper.providerId)
        maps["unique_code"] = ApiClient.makeTextRequestBody(uniqueCode)
        if (!TextUtils.isEmpty(expireDate)) {
            maps["expired_date"] = ApiClient.makeTextRequestBody(expireDate)
        }
        maps["provider_id"] = ApiClient.makeTextRequestBody(preferenceHelper.providerId)
        // vehicle_id is always included here, unlike the optional fields around it.
        maps["vehicle_id"] = ApiClient.makeTextRequestBody(vehicleId)
        val latLng = appContext.getCurrentLocation()
        if (latLng != null) {
            maps["current_latitude"] = ApiClient.makeTextRequestBody(latLng.latitude.toString())
            maps["current_longitude"] = ApiClient.makeTextRequestBody(latLng.longitude.toString())
        }
        if (!TextUtils.isEmpty(preferenceHelper.deviceToken)) {
            maps["firebaseInstanceId"] =
                ApiClient.makeTextRequestBody(preferenceHelper.deviceToken)
        }
        if (!TextUtils.isEmpty(preferenceHelper.advertisingId)) {
            maps["advertising_id"] =
                ApiClient.makeTextRequestBody(preferenceHelper.advertisingId)
        }
        maps["document_name"] = ApiClient.makeTextRequestBody(documentName)
        maps["project_id"] =
            ApiClient.makeTextRequestBody(FirebaseApp.getInstance().options.gcmSenderId)
        compositeDisposable.add(
            apiAppClient.uploadObsaTra(
                maps,
                ApiClient.makeMultipartRequestBody(imagePath, "pictureData")
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally(this::hideLoading)
                .subscribe(
                    { responseModel ->
                        _uploadObsaTraResponse.value = Result.success(responseModel)
                    },
                    { throwable ->
                        AppLog.handleException(TAG, throwable)
                        // Transport errors are logged and posted as failure, in the same way as in
                        // uploadDocument.
                        _uploadObsaTraResponse.value = Result.failure(throwable)
                    })
        )
    }
}
