/*
 * Handles payment tokens and money operations for the provider: loading tokens and the summary of
 * one token, and submitting payments, top-ups, withdrawals and payment confirmations. loadTokens
 * fills tokenList, mirrors it into the shared ItemStore.items, and then calls fetchTokenDetails
 * for the first token, whose summary reaches summary. Each submit method posts its PaymentState to
 * its own LiveData (paymentState, topUpState or refundState), and confirmPayment posts to
 * paymentResult. Requests go through the long-timeout service, except confirmPayment, which uses
 * apiService and has no retry policy.
 */
package app.viewmodel2

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.RetrofitClient
import app.mainthread.MainScheduler
import app.model2.ItemStore
import app.payment.PaymentResult
import app.payment.PaymentState
import app.payment.Summary
import app.schedulers.IoScheduler
import app.token.Token
import app.token.TokenResponse
import app.util.AppUtils
import app.util.LogUtil
import com.lorrorel.provider.R

class PaymentViewModel(application: Application) : BaseViewModel(application) {

    private val mutableSummary = MutableLiveData<Summary?>()
    val summary: LiveData<Summary?> = mutableSummary
    /**
     * loadTokens replaces the contents of this list on every successful load.
     */
    private val tokenList = ArrayList<Token>()
    private val mutablePaymentState = MutableLiveData<PaymentState?>()
    val paymentState: LiveData<PaymentState?> = mutablePaymentState
    private val mutableTopUpState = MutableLiveData<PaymentState?>()
    val topUpState: LiveData<PaymentState?> = mutableTopUpState
    private val mutableRefundState = MutableLiveData<PaymentState?>()
    val refundState: LiveData<PaymentState?> = mutableRefundState
    private val mutablePaymentResult = MutableLiveData<PaymentResult?>()
    val paymentResult: LiveData<PaymentResult?> = mutablePaymentResult

    fun fetchTokenDetails(tokenId: String?) {
        // A null or empty id sends no request and leaves summary as it is.
        if (!TextUtils.isEmpty(tokenId)) {
            val params: MutableMap<String, Any?> = HashMap()
            params["provider_id"] = preferences.providerId
            params["token"] = preferences.token
            params["token_id"] = tokenId
            addCommonParams(params)
            // Errors are only logged: no message is shown and summary keeps its last value. A
            // reply is posted without an isSuccess check.
            disposables.add(
                    RetrofitClient.instance.longTimeoutService
                            .tokenDetails(RetrofitClient.instance.createJsonBody(params))
                            .subscribeOn(IoScheduler.get())
                            .observeOn(MainScheduler.get())
                            .retryWhen { AppUtils.instance.applyRetryPolicy(it) }
                            .subscribe(
                                    { response: Summary? -> mutableSummary.setValue(response) },
                                    { throwable: Throwable? -> LogUtil.logThrowable(tag, throwable) }))
        }
    }

    fun loadTokens(forRefund: Boolean) {
        val params: MutableMap<String, Any?> = HashMap()
        params["provider_id"] = preferences.providerId
        params["token"] = preferences.token
        // forRefund selects token_service 2; otherwise 1 is sent.
        params["token_service"] = if (forRefund) 2 else 1
        addCommonParams(params)
        // A failed reply shows the raw error code and keeps the current tokens; a thrown error is
        // only logged.
        disposables.add(
                RetrofitClient.instance.longTimeoutService
                        .tokenList(RetrofitClient.instance.createJsonBody(params))
                        .subscribeOn(IoScheduler.get())
                        .observeOn(MainScheduler.get())
                        .retryWhen { AppUtils.instance.applyRetryPolicy(it) }
                        .subscribe(
                                { response: TokenResponse ->
                                    if (response.isSuccess) {
                                        val responseTokens = response.tokens
                                        // A successful reply with a null token list changes
                                        // nothing.
                                        if (responseTokens != null) {
                                            // removeAll must run before clear, because it uses
                                            // tokenList to take this model's previous tokens out
                                            // of the shared ItemStore.items, and tokenList is
                                            // empty after clear. Other entries in the store are
                                            // kept. Example: store [A, X], tokenList [A] and reply
                                            // [B, C] give store [X, B, C].
                                            ItemStore.items.removeAll(tokenList)
                                            tokenList.clear()
                                            tokenList.addAll(responseTokens)
                                            ItemStore.items.addAll(responseTokens)
                                            if (responseTokens.isNotEmpty()) {
                                                // Only the first token's summary is fetched. An
                                                // empty list clears the tokens without fetching any
                                                // details.
                                                fetchTokenDetails(responseTokens[0].id)
                                            }
                                        }
                                    } else showError(response.errorCode.toString())
                                }
                        ) { throwable: Throwable? -> LogUtil.logThrowable(tag, throwable) })
    }

