package app.topup

import com.google.gson.annotations.SerializedName

/**
 * 充值金额选项
 */
data class TopUpItem(
        @SerializedName("min_top_up_amount") val minTopUpAmount: Double = 0.0,
        @SerializedName("max_top_up_amount") val maxTopUpAmount: Double = 0.0,
        @SerializedName("amount8") val amount8: String? = null,
        @SerializedName("amount7") val amount7: String? = null,
        @SerializedName("amount6") val amount6: String? = null,
        @SerializedName("amount5") val amount5: String? = null,
        @SerializedName("amount4") val amount4: String? = null,
        @SerializedName("amount3") val amount3: String? = null,
        @SerializedName("amount2") val amount2: String? = null,
        @SerializedName("amount1") val amount1: String? = null,
        @SerializedName("country_id") val countryId: String? = null,
)
