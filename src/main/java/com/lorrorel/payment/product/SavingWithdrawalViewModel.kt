/*
 * Fetches withdrawal amounts for a country and submits a savings withdrawal through PaymentApi.
 * Each call runs on the io scheduler, delivers on the main thread and is added to the inherited
 * compositeDisposable. Loading is shown on subscribe and hidden in doFinally. Withdrawal results
 * are wrapped in Result so failures reach observers, while amount lookups publish only successful
 * replies.
 */
package com.lorrorel.payment.product

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.utils.AppLog
import com.lorrorel.payment.di.network.PaymentApi
import com.lorrorel.payment.models.WithdrawAmountResponse
import com.lorrorel.payment.topup.PayPaymentResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap
import javax.inject.Inject

@HiltViewModel
class SavingWithdrawalViewModel @Inject constructor(
    application: Application,
    private val apiAppClient: PaymentApi
) : BaseViewModel(application) {

    /**
     * Holds Result.success with the reply or Result.failure with the error, so observers handle
     * both outcomes from one stream.
     */
    private val _withdrawalResponse = MutableLiveData<Result<PayPaymentResponse>>()
    val withdrawalResponse: LiveData<Result<PayPaymentResponse>> = _withdrawalResponse

    /**
     * Set only when the amount request succeeds; a failure leaves the last value in place.
     */
    private val _getWithdrawAmount = MutableLiveData<WithdrawAmountResponse>()
    val withdrawalAmountResponse: LiveData<WithdrawAmountResponse> = _getWithdrawAmount


    /**
     * Sends only country_id, with no processor_id; a null countryId is still put into the map
     * under its key.
     */
    fun getWithdrawalAmount(countryId: String?) {
        showLoading()
        val map = HashMap<String, Any?>()
        map.put("country_id", countryId)

        compositeDisposable.add(
            apiAppClient.getWithdrawAmount(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally(::hideLoading)
                .subscribe(
                    { response ->
                        _getWithdrawAmount.value = response
                    },
                    { throwable ->
                        AppLog.handleException(TAG, throwable)
                        // The error is logged and loading hidden; observers of
                        // withdrawalAmountResponse receive nothing.
                        hideLoading()
                    }
                )
        )
    }


    /**
     * Adds amount and sold_product_id to the inherited requestParams map, then posts it to the
     * savings withdrawal endpoint.
     */
    fun withdraw(amount: Double, soldProductId: String?) {
        val requestBody = requestParams.also {
            it["amount"] = amount
            it["sold_product_id"] = soldProductId
        }

        compositeDisposable.add(
            apiAppClient.savingWithdrawal(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally(::hideLoading)
                .subscribe(
                    { data ->
                        _withdrawalResponse.value = Result.success(data)
                    },
                    { throwable ->
                        AppLog.handleException(TAG, throwable)
                        // Passes the throwable on as Result.failure so the screen can show that
                        // the withdrawal failed.
                        _withdrawalResponse.value = Result.failure(throwable)
                    }
                )
        )
    }
}
