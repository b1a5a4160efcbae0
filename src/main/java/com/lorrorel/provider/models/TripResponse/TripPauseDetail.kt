/*
 * Carries a trip pause's waiting fee, message and timer text, read by Gson from the named JSON
 * keys. The pause-end confirm time is a non-null Int that defaults to 0.
 */
package com.lorrorel.provider.models.TripResponse

import com.google.gson.annotations.SerializedName

data class TripPauseDetail(

    @field:SerializedName("waiting_fees")
    val waitingFees: Double? = null,

    @field:SerializedName("waiting_message")
    val waitingMessage: String? = null,

    @field:SerializedName("waiting_timer_text")
    val waitingTimerText: String? = null,

    @SerializedName("pause_end_confirm_time")
    val timeLeftToConfirmPauseEnd: Int = 0
)
