/*
 * Describes one pause record as Gson maps it to and from JSON, with each property bound by
 * @SerializedName to a snake_case key, such as _id for id. Nested provider details go through
 * ProviderPause, and every timestamp except the two pause dates stays a raw string.
 */
package com.lorrorel.pause.home

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and a key absent from
 * the JSON keeps its default: null, 0.0 days, or the current time for both pause dates.
 */
data class PauseRequest(
    @SerializedName("admin_user_id")
    val adminUserId: String? = null,
    @SerializedName("available_balance")
    val availableBalance: Int? = null,
    @SerializedName("cancelled_admin_user_id")
    val cancelledAdminUserId: String? = null,
    @SerializedName("coach_id")
    val coachId: String? = null,
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("number_of_days")
    val numberOfDays: Double? = 0.0,
    @SerializedName("pause_end_date")
    val pauseEndDate: Date? = Date(),
    @SerializedName("pause_reason")
    val pauseReason: String? = null,
    @SerializedName("pause_start_date")
    val pauseStartDate: Date? = Date(),
    @SerializedName("provider_id")
    val providerId: String? = null,
    @SerializedName("provider_pause")
    val providerPause: ProviderPause? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("tag_id")
    val tagId: String? = null,
    @SerializedName("unique_id")
    val uniqueId: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("validation_date")
    val validationDate: String? = null,
    @SerializedName("icon")
    val icon: String? = null
)
