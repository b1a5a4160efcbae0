/*
 * Holds one pause type read from JSON, with each property bound to its JSON key through Gson's
 * SerializedName and made Parcelable so instances can travel in Android bundles and intents. Day
 * counts are nullable Doubles defaulting to 0.0, so fractional days fit, while most flags and
 * strings default to null. Only documentName, uniqueId and nonCollectingDates are var.
 */
package com.lorrorel.pause.home

import android.annotation.SuppressLint
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the CREATOR, so the lint check for a missing one is silenced.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class PauseType(

    @SerializedName("additionnal_day_allowed")
    val additionalDayAllowed: Boolean? = null,
    @SerializedName("history")
    val history: ArrayList<History>? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("is_pause_days_acquired_by_month")
    val isPauseDaysAcquiredByMonth: Boolean? = null,
    @SerializedName("is_validation_required")
    val isValidationRequired: Boolean? = null,
    @SerializedName("max_number_of_days")
    val maxNumberOfDays: Double? = 0.0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("remaining_days")
    val remainingDays: Double? = 0.0,
    @SerializedName("on_hold_days")
    val onHoldDays: Double? = 0.0,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("tag")
    val tag: String? = null,
    @SerializedName("used_days")
    val usedDays: Double? = 0.0,
    @SerializedName("booked_days")
    val bookedDays: Double? = 0.0,
    @SerializedName("document_name")
    var documentName: String? = null,
    @SerializedName("unique_id")
    var uniqueId: Int = 0,
    @SerializedName("non_collecting_dates")
    var nonCollectingDates: ArrayList<String>? = arrayListOf(),
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("pause_days_acquired_by_month")
    val pauseDaysAcquiredByMonth: String? = null,
    @SerializedName("is_document_upload")
    val isDocumentUpload: Int? = 0

) : Parcelable {
    // Falls back to name when documentName is null or empty, so documentName "" with name "Leave"
    // yields "Leave", and if both are null the result is null.
    fun fetchDocumentName():String? {
        return if(documentName != null && !TextUtils.isEmpty(documentName)) documentName else name
    }
}
