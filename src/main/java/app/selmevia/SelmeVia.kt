/*
 * Holds one shared trip: its ids, status flags, source and destination addresses and coordinates,
 * estimated price, distance, time, rider, unit, currency and passenger count.
 */
package app.selmevia

import kg.c_2
import model.Address2

/**
 * The status flags are nullable Ints, not Booleans, and coordinates are lists of strings.
 * destinationNumber alone is a var and lacks a c_2 annotation.
 */
data class SelmeVia(
        @c_2("trip_id")
        val tripId: String? = null,

        @c_2("is_trip_end")
        val isTripEnd: Int? = null,

        @c_2("is_provider_accepted")
        val isProviderAccepted: Int? = null,

        @c_2("source_address")
        val sourceAddress: String? = null,

        @c_2("destination_address")
        val destinationAddress: String? = null,

        @c_2("estimate_price")
        val estimatePrice: Double? = null,

        @c_2("total_distance")
        val totalDistance: Double? = 0.0,

        @c_2("destinationLocation")
        val destinationLocation: List<String>? = null,

        @c_2("sourceLocation")
        val sourceLocation: List<String>? = null,

        @c_2("total_time")
        val totalTime: Double? = 0.0,

        @c_2("user") val user: Address2? = null,

        @c_2("unit") val unit: Int = 0,
        @c_2("currency") val currency: String? = null,

        @c_2("number_of_passenger") val numberOfPassenger: Int? = null,
        var destinationNumber: Int? = 0
)
