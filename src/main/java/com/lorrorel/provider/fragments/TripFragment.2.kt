package com.lorrorel.provider.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Address
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.postDelayed
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.FragmentTripBinding
import com.lorrorel.provider.dialogs.ConfirmPaymentReceivedDialog
import com.lorrorel.provider.dialogs.VerifyTripDialog
import com.lorrorel.provider.models.GetTripsResponse.Destination
import com.lorrorel.provider.models.TripResponse.TripResponse
import com.lorrorel.provider.models.invoiceDetailsResponse.InvoiceDetailsResponse
import com.lorrorel.provider.parse.ApiClient
import com.lorrorel.provider.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

@AndroidEntryPoint
class TripFragment : Hilt_TripFragment<FragmentTripBinding>(), OnMapReadyCallback, View.OnClickListener {

    private var setProviderStatus = 0
    private var googleMap: GoogleMap? = null
    private var currentDestination: Destination? = null
    private var destinationAddressCompleteTrip: String? = null
    private var lastLocationLatLng: LatLng? = null
    private var tripDetails: TripResponse? = null
    private var tripVerifyDialog: VerifyTripDialog? = null
    private val markerList: ArrayList<LatLng> = ArrayList()
    private var tollPrice: Double = 0.0
    private val tripFragmentDisposable = CompositeDisposable()
    private val tripLocationDisposable = CompositeDisposable()
    private var nextTripPickupMarker: Marker? = null

    private lateinit var requestPermission: ActivityResultLauncher<String>

    /**
     * Fetches the provider invoice for the stored trip and opens the payment confirmation dialog
     * on success.
     */
    private fun getProviderInvoice() {
        val requestParams = drawerActivity.mainDrawerViewModel.requestParams
        requestParams["trip_id"] = drawerActivity.preferenceHelper.tripId
        requestParams["token"] = drawerActivity.preferenceHelper.sessionToken
        requestParams["provider_id"] = drawerActivity.preferenceHelper.providerId
        // destination_unique_id is sent only when the current destination has one.
        currentDestination?.destinationUniqueId?.let { requestParams["destination_unique_id"] = it }
        drawerActivity.addCurrentLocationAndToken(requestParams)
        drawerActivity.mainDrawerViewModel.compositeDisposable.add(
            drawerActivity.mainDrawerViewModel.apiAppClient.getProviderInvoice(
                ApiClient.makeGSONRequestBody(requestParams)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    drawerActivity.showLoading()
                }
                .doFinally {
                    drawerActivity.hideLoading()
                }
                .subscribe({ getProviderInvoiceResponse(it) }, {
                    // The retry action re-sends the whole invoice request.
                    drawerActivity.handleOnFailure(it) { getProviderInvoice() }
                })
        )
    }

    private fun getProviderInvoiceResponse(response: InvoiceDetailsResponse) {
        // An unsuccessful response, or one without a trip, shows nothing.
        if (response.isSuccess && response.trip != null) {
            // Confirming payment in the dialog refreshes the trip status.
            val confirmPaymentReceivedDialog = ConfirmPaymentReceivedDialog.newInstance(response) {
                getTripStatus()
            }
            // If the fragment is detached or the app is in the background, the dialog is never
            // shown and the response is dropped.
            if (isAdded && drawerActivity.appForeground) {
                confirmPaymentReceivedDialog.show(childFragmentManager, "ConfirmPaymentReceivedDialog")
            }
        }
    }

    private fun getTripStatus() {
        // The have-trip flag is set before the request, whatever its outcome.
        preferenceHelper.putIsHaveTrip(true)
        val map = HashMap<String, Any>()
        map["trip_id"] = preferenceHelper.tripId
        map["token"] = preferenceHelper.sessionToken
        map["provider_id"] = preferenceHelper.providerId
        drawerActivity.mainDrawerViewModel.compositeDisposable.add(
            drawerActivity.mainDrawerViewModel.apiAppClient.getProviderTripStatus(
                ApiClient.makeGSONRequestBody(map)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    drawerActivity.showLoading()
                }
                .doFinally {
                    drawerActivity.hideLoading()
                }
                .subscribe({ getTripStatusResponse(Result.success(it)) }, {
                    getTripStatusResponse(Result.failure(it))
                })
        )
    }

    private fun getTripStatusResponse(result: Result<TripResponse>) {
        // Runs first on every status response, success or failure, so pending location work in
        // tripLocationDisposable is dropped before the new trip state is applied.
        tripLocationDisposable.clear()
        val throwable = result.exceptionOrNull()
        if (throwable == null) {
            val response = result.getOrThrow()
            // A success arriving while detached or in the background is ignored, though location
            // work has already been cleared.
            if (isAdded && drawerActivity.appForeground) {
                binding.layoutClientDetail.clMessage.visibility = View.GONE
                // Give the open verify dialog time to show the result before moving on
                val delay = if (tripVerifyDialog?.dialog?.isShowing == true) {
                    tripVerifyDialog?.updateData(response.isSuccess, response.errorCode)
                    700L
                } else {
                    0L
                }
                // Even with a 0 ms delay this runs on a later main-loop pass, so tripDetails keeps
                // its old value until the dialog has been dismissed.
                Handler(Looper.getMainLooper()).postDelayed(delay) {
                    tripVerifyDialog?.dismiss()
                    tripDetails = response
                }
            }
        } else {
            // The retry action calls getTripStatus again.
            drawerActivity.handleOnFailure(throwable) { getTripStatus() }
        }
    }

