/*
 * Gson fills one bonus record from snake_case JSON keys: its incentive amount, payment status,
 * currency and period, with start and end as java.util.Date values.
 */
package com.lorrorel.bonus.earning.bonusEarningResponse

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * If a key is absent, startDate and endDate keep the time the object was created and uniqueId
 * stays 0. The date field has no SerializedName, so Gson matches it by its own name.
 */
data class BonusItem(
    @SerializedName("description") val description: String? = null,
    @SerializedName("end_date") val endDate: Date? = Date(),
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("incentive_amount") val incentiveAmount: Double? = null,
    @SerializedName("incentive_payment_status") val incentivePaymentStatus: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("period") val period: String? = null,
    @SerializedName("start_date") val startDate: Date? = Date(),
    @SerializedName("status") val status: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("unique_id") val uniqueId: Int = 0,
    var date: String? = null
)
