/*
 * Sends an email OTP request of type "0" for the given driver, with the common parameters added.
 * The base loading flag is on while the call runs. The raw response body goes to response, and any
 * failure becomes a generic snack error plus a log entry.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.RetrofitClient
import app.config.Driver
import app.model2.BaseResponse
import app.util.LogUtil
import com.lorrorel.provider.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class ForgotPasswordViewModel(application: Application) : BaseViewModel(application) {
    private val mutableResponse = MutableLiveData<BaseResponse>()
    val response: LiveData<BaseResponse>
        get() = mutableResponse

    /**
     * A null driver still sends the request, with a null email.
     */
    fun requestEmailOtp(driver: Driver?) {
        val map: HashMap<String?, Any?> = HashMap<String?, Any?>()
        map["email"] = driver?.email
        map["type"] = "0"
        addCommonParams(map)
        disposables.add(
            apiService.authEmail(
                RetrofitClient.createJsonBody(map)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { d -> onRequestStart(d) }
                .doFinally { onRequestFinish() }
                .subscribe(
                    { u -> publishResponse(u) },
                    { e -> handleRequestError(e) })
        )
    }

    private fun onRequestStart(disposable: Disposable) {
        showLoading()
    }

    /**
     * It is called from doFinally, which runs after success, after error and on disposal, so
     * loading is cleared on every path.
     */
    private fun onRequestFinish() {
        hideLoading()
    }

    /**
     * The response is published whatever its success flag says, so observers must check it
     * themselves.
     */
    private fun publishResponse(u: BaseResponse) {
        mutableResponse.value = u
    }

    /**
     * Network or parsing failures all show the same generic string. The throwable is only logged.
     */
    private fun handleRequestError(e: Throwable) {
        val msg: String = app.getString(R.string.something_went_wrong)
        showError(msg)
        LogUtil.logThrowable(tag, e)
    }
}
