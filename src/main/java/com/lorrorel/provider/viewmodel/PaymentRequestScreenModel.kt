/*
 * Backs a screen where a payment request can be viewed, then accepted or rejected.
 * getPaymentDetails loads the payment into paymentDetails, and the payee getter reads from
 * whatever payment is currently held. responsePayment sends the same payment_id body to either the
 * confirm or the cancel endpoint. Its successful result goes to the caller's callback rather than
 * to the LiveData. Both methods first clear the payment's notification, and on failure they only
 * show an error message.
 */
package com.lorrorel.provider.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.R
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.models.paymentDetailsResponse.Payee
import com.lorrorel.provider.models.paymentDetailsResponse.Payment
import com.lorrorel.provider.parse.ApiClient
import com.lorrorel.provider.utils.LorrorelApplication
import com.lorrorel.provider.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class PaymentRequestScreenModel @Inject constructor(
    application: Application
) : BaseViewModel(application) {


   private val _paymentDetails : MutableLiveData<Payment> = MutableLiveData()
    val paymentDetails: LiveData<Payment> get() = _paymentDetails



    /**
     * Computed on each access with no state of its own, so it is null until a loaded payment
     * carries a payee.
     */
    val payee: Payee?
        get() {
            return  _paymentDetails.value?.payee
        }

    /**
     * goToPaymentDetails runs on the main thread and only when the server reports success. Its
     * argument can be null if the response has no payment.
     */
    fun responsePayment(paymentId: String?,accepted : Boolean , goToPaymentDetails: (Payment?) -> Unit) {
        LorrorelApplication.clearNotification(Utils.generateNotificationId(paymentId))
        val map = requestParams
        map.put("payment_id",paymentId)
        // The body is identical for both endpoints; only accepted decides which one is called.
        val observable = if(accepted){
            apiAppClient.confirmPayment(ApiClient.makeGSONRequestBody(map))
        }else{
            apiAppClient.cancelPayment(ApiClient.makeGSONRequestBody(map))
        }
        compositeDisposable.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        val payment = it.payment
                        payment?.payee = it.payee
                        // it.payment is the same object as payment, so the payee attached above is
                        // included.
                        goToPaymentDetails(it.payment)

                    } else {
                        // On a server-side failure the callback is not invoked, so the caller gets
                        // only the message.
                        val errorMsg = Utils.getErrorMsg(it.errorCode)
                        showErrorMsg(errorMsg)
                    }
                }
                ) { throwable ->
                    showErrorMsg(Utils.getString(R.string.something_went_wrong))
                    AppLog.handleException(TAG, throwable)
                }
        )
    }

    /**
     * Same steps as PaymentDetailScreenModel.getPaymentDetails. Publishing here also changes what
     * the payee getter returns.
     */
    fun getPaymentDetails(paymentId: String?) {
        LorrorelApplication.clearNotification(Utils.generateNotificationId(paymentId))
        val map = requestParams
        map.put("payment_id",paymentId)
        compositeDisposable.add(
            apiAppClient.getPaymentDetails(ApiClient.makeGSONRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        val payment = it.payment
                        payment?.payee = it.payee
                        _paymentDetails.setValue(it.payment)

                    } else {
                        showErrorMsg(Utils.getErrorMsg(it.errorCode))
                    }
                }
              ) { throwable ->
                    showErrorMsg(Utils.getString(R.string.something_went_wrong))
                    AppLog.handleException(TAG, throwable)
                }
        )
    }
}
