/*
 * Earnings summary read by Gson: currency, start and end dates as strings, duration, total,
 * percentage, units and the DataItem sections.
 */
package com.lorrorel.provider.models.ProviderEarningResponse

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class Earnings {
    @SerializedName("currency")
    var currency: String? = null
        private set

    /**
     * Stays 0.0 when the key is missing or null in the JSON.
     */
    @SerializedName("duration")
    var duration = 0.0
        private set

    @SerializedName("end_date")
    var endDate: String? = null
        private set

    /**
     * Nullable, so a missing percentage stays null instead of becoming 0.0.
     */
    @SerializedName("percentage")
    var percentage: Double? = null
        private set

    @SerializedName("start_date")
    var startDate: String? = null
        private set

    @SerializedName("total")
    var total = 0.0
        private set

    @SerializedName("units")
    var units: String? = null
        private set

    @SerializedName("data")
    val data: ArrayList<DataItem?> = ArrayList<DataItem?>()
}
