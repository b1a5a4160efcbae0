/*
 * Call-status reply parsed by Gson: the other party under a rider or merchant key, their call and
 * online flags, the missed-call total and the session.
 */
package com.lorrorel.communication.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class CallStatusResponse(
    @SerializedName("rider")
    val user: Recipient? = null,

    @SerializedName("merchant")
    val merchant: Recipient? = null,

    @SerializedName("recipient_call_enabled")
    val recipientCallEnabled: Boolean = false,

    @SerializedName("recipient_online")
    val recipientOnline: Boolean = false,

    @SerializedName("total_missed_call")
    val missedCallCount: Int = 0,

    @SerializedName("call_session")
    val callSession: CallSession? = null
) : BaseResponse() {

    /**
     * The rider wins when both are set; the result is null only when neither is.
     */
    val recipient: Recipient?
        get() = user ?: merchant
}
