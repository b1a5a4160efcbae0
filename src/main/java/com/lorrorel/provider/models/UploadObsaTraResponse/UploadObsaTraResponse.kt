/*
 * Models a JSON reply that pairs a success flag and an error code with one nested Document, which
 * Gson fills from the document_detail object.
 */
package com.lorrorel.provider.models.UploadObsaTraResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.provider.models.Document

data class UploadObsaTraResponse(

    @SerializedName("success")
    val isSuccess: Boolean = false,

    @SerializedName("error_code")
    val errorCode: String? = null,

    @SerializedName("document_detail")
    val documentDetail: Document? = null


)
