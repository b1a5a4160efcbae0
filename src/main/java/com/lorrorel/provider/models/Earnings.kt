/*
 * Gson-mapped earnings summary with currency, activity rows, a date range and payment info,
 * exposing payment progress as a whole percentage.
 */
package com.lorrorel.provider.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Earnings(
    @field:SerializedName("currency")
    val currency: String,

    @field:SerializedName("data")
    val data: ArrayList<ActivityData>,

    @field:SerializedName("end_date")
    val endDate: Date? = Date(),

    @field:SerializedName("payment_info")
    val paymentInfo: PaymentInfo,

    @field:SerializedName("start_date")
    val startDate: Date? = Date()
) {

    /**
     * Scales progress from 0..1 to 0..100 and truncates, so 0.456 gives 45; values outside the
     * range, such as 1.2 or -0.1, give 0.
     */
    fun getProgress(): Int {
        return if (paymentInfo.info.progress < 0 || paymentInfo.info.progress > 1)
            0
        else
            (paymentInfo.info.progress * 100).toInt()
    }
}
