/*
 * Posts caller-built maps to two endpoints and publishes each response to LiveData, showing the
 * loading state from subscription until the request ends. The map is sent exactly as given: no
 * stored credentials, no common params and no retry policy are added. Failures are logged and
 * reported with a generic message.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.RetrofitClient
import app.model.login.LoginResponse
import app.model2.BaseResponse
import app.rx.IoScheduler
import app.rx.MainScheduler
import app.util.LogUtil
import com.lorrorel.provider.R

class RequestViewModel(application: Application) : BaseViewModel(application) {

    private val detailData = MutableLiveData<LoginResponse?>()
    val detail: LiveData<LoginResponse?> = detailData

    private val resultData = MutableLiveData<BaseResponse?>()
    val result: LiveData<BaseResponse?> = resultData


    /**
     * The response from this call is published to result, not to detail.
     */
    fun fetchDetail(map: HashMap<String, Any>) {
        disposables.add(
            apiService.fetchDetail(RetrofitClient.getInstance().createJsonBody(map))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .doOnSubscribe { ignore -> showLoading() }
                .doFinally { hideLoading() }
                .subscribe({ response ->
                    resultData.value = response
                }, { throwable ->
                    LogUtil.logThrowable(tag, throwable)
                    // On failure, result keeps its previous value; doFinally has already hidden
                    // the loading state on both paths.
                    showError(appContext.getString(R.string.something_went_wrong))
                })
        )
    }

    /**
     * The LoginResponse from this call is published to detail.
     */
    fun submitRequest(map: HashMap<String, Any>) {
        disposables.add(
            apiService.submitRequest(RetrofitClient.getInstance().createJsonBody(map))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .doOnSubscribe { ignore -> showLoading() }
                .doFinally { hideLoading() }
                .subscribe({ response ->
                    detailData.value = response
                }, { throwable ->
                    LogUtil.logThrowable(tag, throwable)
                    showError(appContext.getString(R.string.something_went_wrong))
                })
        )
    }

}
