/*
 * Sends top-up and withdrawal payment requests and publishes their outcomes for a screen to
 * observe. Each public method fills requestParams, calls PaymentApi on the io scheduler, and sets
 * a LiveData on the main thread. fetchToken can chain two requests: it loads the saved tokens for
 * the chosen service, keeps them in tokenList and TokenUtils, then fetches the first token's
 * details. pay and paymentComplete need a Token, such as one held in tokenList after fetchToken.
 * Every subscription is added to compositeDisposable.
 */
package com.lorrorel.payment.topup

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.extensions.toResult
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.utils.AppLog
import com.lorrorel.payment.di.network.PaymentApi
import com.lorrorel.payment.models.EasyAmountResponse
import com.lorrorel.payment.models.FetchTokenResponse
import com.lorrorel.payment.models.Token
import com.lorrorel.payment.models.WithdrawAmountResponse
import com.lorrorel.payment.utils.TokenUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class TopUpViewModel @Inject constructor(application: Application, private val apiAppClient: PaymentApi) : BaseViewModel(application) {
    /**
     * Carries stream errors as Result.failure and server replies as Result.success, so a reply
     * with isSuccess false still arrives as Result.success.
     */
    private val _fetchToken = MutableLiveData<Result<FetchTokenResponse>>()
    val fetchToken: LiveData<Result<FetchTokenResponse>> = _fetchToken

    /* Store the list of tokens from the api to the property */
    val tokenList = ArrayList<Token>()
    private val _payResponse = MutableLiveData<Result<PayPaymentResponse>>()
    val payResponse: LiveData<Result<PayPaymentResponse>> = _payResponse
    private val _paymentCompleteResponse = MutableLiveData<Result<PayPaymentResponse>>()
    val paymentCompleteResponse: LiveData<Result<PayPaymentResponse>> = _paymentCompleteResponse
    /**
     * Holds only the unwrapped successful reply, because failures go to parseError instead of this
     * LiveData.
     */
    private val _paymentConfirmResponse = MutableLiveData<PaymentConfirmResponse>()
    val paymentConfirmResponse: LiveData<PaymentConfirmResponse> = _paymentConfirmResponse
    private val _deleteTokenResponse = MutableLiveData<BaseResponse>()
    val deleteTokenResponse: LiveData<BaseResponse> = _deleteTokenResponse
    /**
     * Set only when the stream succeeds; on an error it keeps its previous value.
     */
    private val _easyAmountResponse = MutableLiveData<EasyAmountResponse>()
    val easyAmountResponse: LiveData<EasyAmountResponse> = _easyAmountResponse

    /**
     * Set only when the stream succeeds; on an error it keeps its previous value.
     */
    private val _withdrawalAmountResponse = MutableLiveData<WithdrawAmountResponse>()
    val withdrawalAmountResponse: LiveData<WithdrawAmountResponse> = _withdrawalAmountResponse

    /**
     * Calls fetchToken without ids, so the token list is reloaded, and only when hasNeedToRetry
     * accepts the last fetchToken value.
     */
    fun checkForRetryRequest(isWithdraw: Boolean) {
        if (hasNeedToRetry(fetchToken.value)) {
            fetchToken(isWithdraw = isWithdraw)
        }
    }

    fun deleteToken(token: Token?) {
        val queries = requestParams
        queries["token_id"] = token?.id
        compositeDisposable.add(apiAppClient.deleteToken(queries)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A reply with isSuccess false becomes a message built from its errorCode, and
                // deleteTokenResponse is left unchanged.
                if (it.isSuccess) {
                    _deleteTokenResponse.value = it
                } else {
                    showErrorMsg(getErrorMsg(it.errorCode.toString()))
                }
            },
                {
                    // Stream errors are logged and shown; deleteTokenResponse gets no value.
                    AppLog.handleException(TAG, it)
                    parseError(it)
                }))
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so the list lookup runs only when both ids are
     * null or empty. Passing either id skips the list and fetches that token directly.
     */
    fun fetchToken(tokenId: String? = null, cardId: String? = null, isWithdraw: Boolean) {
        val fetchTokenObservable: Observable<FetchTokenResponse> = if (TextUtils.isEmpty(tokenId)
            && TextUtils.isEmpty(cardId)
        ) {
            requestParams.let { its ->
                // 2 = withdrawal tokens, 1 = top-up tokens
                its.put("token_service", if (isWithdraw) 2 else 1)
                apiAppClient.getTokenList(its).flatMap {
                    // A failed reply, a null list or an empty list all go to the else branch,
                    // which leaves tokenList and TokenUtils as they were.
                    if (it.isSuccess && !it.tokens.isNullOrEmpty()) {
                        it.tokens.apply {
                            // Both lists are replaced, so each call leaves only the returned
                            // tokens.
                            tokenList.clear()
                            tokenList.addAll(this)
                            TokenUtils.setTokenList(this)
                        }
                        // Only the first returned token is fetched. For tokens [A, B], the detail
                        // request carries token_id A.id.
                        requestParams.apply {
                            put("token_id", it.tokens.firstOrNull()?.id)
                        }.let {
                            apiAppClient.fetchToken(it)
                        }
                    } else {
                        // Emitted as a normal item, so subscribers see Result.success holding a
                        // response with isSuccess false, not Result.failure.
                        Observable.just(FetchTokenResponse().apply {
                            this.isSuccess = false
                        })
                    }
                }
            }
        } else {
            requestParams.let { its ->
                its.put("token_id", tokenId)
                // Both keys are always put, so a call with only tokenId still sends card_id as
                // null.
                its.put("card_id", cardId)
                apiAppClient.fetchToken(its)
            }
        }
        compositeDisposable.add(fetchTokenObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _fetchToken.value = Result.success(it) }, { _fetchToken.value = Result.failure(it) }))
    }

    fun getEasyAmount(countryId: String?, token: Token?) {
        compositeDisposable.add(requestParams.let {
            it.put("country_id", countryId)
            it.put("processor_id", token?.processor?.id)
            apiAppClient.getEasyAmount(it)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _easyAmountResponse.value = it
            },
                {
                    // Errors are only logged and loading is hidden; easyAmountResponse gets no
                    // value.
                    AppLog.handleException(TAG, it)
                    hideLoading()
                }))
    }

    fun getWithdrawalAmount(countryId: String?, token: Token?) {
        compositeDisposable.add(
            requestParams.apply {
                put("country_id", countryId)
                put("processor_id", token?.processor?.id)
            }.let {
                apiAppClient.getWithdrawAmount(it)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _withdrawalAmountResponse.value = it
                },
                    {
                        // Errors are only logged and loading is hidden; withdrawalAmountResponse
                        // gets no value.
                        AppLog.handleException(TAG, it)
                        hideLoading()
                    })
        )
    }

    /**
     * The amount is sent as the Double it is given, and campaign_id comes from
     * sessionManager.getUtmId().
     */
    fun pay(token: Token, amount: Double, withdrawId: String?) {
        val params = requestParams
        params["token_id"] = token.id
        params["amount"] = amount
        params["withdrawal_id"] = withdrawId
        params["campaign_id"] = sessionManager.getUtmId()
        compositeDisposable.add(apiAppClient.pay(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _payResponse.value = Result.success(it) }, { _payResponse.value = Result.failure(it) }))
    }

    /**
     * Sends the same parameters as pay plus password, and reports to paymentCompleteResponse
     * instead of payResponse.
     */
    fun paymentComplete(token: Token, amount: Double, withdrawId: String?, password: String?) {
        val params = requestParams
        params["token_id"] = token.id
        params["amount"] = amount
        params["password"] = password
        params["withdrawal_id"] = withdrawId
        params["campaign_id"] = sessionManager.getUtmId()
        compositeDisposable.add(apiAppClient.paymentComplete(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _paymentCompleteResponse.value = Result.success(it) }, { _paymentCompleteResponse.value = Result.failure(it) }))
    }

    /**
     * confirmed is false unless the caller passes true, and it is sent together with the three ids
     * and campaign_id.
     */
    fun paymentConfirm(transactionId: String?, paymentIntentId: String?, paymentMethodId: String?, confirmed: Boolean = false) {
        compositeDisposable.add(
            requestParams.apply {
                put("transaction_id", transactionId)
                put("payment_intent_id", paymentIntentId)
                put("payment_method_id", paymentMethodId)
                put("campaign_id", sessionManager.getUtmId())
                put("confirmed", confirmed)
            }.let {
                apiAppClient.paymentConfirm(it)
                    .map {
                        // toResult turns the reply into a Result, so the subscriber can split
                        // failed and successful replies.
                        it.toResult()
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        result.onFailure {
                            parseError(it)
                        }.onSuccess {
                            _paymentConfirmResponse.value = it
                        }
                    },
                        {
                            // Stream errors take the same parseError path as failed replies, and
                            // paymentConfirmResponse is not set.
                            parseError(it)
                        }
                    )
            }
        )
    }
}
