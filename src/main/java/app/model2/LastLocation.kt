package app.model2

import kg.c_2

/**
 * Every field is nullable and defaults to null, so an absent coordinate stays null rather than
 * reading as 0.0.
 */
data class LastLocation(
        @c_2("countryName") val countryName: String? = null,
        @c_2("countryCode") val countryCode: String? = null,
        @c_2("address") val address: String? = null,
        @c_2("latitude") val latitude: Double? = null,
        @c_2("longitude") val longitude: Double? = null
)
