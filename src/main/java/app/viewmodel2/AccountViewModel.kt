/*
 * Sends account-detail and password-change requests built from parameter maps the caller supplies,
 * and exposes each reply through a read-only LiveData backed by a private mutable one. Both
 * requests run on the IO scheduler, deliver on the main thread and call showLoading before and
 * hideLoading after. A failure is logged and shown as a generic message, so the LiveData keeps
 * whatever it held before.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.provider.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.api.RetrofitClient
import app.util.LogUtil
import app.model2.BaseResponse
import app.model2.SecureResponse
import java.util.HashMap

class AccountViewModel(app: Application) : BaseViewModel(app) {

    private val detailResult = MutableLiveData<BaseResponse>()
    /**
     * The getter returns the same MutableLiveData typed as LiveData, so observers cannot post
     * values themselves.
     */
    val detailResultLive: LiveData<BaseResponse> get() = detailResult

    private val passwordResult = MutableLiveData<SecureResponse>()
    val passwordResultLive: LiveData<SecureResponse> get() = passwordResult

    // ── Account detail ────────────────────────────────────────────────────────

    fun loadDetail(params: HashMap<String, Any>) {
        // doFinally runs after success, error or disposal alike, so hideLoading is reached on
        // every outcome.
        disposables.add(
            apiService.getDetail(
                RetrofitClient.createJsonBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe   { showLoading() }
                .doFinally       { hideLoading() }
                .subscribe(
                    { result -> detailResult.value = result },
                    { e ->
                        LogUtil.logThrowable(TAG, e)
                        showError(appContext.getString(R.string.something_went_wrong))
                    }
                )
        )
    }

    /**
     * Same flow as loadDetail, but the body is built with the extra arguments true and "password",
     * and the reply lands in passwordResult.
     */
    fun changePassword(params: HashMap<String, Any>) {
        disposables.add(
            apiService.changePassword(
                RetrofitClient.createJsonBody(params, true, "password"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe   { showLoading() }
                .doFinally       { hideLoading() }
                .subscribe(
                    { v -> passwordResult.value = v },
                    { e ->
                        LogUtil.logThrowable(TAG, e)
                        showError(appContext.getString(R.string.something_went_wrong))
                    }
                )
        )
    }
}
