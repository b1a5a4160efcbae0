/*
 * Turns a geo URI, an open location code or free text into address suggestions through the
 * injected geocode helper, and tries those sources in that order. It also appends prefix matches
 * from cached history. The chosen destination is kept in mutable fields of this singleton.
 */
package com.lorrorel.core

import android.location.Location
import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.CountryCode
import com.lorrorel.core.models.LastLocation
import com.lorrorel.core.utils.GeocodeHelper
import com.lorrorel.core.utils.OpenLocationCodeUtil
import com.lorrorel.core.utils.Utils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddressUtils @Inject constructor(
    private val preferenceHelper: PreferenceHelper,
    private val geocodeHelper: GeocodeHelper
)  {
    /**
     * Every class that injects this singleton shares these fields; inside this class only
     * destLocation is read, by the text lookup.
     */
    var currentLatLng: LatLng? = null
    var destLocation: AddressItem? = null
    var trimedDestinationAddress: String? = null
    var countryCode: String? = null
    var country: String? = null
    var countryList: ArrayList<CountryCode> = ArrayList()

    /**
     * Sets the trimmed address to an empty string rather than null.
     */
    fun clearDestination() {
        destLocation = null
        trimedDestinationAddress = ""
    }

    fun fetchAutocompleteAddress(
        addressUri: Uri,
        addressText: String?,
        currentLocation: Location?
    ): Observable<ArrayList<AddressItem>> {
        val lastLocation: LastLocation? = preferenceHelper.lastLocation

        // Reference point for short codes: the current location, else the saved last location,
        // else 0.0 for each missing coordinate.
        val openLocationCode = OpenLocationCodeUtil.getCodeForSearchString(
            addressText ?: "",
            currentLocation?.latitude ?: lastLocation?.latitude ?: 0.0,
            currentLocation?.longitude ?: lastLocation?.longitude ?: 0.0
        )

        return when {
            // A null latitude or longitude in the parsed location becomes 0.0, and reverse
            // geocoding runs on the IO scheduler.
            Utils.parseGeoIntent(addressUri) != null -> Utils.parseGeoIntent(addressUri).let { location ->
                geocodeHelper.getAddressItemFromLocation(
                    LatLng(
                        location?.latitude ?: 0.0,
                        location?.longitude ?: 0.0
                    )
                )
                    .subscribeOn(Schedulers.io())
            }

            // Reverse-geocodes the centre of the decoded code area.
            openLocationCode != null -> geocodeHelper.getAddressItemFromLocation(
                LatLng(
                    openLocationCode.decode().centerLatitude,
                    openLocationCode.decode().centerLongitude
                )
            )
                .subscribeOn(Schedulers.io())

            else -> geocodeHelper.getAddressFromUriOrText(
                addressUri,
                addressText,
                destLocation,
                currentLocation,
                lastLocation
            )
        }
    }

    fun filterMatchedAddressFromCache(
        text: String,
        cacheHistoryList: List<AddressItem>?,
        addressItems: MutableList<AddressItem>
    ) {
        // Only the cached fields are lowercased, so a query with uppercase letters matches
        // nothing; a null history list adds nothing.
        val matchedAddressFromCache = cacheHistoryList?.filter { addressItem ->
            addressItem.address?.lowercase()
                ?.startsWith(text) == true ||
                    addressItem.title?.lowercase()
                        ?.startsWith(text) == true
        }
        // Appends without clearing or deduplicating, so existing entries in addressItems stay and
        // may repeat.
        matchedAddressFromCache?.let { addressItems.addAll(it) }
    }

}
