/*
 * Gson model of one reason category, carrying its name, icon, satisfaction value, safety flag and
 * the reasons in it; Parcelize lets it travel in bundles.
 */
package com.lorrorel.feedback.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategorizedReason(
    @SerializedName("category") val category: String? = null,
    @SerializedName("category_name") val categoryName: String? = null,
    @SerializedName("category_icon") val categoryIcon: String? = null,
    @SerializedName("satisfaction") val satisfaction: String? = null,
    @SerializedName("safety_critical") val safetyCritical: Boolean = false,
    @SerializedName("reasons") val reasons: ArrayList<FeedbackReason>? = null,
) : Parcelable
