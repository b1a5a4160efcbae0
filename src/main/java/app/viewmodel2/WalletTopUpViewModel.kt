/*
 * Adds funds to the provider's wallet and publishes the reply. topUp sends the stored provider ID
 * and token with the amount and sold product ID through apiService. It writes the reply into
 * topUpResult, which is exposed read-only as topUpData. On error it shows a generic message, logs
 * the error and posts an empty response.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.RetrofitClient
import app.model2.BaseResponse
import app.rx.IoScheduler
import app.rx.MainScheduler
import app.util.AppUtils
import app.util.LogUtil
import app.wallet.WalletResponse
import com.lorrorel.provider.R

/**
 * Handles wallet top-up operations.
 */
class WalletTopUpViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Typed as BaseResponse, so it can hold the top-up reply and the WalletResponse posted on
     * error.
     */
    private val topUpResult = MutableLiveData<BaseResponse?>()
    val topUpData: LiveData<BaseResponse?> = topUpResult

    /**
     * Adds funds to the user wallet.
     */
    fun topUp(price: Double, soldProductId: String?) {
        val params = HashMap<String, Any?>()
        params["provider_id"] = preferences.providerId
        params["token"] = preferences.token
        // The caller's price goes out under the key amount, unchanged.
        params["amount"] = price
        params["sold_product_id"] = soldProductId
        addCommonParams(params)

        disposables.add(
            apiService.topUpWallet(RetrofitClient.createJsonBody(params))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.main())
                .doOnSubscribe { showLoading() }
                .doOnComplete { hideLoading() }
                .retryWhen { AppUtils.applyRetryPolicy(it) }
                .subscribe({ response ->
                    topUpResult.value = response
                }, { throwable ->
                    showError(appContext.getString(R.string.something_went_wrong))
                    LogUtil.logThrowable(TAG, throwable)
                    // Loading is not hidden on this error path, since doOnComplete never runs
                    // after an error.
                    topUpResult.value = WalletResponse()
                })
        )
    }
}
