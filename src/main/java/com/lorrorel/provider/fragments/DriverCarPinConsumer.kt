/*
 * Turns a downloaded car pin Bitmap into map marker icons for two fragments. Each accept call
 * stores the descriptor on the fragment and on the drawer activity, and adds a grayscale variant
 * to the view model's linkedServices map when the service type has no entry yet. It then updates
 * the fragment's location marker. The MapFragment consumer can also create that marker, while the
 * SelmeViaFragment one only re-icons an existing marker and loads the driverCar image into a view.
 * Any exception is logged through AppLog under the fragment's TAG, and the remaining steps are
 * skipped.
 */
package com.lorrorel.provider.fragments

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.R
import io.reactivex.rxjava3.functions.Consumer
import java.util.UUID

class DriverCarPinConsumer(private val fragment: MapFragment) : Consumer<Bitmap> {
    override fun accept(bitmap: Bitmap) {
        try {
            fragment.bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
            fragment.drawerActivity.providerBitmap = fragment.bitmapDescriptor
            // The grayscale entry is written only the first time a service type is seen, and later
            // calls leave it untouched. When serviceTypeId is null, the entry goes under a freshly
            // generated UUID string instead.
            if (!fragment.drawerActivity.mainDrawerViewModel.linkedServices.containsKey(
                    fragment.preferenceHelper.serviceTypeId
                )
            ) {
                fragment.drawerActivity.mainDrawerViewModel.linkedServices[fragment.preferenceHelper.serviceTypeId
                        ?: UUID.randomUUID()
                    .toString()] =
                    BitmapDescriptorFactory.fromBitmap(fragment.toGrayscale(bitmap))
            }
            // An existing marker only gets the new icon. Otherwise a marker is added only when
            // both googleMap and currentLocation are non-null, and if either is null nothing is
            // drawn.
            fragment.myLocationMarker?.let {
                it.setIcon(fragment.bitmapDescriptor)
            } ?: run {
                fragment.googleMap?.let { nonNullGoogleMap ->
                    fragment.drawerActivity.mainDrawerViewModel.currentLocation?.let { nonNullLocation ->
                        fragment.myLocationMarker = nonNullGoogleMap.addMarker(
                            MarkerOptions().position(LatLng(nonNullLocation.latitude, nonNullLocation.longitude))
                                .title(fragment.drawerActivity.getString(R.string.text_my_location))
                                .icon(fragment.bitmapDescriptor)
                        )
                        // Anchor (0.5, 0.5) centers the icon on the location instead of the
                        // marker's default bottom-center point.
                        fragment.myLocationMarker?.setAnchor(0.5f, 0.5f)
                    }
                }
            }
        } catch (e: Exception) {
            AppLog.handleException(fragment.TAG, e)
        }
    }
}

class SelmeViaCarPinConsumer(
    private val fragment: SelmeViaFragment,
    private val driverCar: String
) :
    Consumer<Bitmap> {
    override fun accept(t: Bitmap) {
        try {
            fragment.bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(t)
            fragment.drawerActivity.providerBitmap = fragment.bitmapDescriptor
            // The image is requested at 32 by 71 dp converted to pixels, with green_dot shown
            // until it arrives. If ivTripDriverCar is null, the !! throws into the catch, which
            // also skips the grayscale and icon steps below.
            Glide.with(fragment.drawerActivity).load(driverCar)
                .override(32.getDpToPx(), 71.getDpToPx())
                .placeholder(R.drawable.green_dot)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(fragment.binding.ivTripDriverCar!!)
            if (!fragment.drawerActivity.mainDrawerViewModel.linkedServices.containsKey(fragment.serviceTypeId)) {
                fragment.drawerActivity.mainDrawerViewModel.linkedServices[fragment.serviceTypeId
                    ?: UUID.randomUUID()
                        .toString()] =
                    BitmapDescriptorFactory.fromBitmap(fragment.toGrayscale(t))

            }
            // Unlike the MapFragment consumer, this one creates no marker when none exists.
            if (fragment.myLocationMarker != null)
                fragment.myLocationMarker?.setIcon(fragment.bitmapDescriptor)
        } catch (e: Exception) {
            AppLog.handleException(fragment.TAG,e)
        }
    }
}
