/*
 * Builds place suggestions for a point by chaining a nearby-place search with a reverse-geocoding
 * fallback. getNearByLocation wraps the nearby result in a list. It then adds a ReverseGeocode
 * entry built from the first nearby address when that address lies within the configured minimum
 * distance. Only when no such entry was added does it reverse-geocode the point itself on the io
 * scheduler. findNearByLocationById scans the nearby results for addresses whose marker id matches
 * and passes each match to a callback.
 */
package com.lorrorel.core.data.nearByLocation

import android.content.Context

import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.SessionManager
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.models.NearByLocation
import com.lorrorel.core.utils.GeocodeHelper
import com.lorrorel.core.utils.Utils

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NearByLocationRepositoryImp @Inject constructor(
    private val sessionManager: SessionManager,
    private val geocodeHelper: GeocodeHelper,
    @ApplicationContext private val context: Context,
    private val preferenceHelper: PreferenceHelper,
) :
    NearByLocationRepository {


    override fun getNearByLocation(nearByLocationRequest: NearByLocationRequest): Observable<ArrayList<NearByLocation>> {

        val observable: Observable<NearByLocation> = if (nearByLocationRequest.isNeaByLocationEnable) geocodeHelper.getNearByAddressFromLocation(
            nearByLocationRequest.location,
            sessionManager.getAppLanguageCode(),
            nearByLocationRequest.nearByLocationRadius,
            context
        ).onErrorReturn {
            // A failed nearby search becomes NONE, so the chain still reaches the reverse-geocode
            // fallback.
            NearByLocation.NONE
        }.subscribeOn(Schedulers.newThread())
        else
            Observable.just(NearByLocation.NONE)

        return observable
            .map { t -> arrayListOf(t) }
            .map { items: ArrayList<NearByLocation> ->
                val item: NearByLocation.NearByLocations? =
                    items.firstOrNull { it is NearByLocation.NearByLocations } as? NearByLocation.NearByLocations

                // Example: with a distance of 30 against a minimum of 50, the nearest address is
                // reused with the requested point as its location, and the geocoder call below is
                // skipped.
                item?.addressItems?.firstOrNull()?.let { nearbyLocationItem ->
                    nearbyLocationItem.latLng?.let { nearbyLocationLatLng ->
                        if (nearByLocationRequest.location.let {
                                Utils.getDistanceBetweenLatLng(
                                    it, nearbyLocationLatLng
                                )
                            } <= preferenceHelper.minimumDistanceFromNearestLocation) {
                            items.add(
                                NearByLocation.ReverseGeocode(
                                    nearbyLocationItem.copy(
                                        location = nearByLocationRequest.location,
                                        isNearByLocation = true
                                    )
                                )
                            )
                        }
                    }
                }
                items
            }
            .flatMap { items: ArrayList<NearByLocation> ->
                if (items.firstOrNull { it is NearByLocation.ReverseGeocode } == null)
                    geocodeHelper.getAddressFromLocation(nearByLocationRequest.location)
                        .map { optional ->
                            if (optional.isPresent) {
                                val addressItem = optional.get().let { it1 -> Mapper.mapToAddressItem(it1) }.apply {
                                    // Only this fallback sets locationType; a reused nearby
                                    // address keeps its own.
                                    locationType = 5
                                }
                                items.add(NearByLocation.ReverseGeocode(addressItem))
                            }
                            items
                        }
                        .subscribeOn(Schedulers.io())
                else Observable.just(items)
            }
    }

    override fun findNearByLocationById(id: String?, nearByLocations: ArrayList<NearByLocation>,matchedAddressItem:(addressItem:AddressItem)-> Unit) {
        nearByLocations.forEach {  nearByLocation->
                if(nearByLocation is NearByLocation.NearByLocations){
                    // Each group reports only its first match, but every group is scanned, so the
                    // callback can fire more than once.
                    nearByLocation.addressItems.firstOrNull { it.markerId==id }?.let {
                        matchedAddressItem(it)
                    }
                }
        }
    }


}
