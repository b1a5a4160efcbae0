/*
 * Gson maps the JSON keys success, error_code and document_detail onto these fields of an upload
 * reply.
 */
package app.obsatra

import app.model2.Document
import com.google.gson.annotations.SerializedName

data class UploadObsaTraResponse(
        @field:SerializedName("success")
        val isSuccess: Boolean = false,
        @field:SerializedName("error_code")
        val errorCode: String? = null,

        @field:SerializedName("document_detail")
        val documentDetail: Document? = null
)
