package com.lorrorel.provider.fragments

import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.lorrorel.core.models.User
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.FragmentTripBinding
import com.lorrorel.provider.dialogs.NotifyTripCoveredByAssistanceDialog
import com.lorrorel.provider.dialogs.TripAddressAndUserDetailDialog
import com.lorrorel.provider.models.GetTripsResponse.Destination
import com.lorrorel.provider.models.TripResponse.TripResponse
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.ArrayList

/**
 * Trip screen for the provider: hosts the map, the client detail panel and the pickup alert sound.
 * It handles every tap through one onClick.
 */
@AndroidEntryPoint
class TripFragment : BaseFragment<FragmentTripBinding>(), OnMapReadyCallback, View.OnClickListener {
    var googleMap: GoogleMap? = null
    var mapView: MapView? = null
    var tripDetails: TripResponse? = null
    var currentDestination: Destination? = null
    var providerMarker: Marker? = null
    var pickUpLatLng: LatLng? = null
    var destLatLng: LatLng? = null
    var nextTripPickUpLatLng: LatLng? = null
    var soundPool: SoundPool? = null
    var pickupAlertSoundId: Int = 0
    var user: User? = null
    var tvUnread: TextView? = null
    var destAddress: String? = null
    var ivUserImage: AppCompatImageView? = null
    var setProviderStatus = 0
    val tripFragmentDisposable = CompositeDisposable()
    val tripLocationDisposable = CompositeDisposable()
    val fareDisposable = CompositeDisposable()
    val zoomIn = false
    val waitingTimerDisposable = CompositeDisposable()

    /**
     * French is picked when the language code is "fr" in any case. Otherwise the default sound is
     * used. If soundPool is null, the id stays 0.
     */
    fun initPickupAlertSoundId() {
        var sound = 0
        if (preferenceHelper.getLanguageCode().equals("fr", ignoreCase = true)) {
            if (soundPool != null) {
                sound =
                    soundPool!!.load(drawerActivity, R.raw.driver_notify_before_pickup_french, 1)
            }
        } else {
            if (soundPool != null) {
                sound =
                    soundPool!!.load(drawerActivity, R.raw.driver_notify_before_pickup, 1)
            }
        }
        pickupAlertSoundId = sound
    }

