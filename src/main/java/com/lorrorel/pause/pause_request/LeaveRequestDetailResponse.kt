/*
 * Describes one leave request as parsed from JSON by Gson, mapping snake_case keys onto Kotlin
 * properties and extending BaseResponse. Two helpers read the supporting document link: one
 * reports whether it is set, and the other picks a display label from it or from the attached
 * provider pause.
 */
package com.lorrorel.pause.pause_request

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.pause.home.ProviderPause
import java.util.Date

/**
 * Date fields default to the moment of construction, not to a server value. updatedAt stays a raw
 * String, unlike the other timestamps. isUploaded, documentName and documentImage are var, so they
 * can change after parsing.
 */
data class LeaveRequestDetailResponse(
    @SerializedName("admin_user_id") val adminUserId: String? = null,
    @SerializedName("available_balance") val availableBalance: Double? = 0.0,
    @SerializedName("cancelled_admin_user_id") val cancelledAdminUserId: String? = null,
    @SerializedName("coach_id") val coachId: String? = null,
    @SerializedName("comment") val comment: String? = null,
    @SerializedName("created_at") val createdAt: Date? = Date(),
    @SerializedName("_id") val id: String? = null,
    @SerializedName("number_of_days") val numberOfDays: Double? = 0.0,
    @SerializedName("remaining_number_of_days") val  remainingNumberOfDays: Double? = 0.0,
    @SerializedName("pause_end_date") val pauseEndDate: Date? = Date(),
    @SerializedName("pause_reason") val pauseReason: String? = null,
    @SerializedName("validation_comment") val validationComment: String? = null,
    @SerializedName("pause_start_date") val pauseStartDate: Date? = Date(),
    @SerializedName("provider_id") val providerId: String? = null,
    @SerializedName("provider_pause") val providerPause: ProviderPause? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("tag_id") val tagId: String? = null,
    @SerializedName("unique_id") val uniqueId: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("validation_date") val validationDate: Date? = Date(),
    @SerializedName("icon") val icon: String? =null,
    @SerializedName("is_uploaded") var isUploaded: Int = 0,
    @SerializedName("document_name") var documentName: String? = null,
    @SerializedName("supporting_document_link") var documentImage: String? = null
       ) : BaseResponse() {



    // An empty string counts as not uploaded, so only a non-null, non-empty link returns true.
    fun isImageUploaded(): Boolean {
       return documentImage != null && !TextUtils.isEmpty(documentImage)
    }

    // Uses the supporting document link when present, otherwise the pause type's name.
    fun fetchDocumentName(): String? {
        return  if (documentImage!=null && !TextUtils.isEmpty(documentImage)){
            documentImage
        }else{
            // Yields null when no provider pause is attached, and an empty link also falls through
            // to here.
            providerPause?.name
        }
    }

}
