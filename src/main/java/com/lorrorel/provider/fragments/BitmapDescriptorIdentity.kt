/*
 * An Rx mapping function that returns its input unchanged; a null descriptor throws a
 * NullPointerException.
 */
package com.lorrorel.provider.fragments

import com.google.android.gms.maps.model.BitmapDescriptor
import io.reactivex.rxjava3.functions.Function

object BitmapDescriptorIdentity : Function<BitmapDescriptor?, BitmapDescriptor?> {

    override fun apply(t: BitmapDescriptor?): BitmapDescriptor {
        return t!!
    }
}
