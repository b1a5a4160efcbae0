/*
 * Turns a LinkedVehicle into an Observable for its map pin, reusing a descriptor stored under the
 * vehicle id or else downloading the pin image.
 */
package com.lorrorel.provider.fragments

import androidx.media3.common.`SimpleBasePlayer$$ExternalSyntheticLambda31`
import com.lorrorel.core.models.LinkedVehicle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class SelmeViaDriverCarPinFunction constructor(private val fragment : SelmeViaFragment) : Function<LinkedVehicle,Any> {
    override fun apply(it: LinkedVehicle): Any {
        val observable: Observable<*>
        // The !! below is reached only after containsKey has confirmed the id is present.
        if (fragment.drawerActivity.mainDrawerViewModel.linkedServices.containsKey(it.id)) {
            val bitmapDescriptor = fragment.drawerActivity.mainDrawerViewModel.linkedServices[it.id]!!

            observable = Observable.just(bitmapDescriptor)
        } else {
            // The image URL is imageBaseUrl followed by mapPinImage; the download is zipped with
            // the vehicle and the result mapped.
            observable = Observable.zip(
                    Observable.just(it),
                    fragment.getDownloadImageObserver(fragment.preferenceHelper.imageBaseUrl + it.mapPinImage), `SimpleBasePlayer$$ExternalSyntheticLambda31`(fragment)) //Lambda
                    .map(SelmeViaDriverCarPinMapper)
        }
        return observable
    }
}
