/*
 * Loads one payment's details into data-binding fields. Construction seeds detailResult with an
 * empty Payment and busyState with false. loadDetail first stores a numeric form of the ID in the
 * application, then requests the detail. On success it attaches the reply's payee to the payment
 * and publishes it. On failure it shows an error and leaves the previous value in place.
 */
package app.viewmodel2

import android.app.Application
import androidx.databinding.ObservableField
import app.api.RetrofitClient
import app.payment.Payment
import app.rx.IoScheduler
import app.rx.MainScheduler
import app.util.AppUtils
import app.util.LogUtil
import com.jalnoria.eber.driver.utils.LorrorelApplication
import com.lorrorel.provider.R

/**
 * Retrieves payment details and exposes UI friendly state.
 */
open class PaymentDetailViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Uses ObservableField, not LiveData, so layouts bound to it refresh when set is called.
     */
    val detailResult: ObservableField<Payment?> = ObservableField()
    val busyState: ObservableField<Boolean> = ObservableField()

    /**
     * Seeding an empty Payment gives bindings a non-null object before any reply arrives.
     */
    init {
        detailResult.set(Payment())
        busyState.set(false)
    }

    /**
     * Loads details for the payment with the given ID.
     */
    fun loadDetail(requestId: String?) {
        // Runs before the request and regardless of its outcome, so the stored ID changes even if
        // loading fails.
        LorrorelApplication.storePaymentId(AppUtils.digitsToInt(requestId))

        val params = HashMap<String, Any?>()
        params["payment_id"] = requestId
        params["provider_id"] = preferences.providerId
        params["token"] = preferences.token
        addCommonParams(params)

        disposables.add(
            apiService.getPaymentDetail(RetrofitClient.createJsonBody(params))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.main())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // If the reply has no payment, the safe call skips the copy and
                        // detailResult becomes null.
                        response.payment?.payee = response.payee
                        detailResult.set(response.payment)
                    } else {
                        // There is no retry policy on this request. A failed reply keeps the
                        // earlier detailResult value, only showing the message for the error code.
                        showError(AppUtils.getErrorMessage(response.errorCode))
                    }
                }, { throwable ->
                    val message = AppUtils.getLocalizedString(R.string.something_went_wrong)
                    showError(message)
                    LogUtil.logThrowable(TAG, throwable)
                })
        )
    }
}
