/*
 * Handles payment tokens and purchases through the long-timeout service. saveToken stores a new
 * token ID, selectProcessor asks for data by country and processor, and purchaseProduct charges an
 * amount against a sold product. Each writes its reply to its own private MutableLiveData, exposed
 * read-only. Loading is shown on subscribe and, because of doOnSubscribe placement, again on each
 * retry. processorItems is a public list that this class never reads or changes.
 */
package app.viewmodel2

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.RetrofitClient
import app.rx.IoScheduler
import app.rx.MainScheduler
import app.token.SaveTokenResponse
import app.token.Token
import app.util.AppUtils
import app.util.LogUtil
import app.wallet.WalletResponse
import com.lorrorel.provider.R
import withdrawal.response.WithdrawAmountResponse

/**
 * Handles payment-related operations, including token savings and purchases.
 */
class PaymentViewModel2(application: Application) : BaseViewModel(application) {

    val processorItems: ArrayList<Token> = ArrayList()

    /**
     * paymentResult carries saveToken replies, tokenResult carries selectProcessor replies, and
     * purchaseResult carries purchaseProduct replies.
     */
    private val paymentResult = MutableLiveData<SaveTokenResponse?>()
    private val tokenResult = MutableLiveData<WithdrawAmountResponse?>()
    private val purchaseResult = MutableLiveData<WalletResponse?>()

    val paymentData: LiveData<SaveTokenResponse?> = paymentResult
    val tokenData: LiveData<WithdrawAmountResponse?> = tokenResult
    val purchaseData: LiveData<WalletResponse?> = purchaseResult

    /**
     * Saves a newly created payment token.
     */
    fun saveToken(tokenId: String?) {
        // A null or empty token ID returns at once, with no loading, no request and no LiveData
        // update.
        if (TextUtils.isEmpty(tokenId)) {
            return
        }

        val params = HashMap<String, Any?>()
        params["provider_id"] = preferences.providerId
        params["token"] = preferences.token
        params["token_id"] = tokenId.orEmpty()
        addCommonParams(params)

        // On error this chain only logs. It neither hides loading nor posts a value, so
        // paymentData keeps its earlier state.
        disposables.add(
            RetrofitClient.longTimeoutService.saveToken(RetrofitClient.createJsonBody(params))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.main())
                .doOnSubscribe { showLoading() }
                .doOnComplete { hideLoading() }
                .retryWhen { AppUtils.applyRetryPolicy(it) }
                .subscribe({ response -> paymentResult.value = response }, { LogUtil.logThrowable(TAG, it) })
        )
    }

    /**
     * Requests data for the token's processor within a specific country.
     */
    fun selectProcessor(countryId: String?, token: Token?) {
        // Loading is shown here and again in doOnSubscribe below, so each call shows it at least
        // twice.
        showLoading()
        val params = HashMap<String, Any?>()
        params["country_id"] = countryId
        // Sends only these two keys and skips addCommonParams. If token or its processor is null,
        // processor_id is sent as null.
        params["processor_id"] = token?.getProcessor()?.getId()

        disposables.add(
            RetrofitClient.longTimeoutService.getTokensByCountry(
                RetrofitClient.createJsonBody(params)
            )
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.main())
                .doOnSubscribe { showLoading() }
                .doOnComplete { hideLoading() }
                .retryWhen { AppUtils.applyRetryPolicy(it) }
                .subscribe({ response -> tokenResult.setValue(response) }, { throwable ->
                    LogUtil.logThrowable(TAG, throwable)
                    // The error path hides loading but leaves tokenResult unchanged.
                    hideLoading()
                })
        )
    }

    /**
     * Processes a product purchase request.
     */
    fun purchaseProduct(amount: Double, soldProductId: String?) {
        val params = HashMap<String, Any?>()
        params["provider_id"] = preferences.providerId
        params["token"] = preferences.token
        // The amount is sent as a Double exactly as passed, with no rounding or range check here.
        params["amount"] = amount
        params["sold_product_id"] = soldProductId
        addCommonParams(params)

        disposables.add(
            RetrofitClient.longTimeoutService.purchase(RetrofitClient.createJsonBody(params))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.main())
                .doOnSubscribe { showLoading() }
                .doOnComplete { hideLoading() }
                .retryWhen { AppUtils.applyRetryPolicy(it) }
                .subscribe({ response ->
                    purchaseResult.setValue(response)
                }, { throwable ->
                    val message = appContext
                        .getString(R.string.something_went_wrong)
                    showError(message)
                    LogUtil.logThrowable(TAG, throwable)
                    // An empty WalletResponse gives purchaseData observers a non-null value after
                    // the error message is shown.
                    purchaseResult.setValue(WalletResponse())
                })
        )
    }
}
