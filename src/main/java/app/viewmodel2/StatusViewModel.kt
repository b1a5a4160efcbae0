/*
 * Fetches the provider's products through the long-timeout service and publishes the reply through
 * a read-only LiveData. Retries are delegated to retryWithBackoff. Once they are exhausted, the
 * loading indicator is hidden and an empty ProductsResponse is posted, so observers still receive
 * a value.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.api.RetrofitClient
import app.util.LogUtil
import app.util.retryWithBackoff
import java.util.HashMap
import java.util.concurrent.TimeUnit
import product.response.ProductsResponse

class StatusViewModel(app: Application) : BaseViewModel(app) {

    private val status = MutableLiveData<ProductsResponse>()
    val statusLive: LiveData<ProductsResponse> get() = status

    // ── Load ──────────────────────────────────────────────────────────────────

    fun loadStatus() {
        val params = HashMap<String, Any>()
        params["provider_id"] = preferences.getProviderId()
        params["token"]       = preferences.getToken()
        addCommonParams(params)

        // Because doOnSubscribe is upstream of retryWhen, each retry calls showLoading again.
        // Success hides the indicator via doOnComplete, and failure hides it via the error
        // consumer.
        disposables.add(
            RetrofitClient.longTimeoutService.getProducts(
                RetrofitClient.createJsonBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe  { showLoading() }
                .doOnComplete   { hideLoading() }
                .retryWhen { e ->
                    retryWithBackoff(e, 5, 5L, TimeUnit.SECONDS)
                }
                .subscribe(
                    { response -> status.value = response },
                    { e ->
                        hideLoading()
                        // Posted after the final retry fails, replacing any products loaded
                        // earlier.
                        status.value = ProductsResponse()
                        LogUtil.logThrowable(TAG, e)
                    }
                )
        )
    }
}
