/*
 * Holds a total, an optional list of transactions and a currency code, all parsed from the JSON
 * reply.
 */
package com.lorrorel.provider.models.providerIncentivesResponse

import com.google.gson.annotations.SerializedName

data class Incentives(
    @SerializedName("total")
    val total: Double = 0.0,
    @SerializedName("data")
    val data: List<DataItem>? = null,
    @SerializedName("currency")
    val currency: String? = null,
)
