/*
 * Holds a provider's document list alongside a success flag, error code and message, with
 * isSuccess false unless the JSON sets it.
 */
package app.model.provider

import app.model2.Document

import com.google.gson.annotations.SerializedName

data class ProviderDocumentResponse(@SerializedName("providerdocument") var providerdocument: List<Document>? = null, @SerializedName("success") var isSuccess: Boolean = false, @SerializedName("error_code") val errorCode: String? = null, @SerializedName("message") var message: String? = null)
