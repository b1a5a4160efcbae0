/*
 * Shows the current trip's invoice once the trip has ended. When the activity is created it resets
 * trip and request state in the session and prefs, requests the invoice details and starts a
 * background job that clears the location store. The loaded response fills the item list, the cash
 * amount text and the give-change button state. The give-change button opens an activity with
 * request code 152, whose OK result completes the trip; the submit button posts the invoice and
 * then routes by trip type. onDestroyView disposes both subscriptions and drops the binding.
 */
package earning

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.api.RetrofitClient
import app.billing.InvoiceDetailsResponse
import app.model2.BaseResponse
import app.scheduler.IoScheduler
import app.scheduler.MainScheduler
import app.ui.binding.InvoiceBinding
import app.util.AppUtils
import app.util.LogUtil
import adapters.InvoiceAdapter
import com.jalnoria.eber.driver.GiveChangeActivity
import com.jalnoria.eber.driver.InvoiceDetailsActivity
import com.lorrorel.provider.R
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable

class InvoiceFragment : BaseDrawerFragment(), View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; every view access uses safe calls, so
     * a response arriving after the view is gone changes nothing.
     */
    private var binding: InvoiceBinding? = null
    private var currencySign: String? = null
    private var invoice: InvoiceDetailsResponse? = null
    /**
     * Cash amount passed to the give-change screen; stays 0.0 until a successful response with a
     * trip is bound.
     */
    private var total: Double = 0.0
    /**
     * Kept so onDestroyView can cancel the cache job and the invoice request.
     */
    private var cacheClearDisposable: Disposable? = null
    private var loadDisposable: Disposable? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Starts the request before the trip and request status are reset; the response is handled
        // later on the main thread.
        loadDisposable = loadInvoice()
        app?.cancelAllNotifications()
        session.setTripStatus(0)
        session.setLastTripStatus(0)
        drawerActivity.app?.setUnreadChatCount(0)
        drawerActivity.prefs.setTripActive(false)
        drawerActivity.prefs.setRequestStatus(0)
        cacheClearDisposable = clearCache()
        drawerActivity.setGreenTitle(drawerActivity.getString(R.string.text_invoice))
        drawerActivity.setToolbarBackEnabled(true)
    }

    /**
     * Builds the body from stored trip, token and provider ids plus the session language and
     * device params. Because of the retry policy, onLoadError runs only after retries give up.
     */
    private fun loadInvoice(): Disposable {
        drawerActivity.startLoading()
        val params = hashMapOf<String, String>().apply {
            put("trip_id", drawerActivity.prefs.tripId)
            put("token", drawerActivity.prefs.accessToken)
            put("provider_id", drawerActivity.prefs.providerId)
            put("lang", session.language)
        }
        drawerActivity.addDeviceParams(params)

        return RetrofitClient.getLongTimeoutService()
            .getInvoiceDetails(RetrofitClient.createJsonBody(params))
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .retryWhen { AppUtils.applyRetryPolicy(it) }
            .subscribe({ onInvoiceLoaded(it) }, { onLoadError(it) })
    }

    private fun onInvoiceLoaded(details: InvoiceDetailsResponse?) {
        bindInvoice(details!!)
    }

    /**
     * Stops the loading indicator that loadInvoice started, since bindInvoice will not run on this
     * path.
     */
    private fun onLoadError(important: Throwable) {
        drawerActivity.stopLoading()
        drawerActivity.showUnknownErrorDialog()
        LogUtil.logThrowableMessage(screenName, important)
    }

    private fun bindInvoice(details: InvoiceDetailsResponse) {
        if (details.isSuccess) {
            invoice = details
            val trip = invoice?.trip
            if (trip != null) {
                currencySign = trip.currency
                total = trip.cashPayment
                // Falls back to an empty list, so the adapter is still set when the response has
                // no items.
                val items = invoice?.invoices?.items ?: arrayListOf()
                // Tapping an item opens the details screen with the whole invoices object and
                // forwards the host intent's data and action. Request code -1 means no result
                // comes back to onActivityResult.
                binding?.invoiceItemsList?.adapter = InvoiceAdapter(items, drawerActivity) {
                    val intent =
                        Intent(drawerActivity, InvoiceDetailsActivity::class.java).apply {
                            putExtra("invoice", invoice?.invoices)
                            data = drawerActivity.intent.data
                            action = drawerActivity.intent.action
                        }
                    drawerActivity.startActivityForResult(intent, -1, null)
                    drawerActivity.overridePendingTransition(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                    )
                }
                // For example, on a 1920-pixel-tall screen the cash layout is at least 960 pixels
                // tall.
                binding?.mainCashLayout?.minHeight = AppUtils.getScreenHeight() / 2
                binding?.invoiceCashAmountText?.text =
                    drawerActivity.formatName(
                        currencySign,
                        drawerActivity.decimalFormat.format(trip.cashPayment)
                    )
                // Enabled only for a positive cash amount on trip types other than 6 and 14. For
                // example, cash 12.5 on type 1 enables it and shows it orange, while cash 0.0, or
                // any amount on type 6, disables it and shows it gray.
                if ((trip.cashPayment > 0.0 && trip.tripType != 6) && trip.tripType != 14) {
                    binding?.giveChangeButton?.isEnabled = true
                    binding?.giveChangeButton?.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.white)
                    )
                    binding?.giveChangeButton?.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_bt_orange
                    )
                } else {
                    binding?.giveChangeButton?.isEnabled = false
                    binding?.giveChangeButton?.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.color_app_label)
                    )
                    binding?.giveChangeButton?.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_bt_gray
                    )
                }
            }
        } else {
            AppUtils.showErrorCode(details.errorCode, drawerActivity)
        }
        // Runs on every path, so loading also stops when the response is unsuccessful or has no
        // trip; only an unsuccessful response shows an error.
        drawerActivity.stopLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 152 is the request code used by openGiveChange.
        if (requestCode == 152) {
            if (resultCode == Activity.RESULT_OK) {
                // The trip id comes from the result extras and may be null; the trip type falls
                // back to 0 if no invoice was loaded.
                drawerActivity.completeTrip(
                    data?.extras?.getString("trip_id"), invoice?.trip?.tripType ?: 0
                )
                drawerActivity.setInvoiceSubmitted(true)
            } else {
                // Re-enables the button that onClick disabled, so the driver can open the
                // give-change screen again after cancelling.
                binding?.giveChangeButton?.isEnabled = true
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnGiveChange -> {
                // Disabled before launching to block a second launch; onActivityResult turns it
                // back on unless the result is OK.
                binding?.giveChangeButton?.isEnabled = false
                openGiveChange()
            }

            // Connectivity is checked only before submitting; the give-change path makes no
            // request here.
            R.id.btnSubmitInvoice -> if (!drawerActivity.isNetworkAvailable) {
                AppUtils.showNoInternetToast(drawerActivity)
            } else {
                submitInvoice()
            }
        }
    }

    private fun openGiveChange() {
        val intent = Intent(drawerActivity, GiveChangeActivity::class.java)
        intent.putExtra("total", total)
        intent.putExtra("currency_sign", currencySign)
        // Launched from the fragment rather than the activity, so the result arrives in this
        // fragment's onActivityResult.
        startActivityForResult(intent, 152)
    }

    @SuppressLint("CheckResult")
    private fun submitInvoice() {
        // Same ids as loadInvoice but without the language.
        val params = hashMapOf<String, String>().apply {
            put("trip_id", drawerActivity.prefs.tripId)
            put("token", drawerActivity.prefs.accessToken)
            put("provider_id", drawerActivity.prefs.providerId)
        }
        drawerActivity.addDeviceParams(params)
        drawerActivity.startLoading()
        RetrofitClient.getLongTimeoutService()
            .submitInvoice(RetrofitClient.createJsonBody(params))
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .retryWhen { AppUtils.applyRetryPolicy(it) }
            .subscribe({ onSubmitResponse(it) }, { onSubmitError(it) })
    }

    private fun onSubmitResponse(response: BaseResponse) {
        drawerActivity.stopLoading()
        if (response.isSuccess) {
            // Types 6 and 14 take the provider offline and reset the session, and 14 also
            // navigates back. Any other type, including a missing invoice (type null), completes
            // the trip using the session's trip id and type 0 as a fallback.
            when (invoice?.trip?.tripType) {
                6 -> {
                    drawerActivity.providerSession.setOnline(false)
                    drawerActivity.providerSession.resetAndRoute()
                }

                14 -> {
                    drawerActivity.providerSession.setOnline(false)
                    drawerActivity.providerSession.resetAndRoute()
                    drawerActivity.onBackPressed()
                }

                else -> drawerActivity.completeTrip(
                    session.tripId,
                    invoice?.trip?.tripType ?: 0
                )
            }
        } else {
            AppUtils.showErrorCode(response.errorCode, drawerActivity)
        }
    }

    private fun onSubmitError(t: Throwable) {
        drawerActivity.stopLoading()
        drawerActivity.showUnknownErrorDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with an inflater built from the fragment context and not the supplied one, with
        // no parent container.
        val inflater1 = LayoutInflater.from(context)
        binding = InvoiceBinding.inflate(inflater1)
        return binding?.root
    }

    override fun onDestroyView() {
        // Disposing stops pending callbacks from touching the activity after the view is gone.
        cacheClearDisposable?.dispose()
        loadDisposable?.dispose()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.submitInvoiceButton?.setOnClickListener(this)
        binding?.giveChangeButton?.setOnClickListener(this)
    }

    private fun clearCache(): Disposable {
        // Wraps the cache clear in a Single that runs on the io scheduler. With no observeOn, the
        // log callbacks also run on that thread.
        return Single.create { emitter: SingleEmitter<Boolean> ->
            clearAppCache(
                emitter
            )
        }
            .subscribeOn(IoScheduler.io())
            .subscribe({ logCacheResult(it) }, { logCacheError(it) })
    }

    private fun clearAppCache(emitter: SingleEmitter<Boolean>) {
        with(drawerActivity.app) {
            if (this != null) {
                // Clears only when the app object exists; the emitter succeeds with true either
                // way.
                this.locationDao?.clear()
            }
        }
        emitter.onSuccess(true)
    }

    private fun logCacheError(it: Throwable?) {
        LogUtil.logThrowable(screenName, it)
    }

    private fun logCacheResult(it: Any?) {
        // Logs the emitted value, which clearAppCache always sets to true.
        LogUtil.logDebug(screenName, it.toString())
    }
}
