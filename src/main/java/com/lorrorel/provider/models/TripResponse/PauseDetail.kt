/*
 * Holds one pause of a trip, read by Gson from the JSON keys named in each SerializedName. Every
 * property is nullable and defaults to null, so a key missing from the response stays null.
 */
package com.lorrorel.provider.models.TripResponse

import com.google.gson.annotations.SerializedName

data class PauseDetail(

    @field:SerializedName("duration")
    val duration: String?=null,

    @field:SerializedName("end_time")
    val endTime: String?=null,

    @field:SerializedName("_id")
    val id: String?=null,

    @field:SerializedName("pause_charge")
    val pauseCharge: Double?=null,

    @field:SerializedName("start_time")
    val startTime: String?=null,

    @field:SerializedName("started_by_reason")
    val startedByReason: String?=null,

    @field:SerializedName("started_by_user_id")
    val startedByUserId: String?=null,

    @field:SerializedName("started_by_user_type")
    val startedByUserType: String?=null,

    @field:SerializedName("status")
    val status: String?=null
)
