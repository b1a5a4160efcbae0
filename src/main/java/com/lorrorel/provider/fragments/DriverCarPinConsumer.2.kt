package com.lorrorel.provider.fragments

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.R
import io.reactivex.rxjava3.functions.Consumer
import java.util.UUID

class DriverCarPinConsumer(
    private val fragment: SelmeViaFragment,
    private val driverCar: String
) :
    Consumer<Bitmap> {
    /**
     * Sets the downloaded pin as the driver's marker icon and loads the car image into the trip
     * view. Any exception is only logged.
     */
    override fun accept(t: Bitmap) {
        try {
            fragment.bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(t)
            fragment.drawerActivity.setProviderBitmap(fragment.bitmapDescriptor)
            Glide.with(fragment.drawerActivity).load(driverCar)
                .override(32.getDpToPx(), 71.getDpToPx())
                .placeholder(R.drawable.green_dot)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(fragment.binding.ivTripDriverCar!!)
            // The grayscale copy is stored once per service type. A null service type is keyed by
            // a fresh random UUID, so each such call adds another entry.
            if (!fragment.drawerActivity.mainDrawerViewModel.linkedServices.containsKey(fragment.serviceTypeId)) {
                fragment.drawerActivity.mainDrawerViewModel.linkedServices[fragment.serviceTypeId
                    ?: UUID.randomUUID()
                        .toString()] =
                    BitmapDescriptorFactory.fromBitmap(fragment.toGrayscale(t))

            }
            if (fragment.myLocationMarker != null)
                fragment.myLocationMarker?.setIcon(fragment.bitmapDescriptor)
        } catch (e: Exception) {
            AppLog.handleException(fragment.TAG,e)
        }
    }
}
