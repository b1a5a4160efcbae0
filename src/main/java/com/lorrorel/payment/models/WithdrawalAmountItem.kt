/*
 * Holds one country's withdrawal limits and up to eight preset amounts, filled by Gson from the
 * snake_case JSON keys, and turns the preset strings into a sorted list of numbers.
 */
package com.lorrorel.payment.models

import com.google.gson.annotations.SerializedName

data class WithdrawalAmountItem(
    @SerializedName("min_withdrawal_amount")
    val minWithdrawalAmount: Double = 0.0,
    @SerializedName("max_withdrawal_amount")
    val maxWithdrawalAmount: Double = 0.0,
    @SerializedName("amount8")
    val amount8: String? = null,
    @SerializedName("amount7")
    val amount7: String? = null,
    @SerializedName("amount6")
    val amount6: String? = null,
    @SerializedName("amount5")
    val amount5: String? = null,
    @SerializedName("amount4")
    val amount4: String? = null,
    @SerializedName("amount3")
    val amount3: String? = null,
    @SerializedName("amount2")
    val amount2: String? = null,
    @SerializedName("amount1")
    val amount1: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("country_id")
    val countryId: String? = null
) {
    fun getWithdrawalAmounts(): ArrayList<Double> {
        val amounts = ArrayList<Double>().apply {
            amount1?.let { add(it.toDouble()) }
            amount2?.let { add(it.toDouble()) }
            amount3?.let { add(it.toDouble()) }
            amount4?.let { add(it.toDouble()) }
            amount5?.let { add(it.toDouble()) }
            amount6?.let { add(it.toDouble()) }
            amount7?.let { add(it.toDouble()) }
            amount8?.let { add(it.toDouble()) }
        }
        // Sorts ascending so the order comes from the values, not the slot numbers; amount1 "50"
        // and amount2 "10" give [10.0, 50.0].
        amounts.sort()
        return amounts
    }
}
