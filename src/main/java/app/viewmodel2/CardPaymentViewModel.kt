/*
 * Charges a payment by id and passes the resulting payment to a result handler that is held only
 * weakly. charge records the id application-wide, builds the request from stored provider
 * credentials plus common parameters, and picks one of two charge endpoints by the isIrDomain
 * flag. A successful reply has its payee copied onto its payment before the handler is notified.
 * An unsuccessful reply or an error becomes an on-screen message, and no loading indicator is
 * shown.
 */
package app.viewmodel2

import android.app.Application
import com.jalnoria.eber.driver.utils.LorrorelApplication
import com.lorrorel.provider.R
import app.payment.Payment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.api.RetrofitClient
import app.util.AppUtils
import app.util.LogUtil
import app.analytics.ResultHandler
import java.lang.ref.WeakReference
import java.util.HashMap

class CardPaymentViewModel(app: Application) : PaymentDetailViewModel(app) {

    /**
     * The reference is weak, so the view model does not keep the handler alive; once the handler
     * is collected, getNavigator returns null and results are dropped.
     */
    private var navigatorRef: WeakReference<ResultHandler>? = null

    fun getNavigator(): ResultHandler? = navigatorRef?.get()

    fun setNavigator(navigator: ResultHandler) {
        navigatorRef = WeakReference(navigator)
    }

    // ── Charge ────────────────────────────────────────────────────────────────

    fun charge(paymentId: String, isIrDomain: Boolean) {
        // This is set before the request is sent, so the id is recorded even if the charge fails.
        LorrorelApplication.setPaymentId(AppUtils.digitsToInt(paymentId))

        val params = HashMap<String, Any>()
        params["payment_id"] = paymentId
        params["provider_id"] = preferences.getProviderId()
        params["token"]       = preferences.getToken()
        addCommonParams(params)

        val chargeCall = if (isIrDomain) {
            apiService.chargeIrPayment(
                RetrofitClient.createJsonBody(params))
        } else {
            apiService.chargePayment(
                RetrofitClient.createJsonBody(params))
        }

        disposables.add(
            chargeCall
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.isSuccess) {
                            // If payment is null, nothing is copied and the handler receives null.
                            response.payment?.let { it.payee = response.payee }
                            notifyNavigator(response.payment)
                        } else {
                            showError(AppUtils.getErrorMessage(response.errorCode))
                        }
                    },
                    { e ->
                        showError(AppUtils.getLocalizedString(R.string.something_went_wrong))
                        LogUtil.logThrowable(TAG, e)
                    }
                )
        )
    }

    // ── Private helpers ───────────────────────────────────────────────────────

    private fun notifyNavigator(payment: Payment?) {
        getNavigator()?.handleResult(payment)
    }
}
