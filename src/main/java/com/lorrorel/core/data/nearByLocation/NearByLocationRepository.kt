package com.lorrorel.core.data.nearByLocation

import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.NearByLocation

import io.reactivex.rxjava3.core.Observable

interface NearByLocationRepository {

    /**
     *  Get list of near by location with following order
     *  1.Near by location
     *  2. Reverse Geocode
     */
    fun getNearByLocation(nearByLocationRequest: NearByLocationRequest): Observable<ArrayList<NearByLocation>>

    /**
     * Calls matchedAddressItem with the first item whose markerId equals id in each
     * NearByLocations entry. It may run several times or not at all.
     */
    fun findNearByLocationById(id: String?, nearByLocations: ArrayList<NearByLocation>,matchedAddressItem: (addressItem:AddressItem)-> Unit)

}
