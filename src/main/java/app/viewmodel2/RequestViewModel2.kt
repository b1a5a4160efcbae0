/*
 * Submits a caller-built request map to createRequest and publishes the backend response through
 * result, showing loading for the duration of the call.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.RetrofitClient
import app.model2.BaseResponse
import app.util.LogUtil
import com.lorrorel.provider.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RequestViewModel2(application: Application) : BaseViewModel(application) {
    private val mutableResult = MutableLiveData<BaseResponse>()
    val result: LiveData<BaseResponse> get() = mutableResult

    fun submitRequest(map: HashMap<String, Any?>) {
        // The map is sent as given, with no addCommonParams call and no retry.
        disposables.add(
            apiService.createRequest(RetrofitClient.createJsonBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({ response ->
                    mutableResult.setValue(response)

                }) { e: Throwable? ->
                    LogUtil.logThrowable(tag, e)
                    val errorMessage = appContext.getString(R.string.something_went_wrong)
                    // On failure result is not updated, so observers see only the error message
                    // and receive no value.
                    showError(errorMessage)
                })
    }
}
