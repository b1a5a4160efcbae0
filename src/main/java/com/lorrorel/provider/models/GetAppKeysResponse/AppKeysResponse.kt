/*
 * Gson maps this reply: one nullable "edata" string, plus whatever fields ResponseGeneric
 * contributes.
 */
package com.lorrorel.provider.models.GetAppKeysResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.provider.models.ResponseGeneric

data class AppKeysResponse(
    @SerializedName("edata")
    val edata: String? = null
) : ResponseGeneric()
