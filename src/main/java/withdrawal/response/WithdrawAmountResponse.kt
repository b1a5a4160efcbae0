/*
 * Gson model for a withdrawal reply: a success flag, an optional error code and optional
 * withdrawal details.
 */
package withdrawal.response

import com.google.gson.annotations.SerializedName

data class WithdrawAmountResponse(
    @SerializedName("success") val isSuccess: Boolean = false,
    @SerializedName("error_code") val errorCode: String? = null,
    @SerializedName("withdrawal_detail") val withdrawalDetail: WithdrawalDetail? = null
)
