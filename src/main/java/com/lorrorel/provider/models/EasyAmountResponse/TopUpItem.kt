/*
 * Holds one set of top-up options: a numeric minimum and maximum, eight preset amounts kept as
 * strings, and a country id.
 */
package com.lorrorel.provider.models.EasyAmountResponse

import com.google.gson.annotations.SerializedName

data class TopUpItem(
    @SerializedName("min_top_up_amount")
    var minTopUpAmount: Double = 0.0,

    @SerializedName("max_top_up_amount")
    var maxTopUpAmount: Double = 0.0,

    @SerializedName("amount8")
    var amount8: String? = null,

    @SerializedName("amount7")
    var amount7: String? = null,

    @SerializedName("amount6")
    var amount6: String? = null,

    @SerializedName("amount5")
    var amount5: String? = null,

    @SerializedName("amount4")
    var amount4: String? = null,

    @SerializedName("amount3")
    var amount3: String? = null,

    @SerializedName("amount2")
    var amount2: String? = null,

    @SerializedName("amount1")
    var amount1: String? = null,

    @SerializedName("country_id")
    var countryId: String? = null
)
