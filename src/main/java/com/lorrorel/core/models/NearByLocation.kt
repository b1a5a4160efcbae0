/*
 * A sealed result of a nearby lookup: nothing, a titled list of addresses, or one reverse-geocoded
 * address.
 */
package com.lorrorel.core.models

sealed class NearByLocation {
    data object NONE : NearByLocation()
    class NearByLocations(val addressItems: ArrayList<AddressItem>, val title: String? = null) :
        NearByLocation()

    class ReverseGeocode(val addressItem: AddressItem) : NearByLocation()
}
