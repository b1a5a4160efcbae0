/*
 * Holds one place from a geocoding reply and formats it as a comma-joined label.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

data class GeocodeLocation(
        @SerializedName("country") val country: String? = null,
        @SerializedName("city") val city: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("state") val state: String? = null
) {

    /**
     * Appends name, city, state and country in that order and skips nulls. Only the last three get
     * a leading comma, so a null name with city Paris gives ",Paris". All four null gives an empty
     * string.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        if (name != null) {
            stringBuilder.append(name)
        }
        if (city != null) {
            stringBuilder.append(",$city")
        }
        if (state != null) {
            stringBuilder.append(",$state")
        }
        if (country != null) {
            stringBuilder.append(",$country")
        }
        return stringBuilder.toString()
    }
}
