/*
 * Runs two payment requests through PaymentApi on the io scheduler and hands the results to the
 * main thread through LiveData. Both requests are added to the compositeDisposable inherited from
 * BaseViewModel. Both toggle its loading state around the call. Withdrawal amounts are published
 * only on success, while product payment results are wrapped in Result so that errors also reach
 * observers.
 */
package com.lorrorel.payment.product

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.utils.AppLog
import com.lorrorel.payment.di.network.PaymentApi
import com.lorrorel.payment.models.Token
import com.lorrorel.payment.models.WithdrawAmountResponse
import com.lorrorel.payment.topup.PayPaymentResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap
import javax.inject.Inject

@HiltViewModel
class ProductPaymentViewModel @Inject constructor(
    application: Application,
    private val apiAppClient: PaymentApi
) : BaseViewModel(application) {

    /**
     * Holds Result.success with the server reply or Result.failure with the error, so one observer
     * handles both outcomes.
     */
    private val _payProductResponse = MutableLiveData<Result<PayPaymentResponse>>()
    val payProductResponse: LiveData<Result<PayPaymentResponse>> = _payProductResponse

    /**
     * Only set on success, so after a failed request observers keep the previous value.
     */
    private val _getWithdrawAmount = MutableLiveData<WithdrawAmountResponse>()
    val withdrawalAmountResponse: LiveData<WithdrawAmountResponse> = _getWithdrawAmount


    /**
     * Loading is shown here before the request is built and again on subscribe; doFinally hides it
     * after either success or error.
     */
    fun getWithdrawalAmount(countryId: String?, token: Token?) {
        showLoading()
        val map = HashMap<String, Any?>()
        map.put("country_id", countryId)
        // Becomes null when token or its processor is null; HashMap accepts the null value, so the
        // key is still sent.
        map.put("processor_id", token?.processor?.id)

        compositeDisposable.add(
            apiAppClient.getWithdrawAmount(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally {
                    hideLoading()
                }
                .subscribe(
                    { response ->
                        _getWithdrawAmount.value = response
                    },
                    { throwable ->
                        AppLog.handleException(TAG, throwable)
                        // Errors are only logged; nothing is posted to withdrawalAmountResponse.
                        hideLoading()
                    }
                )
        )
    }


    /**
     * Writes amount and sold_product_id into the inherited requestParams map and sends that map as
     * the request body.
     */
    fun payProduct(amount: Double, soldProductId: String?) {
        val requestBody = requestParams.also {
            it["amount"] = amount
            it["sold_product_id"] = soldProductId
        }

        compositeDisposable.add(
            apiAppClient.productPay(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    { response ->
                        _payProductResponse.value = Result.success(response)
                    },
                    { throwable ->
                        AppLog.handleException(TAG, throwable)
                        // Passes the throwable to observers so the screen can react to a failed
                        // payment.
                        _payProductResponse.value = Result.failure(throwable)
                    }
                )
        )
    }
}
