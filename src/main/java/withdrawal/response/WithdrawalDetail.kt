/*
 * Gson model for withdrawal limits and eight string fields read from the keys amount1 to amount8;
 * maxWithdrawalAmount comes from the maximum_daily_withdrawal key. Every parameter has a default,
 * so Kotlin also generates a no-argument constructor, and fields missing from the JSON keep 0.0 or
 * null.
 */
package withdrawal.response

import com.google.gson.annotations.SerializedName

data class WithdrawalDetail(
    @SerializedName("min_withdrawal_amount")
    val minWithdrawalAmount: Double = 0.0,

    @SerializedName("maximum_daily_withdrawal")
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
)
