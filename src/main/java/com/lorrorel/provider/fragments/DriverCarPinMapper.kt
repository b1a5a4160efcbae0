/*
 * Resolves one vehicle to its map pin descriptor. A cache hit in the view model's linkedServices
 * map, keyed by vehicle id, is emitted at once. A miss downloads the image at imageBaseUrl plus
 * mapPinImage and combines it with the vehicle.
 */
package com.lorrorel.provider.fragments

import com.google.android.gms.maps.model.BitmapDescriptor
import com.lorrorel.core.models.LinkedVehicle
import com.lorrorel.provider.activities.DocumentActivityExternalSyntheticLambda2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * Maps a [LinkedVehicle] to a [BitmapDescriptor]. Uses cache when available,
 * otherwise downloads + zips the map pin via [MapFragment.getDownloadImageObserver].
 */
internal class DriverCarPinMapper(private val fragment: MapFragment)
    : Function<LinkedVehicle, Observable<BitmapDescriptor>> {
    override fun apply(vehicle: LinkedVehicle): Observable<BitmapDescriptor> =
        if (fragment.drawerActivity.mainDrawerViewModel.linkedServices.containsKey(vehicle.id)) {
            Observable.just(fragment.drawerActivity.mainDrawerViewModel.linkedServices[vehicle.id]!!)
        } else {
            // Zip pairs the single vehicle with the first download emission, so at most one
            // descriptor results, and a download error ends the stream with that error. This
            // method only reads linkedServices and never writes to it.
            Observable.zip(
                Observable.just(vehicle),
                fragment.getDownloadImageObserver(
                    fragment.preferenceHelper.imageBaseUrl + vehicle.mapPinImage
                ),
                DocumentActivityExternalSyntheticLambda2(fragment)
            ).map(DriverCarPinIdentity)
        }
}
