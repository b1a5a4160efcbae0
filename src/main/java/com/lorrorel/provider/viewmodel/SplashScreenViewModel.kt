/*
 * Backs the start-up screen with three independent request chains, each publishing through its own
 * LiveData: the encrypted config keys, the provider detail, and the install referrer upload. The
 * referrer chain connects the lazily built referrer client and waits for InstallReferrerListener
 * to emit a referrer string. It then uploads that string together with the set of installed
 * packages. Retries re-run requests whose last stored result needs a retry, and the referrer
 * client's connection is ended when the view model is cleared.
 */
package com.lorrorel.provider.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.installreferrer.api.InstallReferrerClient
import com.lorrorel.core.models.AppKeysData
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.ProviderDetailResponse
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.parse.ApiClient
import com.lorrorel.provider.utils.Const
import com.lorrorel.provider.utils.SecurityUtils
import com.lorrorel.provider.utils.Utils

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class SplashScreenViewModel @Inject constructor(application: Application) :
    BaseViewModel(application) {

    private val _updateInstallReferrerResponse = MutableLiveData<BaseResponse>()
    val updateInstallReferrerResponse: LiveData<BaseResponse> get() = _updateInstallReferrerResponse
    private val _getProviderDetailResponse = MutableLiveData<Result<ProviderDetailResponse>>()
    val getProviderDetailResponse: LiveData<Result<ProviderDetailResponse>> get() = _getProviderDetailResponse
    private val _configKeys = MutableLiveData<EventMsg<Result<AppKeysData>>>()
    val configKeys: LiveData<EventMsg<Result<AppKeysData>>> get() = _configKeys
    /**
     * Built on first access, which can be the referrer chain or onCleared; InstallReferrerListener
     * reads it back through this model.
     */
    val referrerClient by lazy<InstallReferrerClient> { InstallReferrerClient.newBuilder(application).build() }

    override fun onCleared() {
        super.onCleared()
        referrerClient.endConnection()
    }

    fun checkForRetryRequest() {
        // The config result is wrapped in EventMsg, so it is unwrapped with peekContent before the
        // check; with no result yet, null is passed.
        if (hasNeedToRetry(configKeys.value?.peekContent())) {
            getAppKeys()
        }
        if (hasNeedToRetry(getProviderDetailResponse.value)) {
            getAppKeys()
        }
    }

    /**
     * The FCM token of a first launch is stored before the install referrer is read, so the
     * referrer upload carries it.
     */
    fun updateInstallReferrer(token: String?) {
        // A null token leaves any stored token unchanged, and the referrer chain starts either
        // way.
        token?.let { preferenceHelper.putDeviceToken(it) }
        getReferrerObservable()
    }

    // The retry view starts the chain again from the config request.
    fun onClickRetry() {
        getAppKeys()
    }

    fun getAppKeys() {
        // device_type is added to the map returned by requestParams before it is turned into a
        // request body tagged "config".
        val params = requestParams
        params["device_type"] = "android"
        compositeDisposable.add(
            apiAppClient.getAppKeys(
                ApiClient.makeGSONRequestBody(
                    params, true, "config"
                )
            )
                .map { res ->
                    if (res.isSuccess) {
                        // On success the edata payload is decrypted with the "config" hash and
                        // parsed as AppKeysData.
                        ApiClient.provideGson().fromJson(
                            SecurityUtils.decrypt(
                                res.edata ?: "",
                                ApiClient.getSecureApiHash("config")
                            ), AppKeysData::class.java
                        ).apply {
                            // The success flag comes from the response envelope, not from the
                            // decrypted data.
                            isSuccess = res.isSuccess
                        }
                    } else {
                        // On failure no decryption is attempted; only the success flag and error
                        // code reach observers.
                        AppKeysData().apply {
                            isSuccess = res.isSuccess
                            errorCode = res.errorCode
                        }
                    }
                }.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe({ t: AppKeysData ->
                    _configKeys.value = EventMsg(Result.success(t))
                }, { e: Throwable ->
                    _configKeys.value = EventMsg(Result.failure(e))
                })
        )
    }

    /**
     * Checks each name in Const.INSTALLED_APPS and returns those installed; the set is empty when
     * none are.
     */
    fun getInstalledApps(): HashSet<String> {
        val installedPackages = HashSet<String>()
        for (packageName in Const.INSTALLED_APPS) {
            if (Utils.isPackageInstalled(context, packageName)) {
                installedPackages.add(packageName)
            }
        }
        return installedPackages
    }

    fun getProviderDetail() {

        val params = requestParams.apply {
            // The app version is added to the base request params for this call only.
            put("app_version", getAppVersion())
        }
        compositeDisposable.add(
            apiAppClient.getProviderDetail(ApiClient.makeGSONRequestBody(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Loading is shown on subscribe, and doFinally hides it after either a success
                    // or an error.
                    showLoading()
                }
                .doFinally {
                    hideLoading()
                }
                .subscribe({ t ->
                    _getProviderDetailResponse.value = Result.success(t)
                }, { e ->
                    AppLog.handleException(TAG, e)
                    // The error is logged and stored as a failure, so checkForRetryRequest can
                    // inspect it later.
                    _getProviderDetailResponse.value = Result.failure(e)

                })
        )

    }

    fun getReferrerObservable() {

        // The Maybe starts the connection on an IO thread and stays open until the listener calls
        // onSuccess.
        compositeDisposable.add(Maybe.create { emitter: MaybeEmitter<String> ->
            referrerClient.startConnection(InstallReferrerListener(this, emitter))
        }.subscribeOn(Schedulers.io()).flatMap { referrer: String ->
            val params = sessionManager.getSessionRequest().apply {
                put("referrer_url", referrer)
                put("type", 11)
                put("installed_apps", getInstalledApps())
            }
            return@flatMap apiAppClient.uploadInstallReferrer(params).subscribeOn(Schedulers.io())
        }.observeOn(AndroidSchedulers.mainThread()).doOnSuccess {
            // The first-launch flag is cleared only when the server reports success; a failed
            // upload leaves it set.
            if (it.isSuccess) {
                preferenceHelper.putIsFirstLaunch(false)
            }
            // Observers get the server response whether or not it was successful.
            _updateInstallReferrerResponse.postValue(it)
        }.subscribe({ }, {
            // Errors from either the connection or the upload post a response marked successful,
            // so observers get the same signal as after a success.
            _updateInstallReferrerResponse.postValue(BaseResponse().apply { isSuccess = true })
        }, {
            // Completion without a value ends the connection and posts a successful response.
            referrerClient.endConnection()
            _updateInstallReferrerResponse.postValue(BaseResponse().apply { isSuccess = true })
        })
        )
    }

    fun uploadInstalledApps() {
        val installedApps = getInstalledApps()
        // The upload runs only when the current set differs from the stored one; the new set is
        // saved before the request, and both result handlers ignore the outcome.
        if (preferenceHelper.getInstalledApps() != installedApps) {
            preferenceHelper.setInstalledApps(installedApps)
            val params = requestParams.apply {
                put("installed_apps", installedApps)
            }
            compositeDisposable.add(
                apiAppClient.uploadInstalledPackages(params).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io()).subscribe({ }, { })
            )
        }
    }
}
