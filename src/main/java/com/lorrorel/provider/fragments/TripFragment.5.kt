package com.lorrorel.provider.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.AnimationUtil
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.loadGif
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.FontCache
import com.lorrorel.provider.R
import com.lorrorel.provider.adapter.CourierDeliveryStatusAdapter
import com.lorrorel.provider.databinding.FragmentTripBinding
import com.lorrorel.provider.models.GetTripsResponse.Destination
import com.lorrorel.provider.models.TripResponse.TripResponse
import com.lorrorel.provider.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TripFragment : Hilt_TripFragment<FragmentTripBinding>(), OnMapReadyCallback, View.OnClickListener {
    /**
     * Guards the location update service so that it is started at most once by this fragment.
     */
    var isServiceStarted = false
    var googleMap: GoogleMap? = null
    var providerMarker: Marker? = null
    /**
     * Points used to fit the camera bounds. The list is cleared on every successful response.
     */
    val markerList = ArrayList<LatLng>()
    var pickUpLatLng: LatLng? = null
    var destLatLng: LatLng? = null
    var nextTripPickUpLatLng: LatLng? = null
    var tvPaymentMode: TextView? = null
    var tvUnread: TextView? = null
    var gpChatCall: Group? = null
    var ivTripDriverCar: ImageView? = null
    var tripDetails: TripResponse? = null
    var currentDestination: Destination? = null
    var destAddress: String? = null
    /**
     * Backing list shared with CourierDeliveryStatusAdapter. It must be changed in place, not
     * reassigned.
     */
    val pendingActivities = ArrayList<Destination>()

    var unit: String? = null

    /**
     * Fills the trip screen from a status response, but only when the response succeeded and the
     * map is ready. A failed response only shows a message for error code 807.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun getProviderStatusResponse(response: TripResponse) {
        drawerActivity.hideLoading()
        if (response.isSuccess && googleMap != null) {
            isShimmerVisible(false)

            // Chat badges for the current and next trip are refreshed on each chat alert event.
            drawerActivity.mainDrawerViewModel.chatAlertEvent.observe(viewLifecycleOwner, EventObserver {
                if (drawerActivity.lorrorelNavigation.chatCount != 0) {
                    tvUnread?.visibility = View.VISIBLE
                    tvUnread?.text = drawerActivity.lorrorelNavigation.chatCount.toString()
                } else tvUnread?.visibility = View.GONE

                if (drawerActivity.lorrorelNavigation.chatCountForNextTrip != 0) {
                    binding.layoutClientDetail.tvUnreadChatForNextTrip.visibility = View.VISIBLE
                    binding.layoutClientDetail.tvUnreadChatForNextTrip.text = drawerActivity.lorrorelNavigation.chatCountForNextTrip.toString()
                } else binding.layoutClientDetail.tvUnreadChatForNextTrip.visibility = View.GONE
            })

            // Trip types 6 and 14 use the street pickup layout without chat and call actions
            if (response.trip?.tripType == 6
                || response.trip?.tripType == 14) {
                gpChatCall?.visibility = View.GONE
                binding.layoutClientDetail.clStreetPickup.visibility = View.VISIBLE
                binding.layoutClientDetail.gpNormalTripView.visibility = View.GONE
            } else {
                binding.layoutClientDetail.clStreetPickup.visibility = View.GONE
                binding.layoutClientDetail.gpNormalTripView.visibility = View.VISIBLE

                // The counts are set here directly because the chatAlertEvent observer only runs
                // on the next chat event, not for the current state.
                if (drawerActivity.lorrorelNavigation.chatCount != 0) {
                    tvUnread?.visibility = View.VISIBLE
                    tvUnread?.text = drawerActivity.lorrorelNavigation.chatCount.toString()
                } else tvUnread?.visibility = View.GONE

                if (drawerActivity.lorrorelNavigation.chatCountForNextTrip != 0) {
                    binding.layoutClientDetail.tvUnreadChatForNextTrip.visibility = View.VISIBLE
                    binding.layoutClientDetail.tvUnreadChatForNextTrip.text = drawerActivity.lorrorelNavigation.chatCountForNextTrip.toString()
                } else binding.layoutClientDetail.tvUnreadChatForNextTrip.visibility = View.GONE
            }

            binding.layoutClientDetail.ivTagFriendAndFamily.visibility = if (response.friendsNFamilyTag != null) View.VISIBLE else View.GONE
            binding.layoutClientDetail.ivTagFriendAndFamily.loadGif(R.drawable.family_badge)

            // The friends and family popup opens only while the preference says it has not been
            // shown yet.
            if (response.friendsNFamilyTag != null && !preferenceHelper.isShownFriendsAndFamilyPopup) {
                openFriendsAndFamilyPopup()
            }

            // The pin image URL is the stored image base URL plus the response path. It is sized
            // to 32 by 71 dp, and green_dot shows until it loads.
            ivTripDriverCar?.let {
                Glide.with(drawerActivity)
                    .load(preferenceHelper.imageBaseUrl + response.mapPinImageUrl)
                    .override(32.getDpToPx(), 71.getDpToPx())
                    .placeholder(R.drawable.green_dot)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(it)
            }

            // A missing trip unit is passed to Utils.showUnit as 0.
            unit = Utils.showUnit(drawerActivity, response.trip?.unit ?: 0)
            destAddress = response.trip?.destinationAddress

            setAddress(response.trip?.sourceAddress, true)

            pickUpLatLng = Utils.getLatLngFromResponse(response.trip?.sourceLocation)
            destLatLng = Utils.getLatLngFromResponse(response.trip?.destinationLocation)
            // A cancelled trip logs the event and returns early. Provider status, payment mode,
            // map markers and the delivery list are then left as they were.
            if (response.trip != null && response.trip.isTripCancelled == 1) {
                val params = Bundle()
                params.putString("driver_id", preferenceHelper.providerUniqueId)
                drawerActivity.logEvent("customer_cancels", params)
                return
            }
            checkProviderStatus(response.trip?.isProviderStatus, response.trip?.isEnableTripPause)

            // A null payment mode counts as cash. Values other than 0 to 3 leave the payment views
            // unchanged. Corporate reuses the wallet icon.
            when (response.trip?.paymentMode ?: 1) {
                1 -> {
                    tvPaymentMode?.text = drawerActivity.resources.getString(R.string.text_cash)
                    binding.layoutClientDetail.tvPaymentModeStreetPickup.text = drawerActivity.resources.getString(R.string.text_cash)
                    binding.layoutClientDetail.ivPaymentMode.loadIcon(R.drawable.ic_trip_cash)
                    binding.layoutClientDetail.ivPaymentModeStreetPickup.loadIcon(R.drawable.ic_trip_cash)
                }

                0 -> {
                    tvPaymentMode?.text = drawerActivity.resources.getString(com.lorrorel.core.R.string.text_card)
                    binding.layoutClientDetail.tvPaymentModeStreetPickup.text = drawerActivity.resources.getString(com.lorrorel.core.R.string.text_card)
                    binding.layoutClientDetail.ivPaymentMode.loadIcon(R.drawable.ic_trip_card)
                    binding.layoutClientDetail.ivPaymentModeStreetPickup.loadIcon(R.drawable.ic_trip_card)
                }

                2 -> {
                    tvPaymentMode?.text = drawerActivity.resources.getString(R.string.text_wallet)
                    binding.layoutClientDetail.tvPaymentModeStreetPickup.text = drawerActivity.resources.getString(R.string.text_wallet)
                    binding.layoutClientDetail.ivPaymentMode.loadIcon(R.drawable.ic_trip_wallet)
                    binding.layoutClientDetail.ivPaymentModeStreetPickup.loadIcon(R.drawable.ic_trip_wallet)
                }

                3 -> {
                    tvPaymentMode?.text = drawerActivity.resources.getString(R.string.text_corporate)
                    binding.layoutClientDetail.tvPaymentModeStreetPickup.text = drawerActivity.resources.getString(R.string.text_corporate)
                    binding.layoutClientDetail.ivPaymentMode.loadIcon(R.drawable.ic_trip_wallet)
                    binding.layoutClientDetail.ivPaymentModeStreetPickup.loadIcon(R.drawable.ic_trip_wallet)
                }
            }

            // Markers and the camera are updated only once a current device location is known.
            if (drawerActivity.mainDrawerViewModel.currentLocation != null) {
                val userLocation = drawerActivity.mainDrawerViewModel.currentLocation!!
                val userLatLng = LatLng(userLocation.latitude, userLocation.longitude)
                val clientLatLng = pickUpLatLng
                val destLatLng = destLatLng
                val bearing = userLocation.bearing

                val nextClientLatLng = nextTripPickUpLatLng

                if (googleMap != null) {
                    var isNeedToFitBound = false
                    markerList.clear()
                    // Destinations come from the stored tripDetails, not from this response, so
                    // the markers follow the last trip details that were loaded.
                    val destinations = if (tripDetails != null) tripDetails?.trip?.destinations else null
                    if (destinations != null && destinations.isNotEmpty()) {
                        destinations.forEachIndexed { index, element ->
                            if (element.requestedDestinationLocation != null) {
                                val latlng = LatLng(element.requestedDestinationLocation!!.lat, element.requestedDestinationLocation!!.lng)
                                if (!element.isPickup) {
                                    // Drop-off markers are limited to destinations whose id is no
                                    // more than one below the current destination's id; with a
                                    // current id of 5, ids 4 and up are drawn. Pickup markers are
                                    // always drawn.
                                    if (element.destinationUniqueId!! >= tripDetails?.currentDestination?.destinationUniqueId!! - 1) {
                                        addMarker(latlng, element.isPickup, index = index)
                                    }
                                } else {
                                    addMarker(latlng, element.isPickup, index = index)
                                }
                            }
                        }
                    }

                    if (tripDetails?.currentDestination == null) {
                        addMarker(destLatLng, false)
                        addMarker(clientLatLng, true)
                        addMarker(nextClientLatLng, false)
                    } else {
                        if (tripDetails?.currentDestination == null) {
                            addMarker(destLatLng, false)
                            addMarker(clientLatLng, true)
                            addMarker(nextClientLatLng, false)
                        }
                    }

                    // Only a newly created provider marker triggers a bounds fit. An existing
                    // marker is rotated to the bearing, animated to the new position, and the
                    // camera follows it.
                    if (providerMarker == null) {
                        try {
                            providerMarker = googleMap?.addMarker(
                                MarkerOptions()
                                    .position(userLatLng)
                                    .title(drawerActivity.resources.getString(R.string.text_my_location))
                            )
                            // A centred anchor makes the marker rotate around the middle of the
                            // car icon.
                            providerMarker?.setAnchor(0.5f, 0.5f)

                            if (drawerActivity.providerBitmap != null)
                                providerMarker?.setIcon(drawerActivity.providerBitmap)
                            isNeedToFitBound = true
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            if (ivTripDriverCar?.drawable != null)
                                providerMarker?.setIcon(
                                    BitmapDescriptorFactory.fromBitmap(
                                        Utils.drawableToBitmap(ivTripDriverCar?.drawable!!)
                                    )
                                )
                            providerMarker?.rotation = bearing
                            AnimationUtil.animateMarkerTo(providerMarker, userLatLng)
                            updateCamera(userLatLng)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Bounds points are the provider location plus the pickup before status 4.
                    // From status 4 on, they are the destination and the next trip pickup instead.
                    markerList.add(userLatLng)
                    if (tripDetails != null && tripDetails?.trip != null) {
                        if (tripDetails?.trip?.isProviderStatus!! >= 4) {
                            if (destLatLng != null) markerList.add(destLatLng)
                            if (nextClientLatLng != null) markerList.add(nextClientLatLng)
                        } else if (clientLatLng != null) markerList.add(clientLatLng)
                    }
                    // markerList is refilled on every response but is only used when the provider
                    // marker was just created.
                    if (isNeedToFitBound)
                        try {
                            setLocationBounds(false, markerList)
                        } catch (e: Exception) {
                            AppLog.handleException(TAG, e)
                        }
                }
            }

            // The car icon is applied again here because the Glide load into ivTripDriverCar may
            // finish after the marker was first created.
            if (providerMarker != null && ivTripDriverCar?.drawable != null) providerMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(
                Utils.drawableToBitmap(ivTripDriverCar!!.drawable)))

            // Status 2 with no provider location from the server starts the location update
            // service. isServiceStarted keeps repeated responses from starting it again.
            if (response.trip != null && response.trip.isProviderStatus == 2) {
                if (Utils.getLatLngFromResponse(response.trip.providerLocation) == null) {
                    if (!isServiceStarted) {
                        isServiceStarted = true
                        drawerActivity.startUpdateLocationService()
                    }
                }
            }

            // Status 6 also starts the service when the reported total time is zero.
            if (response.trip != null && response.trip.isProviderStatus == 6) {
                if (Utils.getLatLngFromResponse(response.trip.providerLocation) == null || response.trip?.totalTime == 0.0) {
                    if (!isServiceStarted) {
                        isServiceStarted = true
                        drawerActivity.startUpdateLocationService()
                    }
                }
            }

            (binding.layoutClientDetail.cardUserDetail).setMargins(bottom = 0)

            // The adapter is created only once and bound to pendingActivities. Later responses
            // only change that list and notify the adapter.
            val isGrid = (binding.layoutClientDetail.rcvDeliveryStatus.adapter is CourierDeliveryStatusAdapter)
            if (!isGrid) {
                binding.layoutClientDetail.rcvDeliveryStatus.adapter = CourierDeliveryStatusAdapter(pendingActivities)
                binding.layoutClientDetail.rcvDeliveryStatus.postSafe {
                    binding.layoutClientDetail.rcvDeliveryStatus.adapter?.notifyDataSetChanged()
                }
            }

            // With multiple destinations, the delivery list replaces the address group. The
            // address text moves below the list, centred at 12sp.
            if (response.trip?.destinations?.isNotEmpty() == true) {
                binding.layoutClientDetail.rcvDeliveryStatus.visibility = View.VISIBLE
                binding.layoutClientDetail.gpAddress.visibility = View.GONE
                (binding.layoutClientDetail.tvAddress.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    topToBottom = binding.layoutClientDetail.rcvDeliveryStatus.id
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }
                binding.layoutClientDetail.tvAddress.requestLayout()
                binding.layoutClientDetail.tvAddress.textAlignment = View.TEXT_ALIGNMENT_CENTER
                binding.layoutClientDetail.tvAddress.setMarginsExt(top = 8.getDpToPx())
                binding.layoutClientDetail.tvAddress.setTextColor(Color.parseColor("#3D3D3D"))
                binding.layoutClientDetail.tvAddress.typeface = FontCache.get(com.lorrorel.core.R.font.regular, drawerActivity)
                binding.layoutClientDetail.tvAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

                // The list is cleared and refilled in place because the adapter keeps this same
                // instance; replacing the list would leave the adapter showing stale items.
                pendingActivities.also { items ->
                    items.clear()
                    response.trip?.destinations?.let { items.addAll(it) }
                }

                binding.layoutClientDetail.rcvDeliveryStatus.adapter?.notifyDataSetChanged()
                (binding.layoutClientDetail.cardUserDetail).setMargins(
                    bottom = resources.getDimension(R.dimen._40sdp).toInt()
                )
            }

            binding.layoutClientDetail.rcvDeliveryStatus.adapter?.notifyDataSetChanged()
        } else {
            // The error code is parsed as an integer, and only 807 surfaces a message. Other
            // failures just hide the loader.
            if (response.errorCode != null && Integer.parseInt(response.errorCode) == 807) {
                drawerActivity.mainDrawerViewModel.showErrorMsg(Utils.getErrorMsg(response.errorCode))
            }
        }
    }
}
