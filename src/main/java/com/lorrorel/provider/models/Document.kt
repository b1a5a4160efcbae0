/*
 * Parcelable model for a document that Gson fills from JSON through the serialized names; it holds
 * the image, PDF Uri, expiry and upload state, and picks which name to show.
 */
package com.lorrorel.provider.models

import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class Document(
    @field:SerializedName("is_unique_code")
    val isUniqueCode: Boolean = false,
    @field:SerializedName("document_picture")
    var documentImage: String? = null,
    @field:SerializedName("document_name")
    var documentName: String? = null,
    @field:SerializedName("document_pdf")
    val documentPDF: Uri? = null,
    @field:SerializedName("expired_date")
    var expireDate: Date? = null,
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("_id")
    val documentId: String? = null,
    @field:SerializedName("is_expired_date")
    val isExpiredDate: Boolean = false,
    @field:SerializedName("unique_code")
    var idNumber: String? = null,
    @field:SerializedName("is_uploaded")
    var isUploaded: Int = 0,
    @field:SerializedName("is_document_expired")
    var isDocumentExpired: Boolean? = false,
    @field:SerializedName("option")
    val option: Int = 0,
) : Parcelable {

    /**
     * Returns documentName unless it is null or empty, and otherwise falls back to name; for
     * example, documentName "" with name "ID" gives "ID", and the result is null when both are
     * null.
     */
    fun fetchDocumentName(): String? {
        return documentName.takeUnless { it.isNullOrEmpty() } ?: name
    }
}
