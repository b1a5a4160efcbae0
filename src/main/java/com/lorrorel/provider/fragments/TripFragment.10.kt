package com.lorrorel.provider.fragments

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.IntentCompat
import com.google.android.gms.maps.OnMapReadyCallback
import com.lorrorel.core.models.locations.TripLocationsToUpload
import com.lorrorel.core.models.websocketEvent.alertEvent.AlertEvent
import com.lorrorel.core.models.websocketEvent.tripEvent.TripEvent
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.FragmentTripBinding
import com.lorrorel.provider.models.GetTripsResponse.Destination
import com.lorrorel.provider.models.TripResponse.TripResponse
import com.lorrorel.provider.parse.ApiClient
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

// This file holds part of the TripFragment class: the provider status update, the
// cancel-trip button state, and the broadcast receiver that reacts to trip events.
// Members used here but declared in other parts of the class:
//   val drawerActivity: MainDrawerActivity
//   val preferenceHelper: PreferenceHelper
//   fun clearMap()
//   fun getTripStatus()
@AndroidEntryPoint
class TripFragment : BaseTripFragment<FragmentTripBinding>(), OnMapReadyCallback,
    View.OnClickListener {

    var currentDestination: Destination? = null
    var destAddress: String? = null
    var tripDetails: TripResponse? = null
    var tvPaymentMode: TextView? = null
    var isGetPathFromServer = true

    val tripFragmentDisposable = CompositeDisposable()

    @SuppressLint("CheckResult")
    fun updateProviderStatus(
        startPin: String?,
        status: Int,
        tripLocationsToUpload: MutableList<TripLocationsToUpload>
    ) {
        // The update is skipped, not queued, while the fragment is detached or the app is in the
        // background.
        if (isAdded && drawerActivity.appForeground) {
            isGetPathFromServer = true
            // Statuses above 6 send nothing, but the path flag above is already set to true by
            // then.
            if (status > 6) return
            val requestParams = drawerActivity.mainDrawerViewModel.requestParams
            when (status) {
                4 -> {
                    drawerActivity.logEvent(
                        "customer_notified",
                        Bundle().apply {
                            putString(
                                "driver_id",
                                preferenceHelper.providerUniqueId
                            )
                        })
                    // Pickup locations are attached only if the list is non-empty and within the
                    // configured maximum. Otherwise the key is not set here at all.
                    if (tripLocationsToUpload.isNotEmpty() && tripLocationsToUpload.size <= preferenceHelper.maxAllowedTripLocation) {
                        requestParams["trip_accept_to_pickup_locations"] =
                            TripLocationsToUpload(locations = tripLocationsToUpload)
                    }
                }

                6 -> {
                    drawerActivity.logEvent(
                        "trip_started",
                        Bundle().apply {
                            putString(
                                "driver_id",
                                preferenceHelper.providerUniqueId
                            )
                        })
                }
            }
            requestParams["trip_id"] = preferenceHelper.tripId
            requestParams["is_provider_status"] = status
            // Requires the view model to hold a non-null Location. The cast throws otherwise.
            val currentLocationItem = drawerActivity.mainDrawerViewModel.currentLocation as Location
            // Latitude and longitude are sent as strings; the other location fields are sent as
            // numbers.
            requestParams["latitude"] = "${currentLocationItem.latitude}"
            requestParams["longitude"] = "${currentLocationItem.longitude}"
            requestParams["timestamp"] = currentLocationItem.time
            requestParams["bearing"] = currentLocationItem.bearing
            requestParams["speed"] = currentLocationItem.speed
            requestParams["accuracy"] = currentLocationItem.accuracy
            requestParams["start_pin"] = startPin
            currentDestination?.destinationUniqueId?.let {
                requestParams["destination_unique_id"] = it.toInt()
            }
            // Each status-6 call appends this fix's time to the stored list and sends the whole
            // list. For example, a second start attempt sends two timestamps, the first from the
            // earlier try.
            if (status == 6) {
                val timelist =
                    if (preferenceHelper.tripStartedTime.isEmpty()) ArrayList<String>() else preferenceHelper.tripStartedTime
                timelist.add("${currentLocationItem.time}")
                preferenceHelper.putTripStartedTime(timelist)
                requestParams["trip_start_attempts"] = timelist
            }

            // The progress dialog is dismissed on both success and error. Success re-fetches the
            // trip status so the UI follows the server's state.
            val disposable = drawerActivity.mainDrawerViewModel.apiAppClient.setTripStatus(
                ApiClient.makeGSONRequestBody(requestParams)
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { deltaFeeRunnable?.startRunnable() }
                .doFinally { drawerActivity.dismissProgressDialog() }
                .subscribe({ getTripStatus() }, {
                    hideProgressDialog()
                    it.message?.let { it1 -> drawerActivity.showToast(it1, 1000) }
                })
            // Kept in the composite so the request can be disposed along with the fragment.
            tripFragmentDisposable.add(disposable)
        }

    }


    fun updateUiCancelTrip(cancelTripStatus: Boolean?) {
        // Both buttons are hidden first, so a null or false status leaves them hidden. Only true
        // brings the toolbar button back.
        binding.llToolbarBtn.visibility = View.GONE
        binding.layoutClientDetail.btnCancelTrip.visibility = View.GONE
        if (cancelTripStatus == true) {
            binding.llToolbarBtn.visibility = View.VISIBLE
            binding.llToolbarBtn.setOnClickListener {
                openCancelTrip()
            }
            binding.btnCancel.text = getString(R.string.trip_pause_btn_pause)
            binding.ivPause.visibility = View.VISIBLE
        }
    }


    inner class TripStatusReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Broadcasts that arrive while detached or backgrounded are dropped, not replayed.
            if (isAdded && drawerActivity.appForeground) {
                if (intent == null || intent.action == null) return
                when (intent.action) {
                    "com.lorrorel.champion.PROVIDER_TRIP_END" -> {

                        // The id is null when trip details have not been loaded yet.
                        drawerActivity.goToInvoiceFragment(tripDetails?.trip?.lastCompletedDestinationId)
                    }

                    "com.lorrorel.champion.USER_CANCEL_TRIP" -> {
                        clearMap()
                        drawerActivity.openUserCancelTripDialog(
                            IntentCompat.getParcelableExtra(
                                intent,
                                "event",
                                TripEvent::class.java
                            )
                        )
                        // After the customer cancels, provider status checks start again.
                        drawerActivity.mainDrawerViewModel.startCheckProviderStatus()
                    }

                    "com.lorrorel.champion.USER_DESTINATION_UPDATE" -> {
                        // Clearing the address and setting the path flag makes the route load
                        // again once the new status arrives.
                        destAddress = ""
                        getTripStatus();
                        isGetPathFromServer = true
                    }

                    "com.lorrorel.champion.PAYMENT_WALLET" -> {
                        tvPaymentMode?.text = drawerActivity.resources.getString(R.string.text_wallet)
                    }

                    "com.lorrorel.champion.PAYMENT_CARD" -> {
                        tvPaymentMode?.text = drawerActivity.resources.getString(com.lorrorel.core.R.string.text_card)
                    }

                    "com.lorrorel.champion.PAYMENT_CASH" -> {
                        tvPaymentMode?.text = drawerActivity.resources.getString(R.string.text_cash)
                    }

                    "com.lorrorel.champion.ALERT" -> {
                        val alertEvent = IntentCompat.getParcelableExtra(
                            intent,
                            "event",
                            AlertEvent::class.java
                        )
                        // A null extra is passed through as a null alert.
                        drawerActivity.mainDrawerViewModel._alertEvent.value = alertEvent
                    }

                }
            }
        }
    }
}
