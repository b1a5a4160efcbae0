/*
 * Discards each emitted descriptor, so any work has to happen upstream of the subscription.
 */
package com.lorrorel.provider.fragments

import com.google.android.gms.maps.model.BitmapDescriptor
import io.reactivex.rxjava3.functions.Consumer

/** No-op [Consumer] for emitted descriptors. */
internal object DriverCarPinIgnoreBitmap : Consumer<BitmapDescriptor> {
    override fun accept(t: BitmapDescriptor) {}
}
