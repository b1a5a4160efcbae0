/*
 * Groups trips under a key string, which convertKeyToDate parses with the caller's date format.
 */
package com.lorrorel.provider.models.TripHistoryListResponse

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

data class TripData(
    @SerializedName("data")
    val orders: ArrayList<TripsItem>? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("count")
    val count: Int = 0
) {

    fun convertKeyToDate(monthToDate: SimpleDateFormat): Date {

        // Any parse failure, including a null key parsed as empty text, falls back to the current
        // time.
        return try {
            monthToDate.parse(key ?: "")!!
        } catch (exception: Exception) {
            Date()
        }
    }
}
