/*
 * Holds top-up minimum and maximum limits, a country id and up to eight preset amounts sent as
 * strings, and turns the presets into a sorted list of numbers.
 */
package com.lorrorel.payment.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TopUpAmountItem(
    @SerializedName(value = "min_top_up_amount") val minTopUpAmount: Double = 0.0,
    @SerializedName(value = "max_top_up_amount") val maxTopUpAmount: Double = 0.0,
    @SerializedName(value = "amount8") val amount8: String? = null,
    @SerializedName(value = "amount7") val amount7: String? = null,
    @SerializedName(value = "amount6") val amount6: String? = null,
    @SerializedName(value = "amount5") val amount5: String? = null,
    @SerializedName(value = "amount4") val amount4: String? = null,
    @SerializedName(value = "amount3") val amount3: String? = null,
    @SerializedName(value = "amount2") val amount2: String? = null,
    @SerializedName(value = "amount1") val amount1: String? = null,
    @SerializedName(value = "country_id") val countryId: String? = null,
) {
    fun getEasyAmounts(): ArrayList<Double> {
        val arrayList: ArrayList<Double> = ArrayList()
        this.amount1?.let {
            arrayList.add(it.toDouble())
        }
        this.amount2?.let {
            arrayList.add(it.toDouble())
        }
        this.amount3?.let {
            arrayList.add(it.toDouble())
        }
        this.amount4?.let {
            arrayList.add(it.toDouble())
        }
        this.amount5?.let {
            arrayList.add(it.toDouble())
        }
        this.amount6?.let {
            arrayList.add(it.toDouble())
        }
        this.amount7?.let {
            arrayList.add(it.toDouble())
        }
        this.amount8?.let {
            arrayList.add(it.toDouble())
        }
        // Sorting ascending makes the order independent of which amountN key held each value; with
        // no presets set, an empty list is returned.
        arrayList.sort()
        return arrayList
    }
}
