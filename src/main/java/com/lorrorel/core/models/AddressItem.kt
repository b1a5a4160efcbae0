/*
 * Holds one address record that Gson fills from JSON and that can be passed as a Parcelable, along
 * with views derived from it. These include a title and description split from the address text, a
 * combined contact number, a location check and an OSRM "lng,lat" string. The derived properties
 * only read fields, so they always reflect the current mutable values.
 */
package com.lorrorel.core.models

import android.content.Context
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.R
import kotlinx.parcelize.Parcelize

/**
 * Address item.
 */
@Parcelize
data class AddressItem(
    @SerializedName("_id")
    var id: String? = null,

    @SerializedName("address")
    var address: String? = null,

    @SerializedName("address_name")
    var title: String? = null,

    @SerializedName("status")
    var status: Int? = 1,

    @SerializedName("link")
    var link: String? = null,

    @SerializedName("location")
    val location: LatLng? = null,

    var markerId: String? = null,
    var userId: String? = null,
    var distance: Double? = null,
    var countryPhoneCode: String? = null,
    var phoneNumber: String? = null,
    var contactName: String? = null,
    var tripNotes: String? = null,
    var isCodeActivated: Boolean? = false,
    var isCurrentLocation: Boolean? = false,
    val isNearByLocation: Boolean? = false,
    var locationType: Int = 0,
) : Parcelable {

    val fullAddress: String?
        get() = address

    val latLng: LatLng?
        get() = location

    /**
     * Returns country code and number combined; a missing part counts as empty.
     */
    val contactNumber: String
        get() = "${countryPhoneCode.orEmpty()}${phoneNumber.orEmpty()}"

    /**
     * Splits [address] by "," to derive title and description.
     */
    val titleAndAddress: Pair<String, String>?
        get() {
            // A null or "" address yields null rather than a pair of empty strings.
            if (address.isNullOrEmpty()) return null

            val parts = address?.split(",", limit = 2) ?: emptyList()
            if (parts.isEmpty()) return null

            // "Home, 5 Main St" gives ("Home", "5 Main St"); with no comma, "Home" fills both
            // slots. Only the second part is trimmed.
            return Pair(
                parts[0],
                parts.getOrElse(1) { parts[0] }.trim()
            )
        }

    /**
     * Extract first part of address as title.
     */
    val titlePart: String?
        get() = fullAddress?.split(",", limit = 2)?.let { parts ->
            if (parts.isNotEmpty()) parts[0] else null
        }

    /**
     * Returns whether this item has a valid non-zero location.
     */
    fun hasValidLocation(): Boolean {
        // A coordinate of exactly 0.0 in either axis counts as invalid, so points on the equator
        // or prime meridian are rejected too.
        return location?.let { loc ->
            loc.latitude != 0.0 && loc.longitude != 0.0
        } ?: false
    }

    /**
     * OSRM coordinate: `lng,lat`.
     */
    fun osrmLngLat(): String {
        val lat = location?.latitude?.toString().orEmpty()
        val lng = location?.longitude?.toString().orEmpty()
        // Longitude comes first, matching OSRM order; a missing location yields ",".
        return "$lng,$lat"
    }

    /** Full address, or an empty string when missing. */
    val sortAddress: String
        get() = fullAddress.orEmpty()

    fun getPrefixedAddressName(context: Context): String? {
        // Only an explicit true adds the nearby prefix; null and false both return the plain
        // address.
        return if (isNearByLocation == true) {
            context.getString(R.string.transport_address_prefix_nearby, fullAddress)
        } else {
            fullAddress
        }
    }
}
