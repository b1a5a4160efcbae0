/*
 * Gson model of a header's color, icon, title and timer-display flag; unlike the other two models
 * it is not Parcelable.
 */
package com.lorrorel.bonus.detailscreen

import com.google.gson.annotations.SerializedName

/**
 * The timer flag defaults to false, not null, but an explicit JSON null still gives null.
 */
data class Header(
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("display_remaining_time_timer") val isDisplayRemainingTimeTimer: Boolean? = false
)
