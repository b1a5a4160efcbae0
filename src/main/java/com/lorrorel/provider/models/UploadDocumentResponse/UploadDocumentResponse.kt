/*
 * Models a JSON reply with a success flag, an error code and document details, which Gson maps
 * from the SerializedName keys rather than from the property names.
 */
package com.lorrorel.provider.models.UploadDocumentResponse

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * All parameters have defaults, so keys missing from the JSON leave false, null or 0, and both
 * upload flags arrive as Int, not Boolean.
 */
data class UploadDocumentResponse(

    @SerializedName("success")
    val isSuccess: Boolean = false,

    @SerializedName("error_code")
    val errorCode: String? = null,

    @SerializedName("document_picture")
    val documentImage: String? = null,

    @SerializedName("document_name")
    val documentName: String? = null,

    @SerializedName("expired_date")
    val expireDate: Date? = null,

    @SerializedName("unique_code")
    val idNumber: String? = null,

    @SerializedName("is_uploaded")
    val isUploaded: Int = 0,

    @SerializedName("is_document_uploaded")
    val isDocumentUploaded: Int = 0,

)
