package com.lorrorel.feedback.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The rating already given for a trip.
 */
@Parcelize
data class Ratings(
    @SerializedName("_id") val id: String? = null,
    @SerializedName("rating") val rating: Int? = null,
    @SerializedName("reasons") val reasons: ArrayList<FeedbackReason>? = null,
    @SerializedName("is_editable") val isEditable: Boolean = false,
) : Parcelable
