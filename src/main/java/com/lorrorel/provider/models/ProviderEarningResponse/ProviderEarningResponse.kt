/*
 * Top-level earnings reply: a success flag, an error code string and the Earnings payload, all set
 * by Gson.
 */
package com.lorrorel.provider.models.ProviderEarningResponse

import com.google.gson.annotations.SerializedName

class ProviderEarningResponse {
    @SerializedName("error_code")
    var errorCode: String? = null
        private set

    @SerializedName("success")
    var isSuccess = false
        private set

    @SerializedName("earnings")
    val earnings: Earnings = Earnings()
}
