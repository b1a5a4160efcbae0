package com.lorrorel.feedback.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One rating reason; isSelected is the local choice of the driver and is sent back only by id.
 */
@Parcelize
data class FeedbackReason(
    @SerializedName("_id") val id: String? = null,
    @SerializedName("reason") val reasonName: String? = null,
    @SerializedName("is_selected") var isSelected: Boolean = false,
) : Parcelable
