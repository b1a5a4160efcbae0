package com.lorrorel.provider.fragments

import com.google.android.gms.maps.model.BitmapDescriptor
import io.reactivex.rxjava3.functions.Function

/** Pass-through mapper for the zipped map pin descriptor. */
internal object DriverCarPinIdentity : Function<BitmapDescriptor, BitmapDescriptor> {
    /**
     * Returns its input unchanged, so this map step alters nothing.
     */
    override fun apply(descriptor: BitmapDescriptor) = descriptor
}
