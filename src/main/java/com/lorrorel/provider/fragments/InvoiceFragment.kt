/*
 * Shows the invoice for the provider's current trip and lets the provider close it. Each resume
 * fetches the invoice for the stored trip id, adding the destination id from the arguments when
 * one was given, and providerInvoiceResponse fills the item list and cash total and picks the
 * closing control: the slider to start the next destination, or the end button. The end button
 * submits the invoice, and providerSubmitInvoiceResponse uses the trip type to choose between
 * refreshing the trip status and opening the feedback sheet. The give-change button opens
 * GiveChangeActivity, and its result either opens the feedback sheet or brings the button back.
 * The fragment must be hosted by MainDrawerActivity, whose view model, preferences and navigation
 * it uses throughout.
 */
package com.lorrorel.provider.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.components.SlideToActView
import com.lorrorel.core.models.websocketEvent.PulseEvent
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.R
import com.lorrorel.provider.activities.GiveChangeActivity
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.databinding.FragmentInvoiceBinding
import com.lorrorel.provider.invoice.adapter.InvoiceAdapter
import com.lorrorel.provider.models.ResponseGeneric
import com.lorrorel.provider.models.invoiceDetailsResponse.Detail
import com.lorrorel.provider.models.invoiceDetailsResponse.InvoiceDetailsResponse
import com.lorrorel.provider.parse.ApiClient
import com.lorrorel.provider.utils.Const
import com.lorrorel.provider.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class InvoiceFragment :
    Hilt_InvoiceFragment<FragmentInvoiceBinding>(FragmentInvoiceBinding::inflate),
    View.OnClickListener {
    @Inject lateinit var appImageLoader: AppImageLoader

    @Inject lateinit var preferenceHelper: PreferenceHelper

    /**
     * Subscription of the latest invoice fetch. onResume, retry and onDestroyView dispose it
     * before replacing it or leaving, so only the newest fetch delivers into the view.
     */
    private var invoiceD: Disposable? = null
    /**
     * Comes from the destination_unique_id argument. When set, it is sent with every invoice
     * request; when null, that key is left out.
     */
    private var lastCompletedDestinationId: String? = null
    /**
     * Set only by a response with isSuccess true, so the slider, the submit branches and the
     * change result read null fields until then and fall back to trip type 0.
     */
    private var invoiceDetailsResponse: InvoiceDetailsResponse? = null
    /**
     * Cash payment copied from the trip and passed to GiveChangeActivity as total. It stays 0.0
     * until an invoice loads.
     */
    private var totalAmount: Double = 0.0
    /**
     * Currency copied from the trip and passed to GiveChangeActivity as currency_sign. It stays
     * null until an invoice loads.
     */
    private var currency: String? = null
    /**
     * Casts the host on every access. requireActivity throws when the fragment is detached, and
     * the cast throws under any other activity, so use it only while attached to
     * MainDrawerActivity.
     */
    private val drawerActivity get() = requireActivity() as MainDrawerActivity

    /**
     * Registered as a field initializer so it exists before the fragment starts, as the Activity
     * Result API requires.
     */
    private val activityResultForChange =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // RESULT_OK means change was given, so the feedback sheet opens for the trip type (or
            // 0 when unknown) and showFeedBack is set. Any other result, such as backing out,
            // shows and enables the give-change button again.
            if (it.resultCode == Activity.RESULT_OK) {
                drawerActivity.showFeedBackBottomSheet(invoiceDetailsResponse?.trip?.tripType ?: 0)
                drawerActivity.showFeedBack = true
            } else {
                updateBtnGiveChangeUI(true)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnSubmitInvoice.text =
            Utils.getString(R.string.invoice_redesign_btn_text_end)
        binding.btnGiveChange.text =
            Utils.getString(R.string.invoice_redesign_btn_text_give_change)

        binding.btnSubmitInvoice.setOnClickListener(this)
        binding.btnGiveChange.setOnClickListener(this)

        // Read here, before any fetch, because onResume runs after onViewCreated and builds its
        // request from this id.
        arguments?.apply { lastCompletedDestinationId = getString("destination_unique_id") }
        drawerActivity.lorrorelNavigation.clearChatNotification()
        // Chat and call flags and both chat counters go to 0, and the stored trip flag and
        // location id are cleared. This runs once per view, not per fetch.
        preferenceHelper.apply {
            setChatEnabled(0)
            setCallEnabled(0)
        }
        drawerActivity.appContext.apply {
            chatCount.set(0)
            chatCountForNextTrip.set(0)
        }
        drawerActivity.preferenceHelper.apply {
            putIsHaveTrip(false)
            putLocationUniqueId(0)
        }
        // Deletes stored trip and provider locations in the background.
        clearLocation()
        drawerActivity.setTitleOnToolbarGreen(drawerActivity.getString(R.string.text_invoice), "#112113")
        // The shimmer stays visible until the first invoice response hides it.
        isShimmerVisible(true)
        drawerActivity.resetScreen(true)

        // Checks run in order: connectivity, then location services, then a known current
        // location. Each failure resets the slider so it can be slid again. Only when all pass and
        // the invoice has a next destination with an id is the status set to trip started for that
        // id.
        binding.svToStartNewDestination.setOnSlideCompleteListener(
            object : SlideToActView.OnSlideCompleteListener {
                override fun onSlideComplete(view: SlideToActView) {
                    if (!drawerActivity.isInternetConnected()) {
                        drawerActivity.mainDrawerViewModel.showWarningMsg(
                            drawerActivity.getString(com.lorrorel.core.R.string.msg_no_internet)
                        )
                        binding.svToStartNewDestination.resetSlider()
                    } else {
                        if (!com.lorrorel.core.utils.Utils.isLocationEnabled(drawerActivity)) {
                            binding.svToStartNewDestination.resetSlider()
                            drawerActivity.lorrorelNavigation.showGpsDisabledDialog(
                                {
                                    // Opens the system location settings. The second, empty
                                    // callback makes dismissing the dialog do nothing.
                                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                                },
                                {}
                            )
                        } else {
                            val updatedLocation = drawerActivity.mainDrawerViewModel.currentLocation
                            if (updatedLocation == null) {
                                binding.svToStartNewDestination.resetSlider()
                                drawerActivity.mainDrawerViewModel.showWarningMsg(
                                    drawerActivity.getString(R.string.msg_gps_not_working)
                                )
                            } else {
                                invoiceDetailsResponse?.nextDestination
                                    ?.destinationUniqueId
                                    ?.let { destinationUniqueId ->
                                        drawerActivity.mainDrawerViewModel.updateProviderStatus(
                                            Const.ProviderStatus.PROVIDER_STATUS_TRIP_STARTED,
                                            "",
                                            destinationUniqueId
                                        )
                                    }
                            }
                        }
                    }
                }
            }
        )

        // Each status update from the view model, including the one requested by the slider, is
        // handed to the activity's tripAction.
        drawerActivity.mainDrawerViewModel.providerTripStatusUpdate.observe(viewLifecycleOwner) {
            drawerActivity.tripAction(it)
        }

        binding.layoutError.hide()
        // Retry hides the error, shows the shimmer and replaces any running fetch with a new one.
        binding.layoutError.onClickRetryButton {
            binding.layoutError.hide()
            isShimmerVisible(true)
            invoiceD?.dispose()
            invoiceD = getProviderInvoice()
        }
    }

    /**
     * Applies an invoice fetch result on the main thread. Network or parse failures go to the
     * activity's failure handler, with a callback that shows the retry layout.
     */
    private fun providerInvoiceResponse(result: Result<InvoiceDetailsResponse>) {
        result
            .onSuccess { invoiceDetailsResponse ->
                isShimmerVisible(false)
                binding.layoutError.hide()
                // A response with isSuccess false shows its error and the retry layout instead of
                // the invoice.
                if (invoiceDetailsResponse.isSuccess) {
                    // Stored only on success, so a failed refresh leaves the earlier invoice in
                    // use.
                    this.invoiceDetailsResponse = invoiceDetailsResponse
                    invoiceDetailsResponse.trip?.apply {
                        this@InvoiceFragment.currency = this.currency
                        totalAmount = this.cashPayment

                        // Missing invoices or items give an empty list instead of null.
                        val invoiceItems = invoiceDetailsResponse.invoices?.items ?: arrayListOf()
                        binding.rcvInvoiceItems.adapter =
                            InvoiceAdapter(
                                invoiceItems,
                                appImageLoader,
                                ::invoiceItemAction
                            )
                        // Integer division keeps the cash area at least half the screen height,
                        // for example 960 px on a 1920 px screen.
                        binding.clMainCash.minHeight = Utils.getScreenHeight() / 2

                        binding.tvInvoiceCashAmount.text =
                            drawerActivity.setCurrencyPlace(this.currency, this.cashPayment)

                        // A null isChangeAllowed is treated the same as false and hides the
                        // button.
                        if (invoiceDetailsResponse.invoices?.isChangeAllowed == true) {
                            updateBtnGiveChangeUI(true)
                            binding.btnGiveChange.visibility = View.VISIBLE
                        } else {
                            updateBtnGiveChangeUI(false)
                            binding.btnGiveChange.visibility = View.GONE
                        }

                        // A next destination means the trip continues, so the slider replaces the
                        // end button.
                        if (invoiceDetailsResponse.nextDestination != null) {
                            binding.svToStartNewDestination.visibility = View.VISIBLE
                            binding.btnSubmitInvoice.visibility = View.GONE
                        } else {
                            binding.svToStartNewDestination.visibility = View.GONE
                            binding.btnSubmitInvoice.visibility = View.VISIBLE
                        }
                    }
                } else {
                    com.lorrorel.core.utils.Utils.showErrorToast(invoiceDetailsResponse.errorCode, drawerActivity)
                    binding.clInvoice.visibility = View.GONE
                    binding.layoutError.show()
                }
            }
            .onFailure { throwable ->
                drawerActivity.handleOnFailure(throwable, { binding.layoutError.show() })
            }
    }

    /**
     * Passed to InvoiceAdapter as its item callback and does nothing.
     */
    private fun invoiceItemAction() {}

    /**
     * On success it first sends an online pulse event with a new random id and the provider id,
     * then chooses by trip type. Every branch that refreshes trips returns before the feedback
     * sheet.
     */
    private fun providerSubmitInvoiceResponse(responseGeneric: ResponseGeneric) {
        if (responseGeneric.isSuccess) {
            val userId = preferenceHelper.providerId
            val pulseEvent =
                PulseEvent(
                    id = UUID.randomUUID().toString(),
                    from = userId,
                    action = "online"
                )
            drawerActivity.lorrorelNavigation.sendEvent(pulseEvent)

            // Some trip types refresh the trip status instead of showing the feedback sheet
            if (invoiceDetailsResponse?.trip?.tripType != null &&
                invoiceDetailsResponse?.trip?.tripType == Const.TripType.STREET_PICKUP) {
                // Street pickup stops the status polling with false and re-queries trips instead
                // of showing feedback.
                drawerActivity.mainDrawerViewModel.stopCheckAllStatus(false)
                drawerActivity.mainDrawerViewModel.checkTripsApi()
                return
            }
            if (invoiceDetailsResponse?.trip?.tripType != null &&
                invoiceDetailsResponse?.trip?.tripType == Const.TripType.SHARED_STREET_PICKUP) {
                // Shared street pickup does the same and also leaves this screen through the back
                // action.
                drawerActivity.mainDrawerViewModel.stopCheckAllStatus(false)
                drawerActivity.mainDrawerViewModel.checkTripsApi()
                drawerActivity.onBackPressed()
                return
            }
            if ((invoiceDetailsResponse?.trip?.tripType != null &&
                invoiceDetailsResponse?.trip?.tripType == Const.TripType.COURIER) ||
                (invoiceDetailsResponse?.trip?.tripType != null &&
                invoiceDetailsResponse?.trip?.tripType == Const.TripType.DISPATCHER_TRANSPORT)) {
                // Courier and dispatcher transport trips refresh only while another destination
                // remains. Without one, they fall through to the feedback sheet.
                if (invoiceDetailsResponse?.nextDestination != null) {
                    drawerActivity.mainDrawerViewModel.stopCheckAllStatus(false)
                    drawerActivity.mainDrawerViewModel.checkTripsApi()
                    return
                }
            }
            // Every other case, including a null invoice, opens feedback with the trip type, or 0
            // when it is null.
            drawerActivity.showFeedBackBottomSheet(invoiceDetailsResponse?.trip?.tripType ?: 0)
        } else {
            // A failed submit only shows an error toast, and the screen stays so the provider can
            // try again.
            com.lorrorel.core.utils.Utils.showErrorToast(responseGeneric.errorCode, drawerActivity)
        }
    }
    /**
     * Writes trip_id, and destination_unique_id when known, into the map the view model exposes as
     * requestParams. Both outcomes reach providerInvoiceResponse on the main thread, errors after
     * logging. The caller stores the returned subscription.
     */
    private fun getProviderInvoice(): Disposable {
        val params = drawerActivity.mainDrawerViewModel.requestParams
        params["trip_id"] = drawerActivity.preferenceHelper.tripId
        lastCompletedDestinationId?.let { params["destination_unique_id"] = it }

        return drawerActivity.mainDrawerViewModel.apiAppClient
            .getProviderInvoice(ApiClient.makeGSONRequestBody(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    providerInvoiceResponse(Result.success(it))
                },
                {
                    AppLog.handleException(TAG, it)
                    providerInvoiceResponse(Result.failure(it))
                }
            )
    }

    override fun onClick(v: View) {
        when (v.id) {
            // When offline, a toast is shown and nothing is sent.
            R.id.btnSubmitInvoice -> {
                if (!drawerActivity.isInternetConnected()) {
                    Utils.showNoInternetToast(drawerActivity)
                    return
                }
                // Sends only trip_id to submit the invoice; the response goes to
                // providerSubmitInvoiceResponse.
                val params = drawerActivity.mainDrawerViewModel.requestParams
                params["trip_id"] = drawerActivity.preferenceHelper.tripId

                drawerActivity.mainDrawerViewModel.apiAppClient
                    .providerSubmitInvoice(ApiClient.makeGSONRequestBody(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { drawerActivity.showLoading() }
                    .doFinally { drawerActivity.hideLoading() }
                    .subscribe(
                        { responseGeneric -> providerSubmitInvoiceResponse(responseGeneric) },
                        { throwable ->
                            AppLog.handleException(TAG, throwable)
                            // Loading shows on subscribe and hides in doFinally whether the call
                            // succeeds or fails. A failure goes to the activity's handler with the
                            // retry-layout callback.
                            drawerActivity.handleOnFailure(throwable, { binding.layoutError.show() })
                        }
                    )
            }

            R.id.btnGiveChange -> {
                // The button is disabled and hidden while the change screen is open, and the
                // result callback restores it unless change was given.
                updateBtnGiveChangeUI(false)
                val intent =
                    Intent(drawerActivity, GiveChangeActivity::class.java).apply {
                        putExtra("total", totalAmount)
                        putExtra("currency_sign", currency)
                    }
                activityResultForChange.launch(intent)
            }
        }
    }

    /**
     * The shimmer and the invoice content are shown alternately, never together.
     */
    private fun isShimmerVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.shimmerInvoice.visibility = View.VISIBLE
            binding.shimmerInvoice.startShimmer()
            binding.clInvoice.visibility = View.GONE
        } else {
            binding.shimmerInvoice.stopShimmer()
            binding.shimmerInvoice.visibility = View.GONE
            binding.clInvoice.visibility = View.VISIBLE
        }
    }

    /**
     * Enabled state and visibility change together, so false both disables and hides the button.
     */
    private fun updateBtnGiveChangeUI(isVisible: Boolean) {
        binding.btnGiveChange.isEnabled = isVisible
        binding.btnGiveChange.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Added to the view model's mainDisposable and run on the io scheduler. Both clears share one
     * callable, so if the first throws the second is skipped, and the empty error handler swallows
     * the failure.
     */
    private fun clearLocation() {
        drawerActivity.mainDrawerViewModel.mainDisposable.add(
            Completable.fromCallable {
                    drawerActivity.locationDao.clearAllTripLocations()
                    drawerActivity.locationDao.clearProviderLocations()
                }
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
        )
    }

    /**
     * Cancels a running fetch so its result cannot reach the destroyed view's binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        invoiceD?.dispose()
    }

    /**
     * Fetches on every resume, such as after returning from GiveChangeActivity or location
     * settings, first disposing any fetch still in flight.
     */
    override fun onResume() {
        super.onResume()
        invoiceD?.dispose()
        invoiceD = getProviderInvoice()
    }
}
