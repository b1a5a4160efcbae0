/*
 * Keeps one app-wide cache of geocoded addresses keyed by the text "latitude,longitude" of their
 * coordinates, and also remembers the most recently saved address.
 */
package com.lorrorel.core.utils

import android.location.Address
import com.google.android.gms.maps.model.LatLng
import java.util.Hashtable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SaveAddressUtils @Inject constructor() {

    private val savedAddress: Hashtable<String, Address> = Hashtable()

    @Volatile
    private var lastSavedAddress: Address? = null

    fun getCacheAddress(location: LatLng): Address? {
        // A lookup hits only when the LatLng formats to exactly the same string as a saved
        // Address, so a point that is merely nearby misses.
        val latLongKey = "${location.latitude},${location.longitude}"
        return savedAddress[latLongKey]
    }

    fun getLastCacheAddressEntry(): Address? {
        return lastSavedAddress
    }

    fun saveAddressToCache(address: Address) {
        val latLongKey = "${address.latitude},${address.longitude}"
        savedAddress[latLongKey] = address
        lastSavedAddress = address
    }
}