    /**
     * Handles the geocoded address for lastLocationLatLng; at status 9 it stores the drop address
     * and goes on to the toll or destination check.
     */
    private fun handleAddress(address: Address?) {
        if (address != null) {
            // Only provider status 9 acts on a resolved address; any other status ignores it.
            if (setProviderStatus == 9) {
                destinationAddressCompleteTrip = Utils.getLocationAddress(address)
                // The toll case returns here, skipping the tollPrice reset and checkDestination,
                // so openTollDialog has to carry the flow on.
                if (tripDetails?.trip?.isToll == true && tripDetails?.trip?.isTripEnd == 0) {
                    openTollDialog()
                    return
                }
                tollPrice = 0.0
                checkDestination(lastLocationLatLng)
            }
        } else {
            // A null address retries geocoding at lastLocationLatLng with no retry limit; the
            // address is only used once a non-null one arrives.
            getGeocodeAddress(lastLocationLatLng)
        }
    }

    /**
     * Adds a pickup, next-trip pickup or drop marker at lng; the icon depends on isPickUp,
     * isNextTripPickUp and count.
     */
    private fun addMarker(
        lng: LatLng?,
        isPickUp: Boolean,
        isNextTripPickUp: Boolean? = false,
        count: Int = 0,
    ) {
        val drawable =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_end_point_map, null)
        val bitmapDropLocation = drawable?.toBitmap()
        // A count above 0 draws a numbered pin, grey unless it matches the current stop; a count
        // of 0 uses the plain drop icon.
        val markerIcon = if (count > 0) {
            val markerView: View = layoutInflater.inflate(R.layout.courier_map_marker, binding.clMain, false)
            val markerDrawable = ContextCompat.getDrawable(
                drawerActivity,
                R.drawable.ic_delivery_map_pin
            )
            markerView.findViewById<ImageView>(R.id.ivPin).setImageDrawable(markerDrawable)
            markerView.findViewById<TextView>(R.id.count).text = count.toString()
            markerView.findViewById<TextView>(R.id.count)
                .setTextColor(Color.parseColor("#777777"))
            markerView.findViewById<ImageView>(R.id.ivPin).drawable.setTint(Color.parseColor("#C6C6C6"))
            if (tripDetails != null) {
                if (tripDetails!!.currentDestination != null) {
                    if (tripDetails!!.currentDestination?.destinationUniqueId != null && count == tripDetails!!.currentDestination?.destinationUniqueId && !tripDetails!!.currentDestination!!.isPickup) {
                        markerView.findViewById<ImageView>(R.id.ivPin).drawable.setTint(Color.parseColor("#d90707"))
                        markerView.findViewById<TextView>(R.id.count)
                            .setTextColor(Color.parseColor("#FFFFFF"))
                    }
                }
            }
            if (tripDetails != null) {
                // Runs after the red check, so if both current destination and current pickup
                // match count, the green tint wins.
                if (tripDetails!!.currentPickup != null) {
                    if (tripDetails!!.currentPickup?.destinationUniqueId != null && count == tripDetails!!.currentPickup?.destinationUniqueId && !tripDetails!!.currentPickup!!.isPickup) {
                        markerView.findViewById<ImageView>(R.id.ivPin).drawable.setTint(Color.parseColor("#179138"))
                        markerView.findViewById<TextView>(R.id.count)
                            .setTextColor(Color.parseColor("#FFFFFF"))
                    }
                }
            }
            // The view is never attached, so it must be measured and laid out by hand; otherwise
            // its size stays 0 and createBitmap throws on a zero width or height.
            markerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)
            val bitmap = Bitmap.createBitmap(markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            markerView.draw(canvas)
            BitmapDescriptorFactory.fromBitmap(bitmap)
        } else {
            bitmapDropLocation?.let { BitmapDescriptorFactory.fromBitmap(it) }
        }

