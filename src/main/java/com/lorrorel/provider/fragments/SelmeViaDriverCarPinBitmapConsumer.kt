/*
 * Receives each emitted BitmapDescriptor and ignores it, a no-op RxJava consumer.
 */
package com.lorrorel.provider.fragments

import com.google.android.gms.maps.model.BitmapDescriptor
import io.reactivex.rxjava3.functions.Consumer

object SelmeViaDriverCarPinBitmapConsumer : Consumer<BitmapDescriptor> {
        override fun accept(it: BitmapDescriptor) {}
}
