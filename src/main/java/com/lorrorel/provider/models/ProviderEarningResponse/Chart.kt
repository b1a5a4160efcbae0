/*
 * Chart data read by Gson from JSON: a graph string and lists of values, dates and labels.
 */
package com.lorrorel.provider.models.ProviderEarningResponse

import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.Date

class Chart {
    @SerializedName("graph")
    var graph: String? = null
        private set

    /**
     * Starts empty and stays empty when the JSON has no "values" key.
     */
    @SerializedName("values")
    val values = ArrayList<Double?>()

    @SerializedName("dates")
    val dates = ArrayList<Date?>()

    @SerializedName("labels")
    val labels = ArrayList<String?>()
}
