package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

/**
 * Body of a failed HTTP response: the error code is looked up in the local error texts, the
 * message is the server's fallback text.
 */
data class ErrorResponse(
    @SerializedName(value = "code", alternate = ["error_code"])
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null
)
