/*
 * Loads and updates the signed-in provider's record. loadProvider sends stored credentials and the
 * app version and publishes the detail response to state. updateProvider sends a caller-built map
 * and publishes the LoginResponse to provider. Both show loading on subscribe and hide it in
 * doFinally. On network failure, both publish an empty response object so observers always get a
 * value.
 */
package app.viewmodel2

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.RetrofitClient
import app.model.ProviderDetailResponse
import app.model.login.LoginResponse
import app.util.AppUtils
import app.util.LogUtil
import com.lorrorel.provider.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProviderViewModel(application: Application) : BaseViewModel(application) {


    private val mutableProvider = MutableLiveData<LoginResponse>()
    val provider: MutableLiveData<LoginResponse> get() = mutableProvider


    private val mutableState = MutableLiveData<ProviderDetailResponse>()
    val state: MutableLiveData<ProviderDetailResponse> get() = mutableState

    @SuppressLint("CheckResult")
    fun loadProvider() {
        val map = HashMap<String, Any?>()
        map["provider_id"] = preferences.providerId
        map["token"] = preferences.token
        map["app_version"] = version
        addCommonParams(map)


        // With retryWhen below doOnSubscribe, each retry calls showLoading again, while doFinally
        // runs once when the whole chain ends.
        disposables.add(apiService.getProvider(RetrofitClient.createJsonBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen { errors -> AppUtils.applyRetryPolicy(errors) }
            .doOnSubscribe {
                showLoading()
            }.doFinally {
                hideLoading()
            }
            .subscribe({ response ->
                mutableState.setValue(response)
            }) { e: Throwable? ->
                LogUtil.logThrowable(tag, e)
                val errorMessage = appContext.getString(R.string.something_went_wrong)
                showError(errorMessage)
                mutableState.setValue(ProviderDetailResponse())
            })
    }

    @SuppressLint("CheckResult")
    fun updateProvider(map: HashMap<String, Any?>) {
        // Unlike loadProvider, the map is sent exactly as given, without addCommonParams or
        // retries. The caller must supply the credentials and any common fields, and a single
        // failure goes straight to the error branch.
        disposables.add(apiService.updateProvider(RetrofitClient.createJsonBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe({ response: LoginResponse ->
                mutableProvider.setValue(response)
                // The response is published either way; only failures add an error message.
                if (!response.isSuccess) {
                    showError(AppUtils.getErrorMessage(response.errorCode))
                }
            }) { e: Throwable? ->
                LogUtil.logThrowable(tag, e)
                val errorMessage = appContext.getString(R.string.something_went_wrong)
                showError(errorMessage)
                mutableProvider.setValue(LoginResponse())
            })
    }
}