    fun submitPayment(selectedToken: Token?, amount: Double, withdrawalId: String?, campaignId: String?) {
        if (selectedToken != null) {
            val params: MutableMap<String, Any?> = HashMap()
            params["provider_id"] = preferences.providerId
            params["token"] = preferences.token
            params["token_id"] = selectedToken.id
            // amount is sent as a Double, and the withdrawal and campaign ids are put into the map
            // even when null.
            params["amount"] = amount
            params["withdrawal_id"] = withdrawalId
            params["campaign_id"] = campaignId
            addCommonParams(params)
            disposables.add(
                    RetrofitClient.instance.longTimeoutService
                            .submitPayment(RetrofitClient.instance.createJsonBody(params))
                            .subscribeOn(IoScheduler.get())
                            .observeOn(MainScheduler.get())
                            .retryWhen { AppUtils.instance.applyRetryPolicy(it) }
                            .subscribe(
                                    { response: PaymentState? -> mutablePaymentState.setValue(response) }
                            ) { throwable: Throwable? ->
                                showError(appContext.getString(R.string.something_went_wrong))
                                LogUtil.logThrowable(tag, throwable)
                                // A thrown error shows the generic message, logs it and posts an
                                // empty PaymentState. A reply itself is posted without an
                                // isSuccess check.
                                mutablePaymentState.setValue(PaymentState())
                            })
        } else {
            // With no token selected, nothing is sent. An empty PaymentState is still posted so
            // observers get a value, and a warning is shown.
            mutablePaymentState.setValue(PaymentState())
            showWarning(appContext.getString(R.string.msg_select_payment_token))
        }
    }

    /**
     * Returns the same list object that loadTokens refills, not a copy, so holders see later
     * loads, and changes made through it reach tokenList.
     */
    val tokens: ArrayList<Token>
        get() = tokenList

    /**
     * Top-up takes no token and has no null check; the sold product id is put into the map even
     * when null.
     */
    fun submitTopUp(amount: Double, soldProductId: String?) {
        val params: MutableMap<String, Any?> = HashMap()
        params["provider_id"] = preferences.providerId
        params["token"] = preferences.token
        params["amount"] = amount
        params["sold_product_id"] = soldProductId
        addCommonParams(params)
        disposables.add(
                RetrofitClient.instance.longTimeoutService
                        .submitTopUp(RetrofitClient.instance.createJsonBody(params))
                        .subscribeOn(IoScheduler.get())
                        .observeOn(MainScheduler.get())
                        .retryWhen { AppUtils.instance.applyRetryPolicy(it) }
                        .subscribe(
                                { response: PaymentState? -> mutableTopUpState.setValue(response) }
                        ) { throwable: Throwable? ->
                            showError(appContext.getString(R.string.something_went_wrong))
                            LogUtil.logThrowable(tag, throwable)
                            mutableTopUpState.setValue(PaymentState())
                        })
    }

    /**
     * Follows submitPayment but adds the password and reports through refundState instead of
     * paymentState. A missing token posts an empty state and warns without sending.
     */
    fun submitWithdrawal(selectedToken: Token?, amount: Double, withdrawalId: String?, campaignId: String?, password: String?) {
        if (selectedToken != null) {
            val params: MutableMap<String, Any?> = HashMap()
            params["provider_id"] = preferences.providerId
            params["token"] = preferences.token
            params["token_id"] = selectedToken.id
            params["amount"] = amount
            params["password"] = password
            params["withdrawal_id"] = withdrawalId
            params["campaign_id"] = campaignId
            addCommonParams(params)
            disposables.add(
                    RetrofitClient.instance.longTimeoutService
                            .submitWithdrawal(RetrofitClient.instance.createJsonBody(params))
                            .subscribeOn(IoScheduler.get())
                            .observeOn(MainScheduler.get())
                            .retryWhen { AppUtils.instance.applyRetryPolicy(it) }
                            .subscribe(
                                    { response: PaymentState? -> mutableRefundState.setValue(response) }
                            ) { throwable: Throwable? ->
                                mutableRefundState.setValue(PaymentState())
                                // On a thrown error the empty state is posted before the message,
                                // the reverse of the order in submitPayment.
                                showError(appContext.getString(R.string.something_went_wrong))
                                LogUtil.logThrowable(tag, throwable)
                            })
        } else {
            mutableRefundState.setValue(PaymentState())
            showWarning(appContext.getString(R.string.msg_select_payment_token))
        }
    }

    fun confirmPayment(transactionId: String?, paymentIntentId: String?, paymentMethodId: String?, campaignId: String?, confirmed: Boolean) {
        val params: MutableMap<String, Any?> = HashMap()
        params["provider_id"] = preferences.providerId
        params["token"] = preferences.token
        params["transaction_id"] = transactionId
        params["payment_intent_id"] = paymentIntentId
        params["payment_method_id"] = paymentMethodId
        params["campaign_id"] = campaignId
        // confirmed is sent as a boolean alongside the ids, any of which may be null.
        params["confirmed"] = confirmed
        addCommonParams(params)
        // Without retryWhen, a single failure goes straight to the error handler. That handler
        // posts nothing to paymentResult, so observers see no value for a confirmation that
        // throws.
        disposables.add(
                apiService.confirm(RetrofitClient.instance.createJsonBody(params))
                        .subscribeOn(IoScheduler.get())
                        .observeOn(MainScheduler.get())
                        .subscribe(
                                { response: PaymentResult? -> mutablePaymentResult.setValue(response) }
                        ) { throwable: Throwable? ->
                            showError(appContext.getString(R.string.something_went_wrong))
                            LogUtil.logThrowable(tag, throwable)
                        })
    }
}
