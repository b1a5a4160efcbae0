/*
 * Loads a single payment by id and exposes it through paymentDetails. A caller that already has a
 * Payment can seed the LiveData directly with setPaymentDetails. getPaymentDetails clears the
 * notification linked to the payment, then requests it. On success it attaches the payee to the
 * payment before publishing. Server errors and network errors only show a message and leave the
 * LiveData unchanged.
 */
package com.lorrorel.provider.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.R
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.models.paymentDetailsResponse.Payment
import com.lorrorel.provider.parse.ApiClient
import com.lorrorel.provider.utils.LorrorelApplication
import com.lorrorel.provider.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
open class PaymentDetailScreenModel @Inject constructor(
    application: Application
) : BaseViewModel(application) {


   private val _paymentDetails : MutableLiveData<Payment> = MutableLiveData()
    val paymentDetails: LiveData<Payment> get() = _paymentDetails

    /**
     * setValue must be called on the main thread.
     */
    fun setPaymentDetails(payment: Payment) {
        _paymentDetails.setValue(payment)
    }

    fun getPaymentDetails(paymentId: String?) {
        // Clears the notification whose id Utils.generateNotificationId derives from this
        // paymentId.
        LorrorelApplication.clearNotification(Utils.generateNotificationId(paymentId))
        val map = requestParams
        map.put("payment_id",paymentId)
        compositeDisposable.add(
            apiAppClient.getPaymentDetails(ApiClient.makeGSONRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // When isSuccess is false, the server error code is mapped to a message and
                    // paymentDetails keeps its previous value.
                    if (it.isSuccess) {
                        val payment = it.payment
                        // The payee arrives as a sibling field of the response. Copying it onto
                        // the payment lets observers get both from one object. If payment is null,
                        // the safe call skips the copy and null is published.
                        payment?.payee = it.payee
                        _paymentDetails.setValue(it.payment)

                    } else {
                        showErrorMsg(Utils.getErrorMsg(it.errorCode))
                    }
                }
                ) { throwable ->
                    showErrorMsg(Utils.getString(R.string.something_went_wrong))
                    // Network or parsing failures show a generic message and are logged. No value
                    // is published.
                    AppLog.handleException(TAG, throwable)
                }
        )
    }
}
