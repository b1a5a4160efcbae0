/*
 * Describes one shared trip as Gson reads it from JSON: its id, the is_ flags held as Int,
 * addresses, location lists of strings, price, distance, time, user and passenger count. Every
 * parameter has a default, so Kotlin emits a no-argument constructor, and Gson leaves a missing
 * key at null, 0 or 0.0 instead of failing.
 */
package com.lorrorel.provider.models.SharedTripsResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.User

/**
 * destinationNumber has no SerializedName, so Gson matches it to the JSON key destinationNumber;
 * because it is a var, it can also be set after parsing.
 */
data class SelmeVia(
    @SerializedName("trip_id")
    val tripId : String? = null ,
    @SerializedName("is_trip_end")
    val isTripEnd : Int? = null ,
    @SerializedName("is_provider_accepted")
    val isProviderAccepted : Int? = null,
    @SerializedName("source_address")
    val sourceAddress : String? = null,
    @SerializedName("destination_address")
    val destinationAddress : String? = null,
    @SerializedName("estimate_price")
    val estimatePrice : Double? = null ,
    @SerializedName("total_distance")
    val totalDistance : Double? = 0.0,
    @SerializedName("destinationLocation")
    val destinationLocation : List<String>? = null,
    @SerializedName("sourceLocation")
    val sourceLocation : List<String>? = null,
    @SerializedName("total_time")
    val totalTime : Double? = 0.0,
    @SerializedName("user")
    val user : User? =null,
    @SerializedName("unit")
    val unit : Int = 0 ,
    @SerializedName("currency")
    val currency : String? = null,
    @SerializedName("number_of_passenger")
    val numberOfPassenger : Int? =  null,
    var destinationNumber : Int? = 0

)
