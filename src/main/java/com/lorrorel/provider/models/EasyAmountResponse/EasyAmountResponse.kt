/*
 * Parses a top-up reply into a mutable success flag and a nullable list of TopUpItem entries.
 */
package com.lorrorel.provider.models.EasyAmountResponse

import com.google.gson.annotations.SerializedName

data class EasyAmountResponse(
    @SerializedName("success")
    var isSuccess: Boolean = false,

    @SerializedName("top_up")
    var topUp: List<TopUpItem>? = null
)
