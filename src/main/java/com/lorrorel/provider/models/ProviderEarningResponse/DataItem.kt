/*
 * One section of the earnings response as Gson reads it: icon, title and type strings, plus its
 * cards, its chart and its table rows.
 */
package com.lorrorel.provider.models.ProviderEarningResponse

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class DataItem {
    @SerializedName("icon")
    var icon: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set

    @SerializedName("cards")
    val cards: ArrayList<CardsItem?> = ArrayList<CardsItem?>()

    @SerializedName("chart")
    val chart: Chart = Chart()

    /**
     * Each row is a list of strings, and a row may be null.
     */
    @SerializedName("table")
    val table: ArrayList<MutableList<String>?> = ArrayList<MutableList<String>?>()
}