        val bitmapPickupLocationBlue =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_start_point_map,
                null
            )?.toBitmap()
        val currentPickUpMarkerIcon =
            bitmapPickupLocationBlue?.let { BitmapDescriptorFactory.fromBitmap(it) }
        val bitmapPickupLocationGreen =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_next_start_point_map,
                null
            )?.toBitmap()
        val nextPickUpMarkerIcon =
            bitmapPickupLocationGreen?.let { BitmapDescriptorFactory.fromBitmap(it) }

        // A null position adds no marker and leaves markerList unchanged.
        lng?.run {
            if (isPickUp) {
                googleMap?.addMarker(
                    MarkerOptions()
                        .position(this)
                        .title(drawerActivity.resources.getString(R.string.text_pick_up_loc))
                        .icon(currentPickUpMarkerIcon)
                )
            } else {
                if (isNextTripPickUp == true) {
                    // Only one next-trip pickup marker is kept, so the previous one is removed
                    // before the new one is added.
                    nextTripPickupMarker?.remove()
                    nextTripPickupMarker = googleMap?.addMarker(
                        MarkerOptions()
                            .position(this)
                            .title(drawerActivity.resources?.getString(R.string.backtoback_text_pick_up_loc))
                            .icon(nextPickUpMarkerIcon)
                    )
                } else {
                    googleMap?.addMarker(
                        MarkerOptions()
                            .position(this)
                            .title(drawerActivity.resources?.getString(R.string.text_drop_location))
                            .icon(markerIcon)
                    )
                }
            }

            // Every non-null position is recorded, even when googleMap is null and no marker was
            // drawn.
            markerList.add(this)
        }
    }

    /**
     * Starts a call to the user or merchant once RECORD_AUDIO is granted, choosing how from
     * isCallEnabled.
     */
    fun callUserOrMerchant(isPickUp: Boolean?) {
        // An ongoing voice call takes precedence and is reopened without any permission check.
        if (drawerActivity.lorrorelNavigation.isVoiceCallingServiceRunning()) {
            drawerActivity.lorrorelNavigation.goToOngoingVoiceCall()
            return
        }

        val permission = Manifest.permission.RECORD_AUDIO
        val checkSelfPermission =
            ContextCompat.checkSelfPermission(requireContext(), permission)
        if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
            var callTo = 10
            if (tripDetails != null && tripDetails!!.trip != null) {
                if (tripDetails!!.trip?.tripType == 7) {
                    // A null provider status is read as 2, below 6, so it counts as the
                    // pickup-spot phase.
                    val isPickupSpots = (tripDetails?.trip?.isProviderStatus ?: 2) < 6
                    if (isPickupSpots) {
                        callTo = 12
                    }
                }
            }
            // isCallEnabled 2 passes true, 1 passes false, and any other value asks the server for
            // the call status.
            if (preferenceHelper.isCallEnabled == 2) {
                openChooseCallDialog(true, callTo, isPickUp)
            } else if (preferenceHelper.isCallEnabled == 1) {
                openChooseCallDialog(false, callTo, isPickUp)
            } else {
                getCallStatusResponse(isPickUp, true)
            }
        } else {
            // Without the permission no call is placed now; the outcome is left to the launcher's
            // callback.
            requestPermission.launch(permission)
        }
    }

    /**
     * Opens chat with the user; isChatEnabled chooses in-app chat, WhatsApp or a server status
     * check.
     */
    fun chatWithUser(isPickUp: Boolean?) {
        if (preferenceHelper.isChatEnabled == 2) {
            // true uses the trip's user fields; false or null falls back to the values stored in
            // preferences.
            if (isPickUp == true) {
                drawerActivity.gotoChatActivity(
                    null,
                    tripDetails?.trip?.userId,
                    tripDetails?.trip?.id,
                    tripDetails?.trip?.fullUserName,
                    tripDetails?.trip?.userImage
                )
            } else {
                drawerActivity.gotoChatActivity(
                    null,
                    preferenceHelper.userId,
                    preferenceHelper.tripId,
                    preferenceHelper.userName,
                    preferenceHelper.userImageUrl
                )
            }
        } else if (preferenceHelper.isChatEnabled == 1) {
            if (isPickUp == true) {
                drawerActivity.makeWhatsAppCallOrChat(4)
            } else {
                drawerActivity.makeWhatsAppCallOrChat(drawerActivity.callTo)
            }
        } else {
            getChatStatusResponse(isPickUp, true)
        }
    }

    @SuppressLint("CheckResult")
    fun checkDestination(currentLocation: LatLng?) {
        if (currentLocation != null) {
            // Writes into the view model's shared requestParams map; this method adds keys but
            // removes none.
            drawerActivity.mainDrawerViewModel.requestParams.also {
                it["trip_id"] = drawerActivity.preferenceHelper.tripId
                it["latitude"] = currentLocation.latitude
                it["longitude"] = currentLocation.longitude
                if (currentDestination != null && currentDestination!!.destinationUniqueId != null) {
                    it["destination_unique_id"] =
                        currentDestination!!.destinationUniqueId!!
                }
            }.let {
                // Tied to this fragment's disposable, unlike the invoice and status calls, which
                // live in the view model's.
                tripFragmentDisposable.add(
                    drawerActivity.mainDrawerViewModel.apiAppClient.checkDestination(
                        ApiClient.makeGSONRequestBody(it)
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            drawerActivity.showLoading()
                        }
                        .doFinally {
                            drawerActivity.hideLoading()
                        }
                        .subscribe({ getCheckDestinationResponse(Result.success(it)) }, {
                            getCheckDestinationResponse(
                                Result.failure(
                                    it
                                )
                            )
                        })
                )
            }
        } else {
            // With no location, no request is sent; the status check restarts and an error is
            // shown.
            drawerActivity.mainDrawerViewModel.startCheckProviderStatus()
            drawerActivity.mainDrawerViewModel.showErrorMsg(drawerActivity.resources.getString(R.string.msg_plz_select_valid_source_address))
        }
    }

}
