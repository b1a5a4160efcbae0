/*
 * Gson-mapped reply listing a provider's documents with a success flag, error code and message;
 * absent keys keep their null or false defaults.
 */
package com.lorrorel.provider.models.ProviderDocumentResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.provider.models.Document

data class ProviderDocumentResponse(
    @field:SerializedName("providerdocument") var providerdocument: List<Document>? = null,
    @field:SerializedName("success") var isSuccess: Boolean = false,
    @SerializedName("error_code") val errorCode: String? = null,
    @SerializedName("message") var message: String? = null,
)
