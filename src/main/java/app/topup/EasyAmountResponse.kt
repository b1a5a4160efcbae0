/*
 * Gson response for top-up amounts; absent keys leave false and null.
 */
package app.topup

import com.google.gson.annotations.SerializedName

data class EasyAmountResponse(
        @SerializedName("success") val isSuccess: Boolean = false,
        @SerializedName("top_up") val topUp: List<TopUpItem>? = null,
)