    /**
     * While loading, the shimmer replaces the trip content and the map buttons.
     */
    fun isShimmerVisible(isVisible: Boolean) {
        if (isVisible) {
            binding?.shimmerTrip?.visibility = View.VISIBLE
            binding?.shimmerTrip?.startShimmer()
            binding?.flTrip?.visibility = View.GONE
            binding?.layoutClientDetail?.llClientDetail?.visibility = View.GONE
            binding?.ivSwipeNavigate?.visibility = View.GONE
            binding?.ivAssistanceSupported?.visibility = View.GONE
            binding?.ivTargetLocation?.visibility = View.GONE
            binding?.ivZoom?.visibility = View.GONE

        } else {
            binding?.shimmerTrip?.stopShimmer()
            binding?.shimmerTrip?.visibility = View.GONE
            binding?.flTrip?.visibility = View.VISIBLE
            binding?.layoutClientDetail?.llClientDetail?.visibility = View.VISIBLE
            binding?.ivSwipeNavigate?.visibility = View.VISIBLE
            // The assistance icon is shown only when an assistance product id is stored. It is
            // never hidden here, so it keeps its earlier state.
            if (!TextUtils.isEmpty(preferenceHelper.getAssistanceProductId())) {
                binding?.ivAssistanceSupported?.visibility = View.VISIBLE
            }
            binding?.ivTargetLocation?.visibility = View.VISIBLE
            binding?.ivZoom?.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnContactSupport -> drawerActivity.lorrorelNavigation.goToZendeskChat(ArrayList())
            R.id.ivCall -> callUserOrMerchant(false)
            R.id.ivChat -> chatWithUser(false)
            R.id.ivTagFriendAndFamily -> openFriendsAndFamilyPopup()
            R.id.ivMenu -> drawerActivity.goWithBackArrow()
            R.id.tvMessage -> {
                // Toggles the message between 2 and 5 lines. Any count other than 2 collapses back
                // to 2.
                if (binding?.layoutClientDetail?.tvMessage?.maxLines == 2) {
                    binding?.layoutClientDetail?.tvMessage?.maxLines = 5
                } else {
                    binding?.layoutClientDetail?.tvMessage?.maxLines = 2
                }
            }

            R.id.ivUserImage -> {
                val trip = tripDetails
                val client = user
                val currentDestination = trip?.currentDestination

                val tripAddressDialog =
                    TripAddressAndUserDetailDialog.newInstance(
                        trip,
                        client,
                        currentDestination,
                        {
                            // The first callback passes its value through. The second always marks
                            // the trip as covered.
                            isTripCoveredByAssistance(it)
                        }, {
                            isTripCoveredByAssistance(true)
                        })

                // Dialogs are shown only while the fragment is added and the app is in the
                // foreground. A fragment transaction after the state is saved throws
                // IllegalStateException.
                if (isAdded && drawerActivity.appForeground) {
                    tripAddressDialog.show(childFragmentManager, "TripAddressAndUserDetailDialog")
                }
            }

            R.id.ivSwipeNavigate -> when (setProviderStatus) {
                // Statuses 9 and 6 navigate to the destination. Every other status navigates to
                // the pickup.
                9, 6 -> {
                    // An empty destination address shows a warning even when destLatLng is set.
                    if (TextUtils.isEmpty(destAddress)) {
                        drawerActivity.mainDrawerViewModel.showWarningMsg(drawerActivity.resources.getString(R.string.text_no_destination))
                    } else {
                        if (destLatLng != null) {
                            drawerActivity.goToGoogleMapApp(destLatLng)
                        }
                    }
                }

                else -> {
                    if (pickUpLatLng != null) {
                        drawerActivity.goToGoogleMapApp(pickUpLatLng)
                    }

                }
            }

            R.id.ivZoom -> {
                val setDestinations = ArrayList<LatLng>()
                if (binding?.ivZoom?.tag == null) {
                    // The tag starts as zoomIn (false) on the first tap, so the first tap fits all
                    // destinations. Every tap after that flips between the two views.
                    binding?.ivZoom?.tag = zoomIn
                }
                // The provider is always the first point of the bounds. With no marker, 0.0/0.0 is
                // added in its place.
                setDestinations.add(
                    LatLng(
                        providerMarker?.position?.latitude ?: 0.0,
                        providerMarker?.position?.longitude ?: 0.0
                    )
                )
                // Tag true: fit the provider and the current target; otherwise fit all destinations
                if (binding?.ivZoom?.tag == true) {
                    if (tripDetails?.currentDestination != null) {
                        tripDetails?.currentDestination?.requestedDestinationLocation?.run {
                            setDestinations.add(
                                LatLng(
                                    lat,
                                    lng
                                )
                            )
                        }
                    } else if (tripDetails?.trip != null) {
                        // From provider status 4 upward, the drop-off and the next trip's pickup
                        // are framed. Below 4, only the pickup is framed.
                        if ((tripDetails?.trip?.isProviderStatus ?: 0) >= 4) {
                            if (destLatLng != null) setDestinations.add(
                                destLatLng ?: LatLng(0.0, 0.0)
                            )
                            if (nextTripPickUpLatLng != null) setDestinations.add(
                                nextTripPickUpLatLng ?: LatLng(0.0, 0.0)
                            )
                        } else {
                            if (pickUpLatLng != null) setDestinations.add(
                                pickUpLatLng ?: LatLng(0.0, 0.0)
                            )
                        }
                    }
                    // After framing the current target, the next tap will show every destination.
                    binding?.ivZoom?.tag = false
                    binding?.ivZoom?.setImageDrawable(
                        ContextCompat.getDrawable(
                            drawerActivity,
                            R.drawable.ic_zoom_out
                        )
                    )
                } else {
                    // With no destination list, the single drop-off is used if it is known.
                    val destinations = tripDetails?.trip?.destinations
                    if (destinations.isNullOrEmpty()) {
                        if (destLatLng != null) setDestinations.add(
                            destLatLng ?: LatLng(0.0, 0.0)
                        )
                    } else {
                        tripDetails?.trip?.destinations?.forEach { d ->
                            d.requestedDestinationLocation?.run {
                                setDestinations.add(
                                    LatLng(
                                        lat,
                                        lng
                                    )
                                )
                            }
                        }
                    }
                    binding?.ivZoom?.tag = true
                    binding?.ivZoom?.setImageDrawable(
                        ContextCompat.getDrawable(
                            drawerActivity,
                            R.drawable.ic_zoom_in
                        )
                    )
                }

                // Bounds errors are logged rather than thrown, so a tap cannot end the screen.
                try {
                    setLocationBounds(true, setDestinations)
                } catch (ex: Exception) {
                    AppLog.handleException(TAG, ex)
                }
            }

            R.id.ivTargetLocation -> {
                if (drawerActivity.mainDrawerViewModel.currentLocation != null) {
                    val location = drawerActivity.mainDrawerViewModel.currentLocation
                    val myLocation = location?.let { LatLng(it.latitude, it.longitude) }

                    if (googleMap != null) {

                        if (googleMap?.cameraPosition?.zoom == googleMap?.minZoomLevel) {
                        }
                        // Centres on the current location at zoom 17. Nothing happens if the
                        // location or the map is null.
                        val cameraPosition =
                            CameraPosition.Builder().target(myLocation).zoom(17f).build()

                        googleMap?.animateCamera(
                            CameraUpdateFactory.newCameraPosition(
                                cameraPosition
                            )
                        )
                    }
                }
            }

            R.id.ivAssistanceSupported -> {
                val supportedFragment =
                    childFragmentManager.findFragmentByTag("NotifyTripCoveredByAssistanceDialog")
                // A second dialog is not shown while one with this tag is already visible, so
                // repeated taps do not stack copies.
                if (supportedFragment == null || !supportedFragment.isVisible) {

                    val supportedFragment = NotifyTripCoveredByAssistanceDialog.newInstance(
                        title = getString(R.string.assistance_text_drive_with_confidence),
                        description = getString(R.string.assistance_text_this_trip_is_supported_by_assistance_program),
                        buttonText = getString(R.string.btn_call_support),
                        {
                            val bundle = Bundle()

                            // Check if trip is not null before accessing its properties
                            tripDetails?.let { safeTrip -> // Use safe call to avoid null trip
                                if (safeTrip.currentDestination != null) {
                                 // If currentDestination exists, store the trip ID in the bundle

                                    safeTrip.trip?.id?.let { tripId ->
                                        bundle.putString(
                                            Constant.EXTRA_TRIP_ID,
                                            tripId
                                        )
                                    }

                                }  else {
                                    bundle.putString(
                                        Constant.EXTRA_TRIP_ID,
                                        tripDetails?.trip?.id
                                    )
                                }
                            }

                            // Initialize currentTrip from the bundle
                            val currentTrip = bundle.getString(Constant.EXTRA_TRIP_ID, "-1")

                            // This reads the fragment's currentDestination property, not
                            // tripDetails.currentDestination. The destination user's phone comes
                            // first, then the destination's own number. Without a destination, the
                            // trip user's phone comes first, then the first delivery's sender.
                            val customerPhone: String? =
                                if (currentTrip!= "-1" && currentDestination != null) {
                                    currentDestination?.requestedDestinationUser?.phone
                                        ?: currentDestination?.phoneNumber?.value
                                } else {
                                    tripDetails?.userPhone
                                        ?: tripDetails?.trip?.deliveries?.get(0)?.senderDetails?.phone?.value

                                }
                            drawerActivity.callUserOrMerchant(customerPhone.toString())
                        }
                    )
                    // Same guard as for the address dialog: the dialog is not shown after the
                    // state is saved.
                    if (isAdded && drawerActivity.appForeground) {
                        supportedFragment.show(
                            childFragmentManager,
                            "NotifyTripCoveredByAssistanceDialog"
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
            .build()
        // With one stream, starting a new sound stops the one already playing.
        soundPool = SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(audioAttributes)
            .build()
        // This must follow the pool's creation, otherwise the sound id stays 0.
        initPickupAlertSoundId()
        soundPool?.setOnLoadCompleteListener { _, sampleId, _ ->
            AppLog.i(TAG, "onLoadComplete: $sampleId")
        }
    }

    /**
     * After dispose(), a CompositeDisposable disposes anything added later at once, so these
     * containers cannot be reused by this instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        googleMap?.clear()
        mapView?.onDestroy()
        // Later lifecycle forwards through the null-safe calls become no-ops.
        mapView = null
        stopSoundBeforePickup()
        tripFragmentDisposable.dispose()
        tripLocationDisposable.dispose()
        fareDisposable.dispose()
        waitingTimerDisposable.dispose()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onMapReady(gMap: GoogleMap) {
        googleMap = gMap
        googleMap?.uiSettings?.isMyLocationButtonEnabled = true
        googleMap?.uiSettings?.isMapToolbarEnabled = false
        googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        // Chat status is fetched for the current trip when a user id is saved. It is fetched for
        // the next trip only when that trip has a user id.
        if (!TextUtils.isEmpty(preferenceHelper.getUserId())) {
            getChatStatusResponse(false, false)
        }
        if (!TextUtils.isEmpty(
                drawerActivity.mainDrawerViewModel.nextTrip?.trip?.userId
            )
        ) {
            getChatStatusResponse(true, false)
        }
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        // Unread badges are hidden at zero and otherwise show the count.
        if (drawerActivity.lorrorelNavigation.chatCount != 0) {
            tvUnread?.visibility = View.VISIBLE
            tvUnread?.text = drawerActivity.lorrorelNavigation.chatCount.toString()
        } else {
            tvUnread?.visibility = View.GONE
        }
        if (drawerActivity.lorrorelNavigation.getChatCountForNextTrip() != 0) {
            binding?.layoutClientDetail?.tvUnreadChatForNextTrip?.visibility = View.VISIBLE
            binding?.layoutClientDetail?.tvUnreadChatForNextTrip?.text =
                drawerActivity.lorrorelNavigation.getChatCountForNextTrip().toString()
        } else {
            binding?.layoutClientDetail?.tvUnreadChatForNextTrip?.visibility = View.GONE
        }
        getCallStatusResponse(false, false)
        // Call status for the next trip is refreshed only when a next trip exists.
        if (drawerActivity.mainDrawerViewModel.nextTrip != null) {
            getCallStatusResponse(true, false)
        }
        // The trip flag is written again on every resume while this screen is shown.
        preferenceHelper.putIsHaveTrip(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // MapView needs its lifecycle calls forwarded by the host. These overrides pass on pause,
        // resume, low memory, destroy and saved state.
        mapView?.onSaveInstanceState(outState)
    }
}
