/*
 * Gson model for an alert's colour settings, read from snake_case JSON keys; each colour is a
 * nullable string that defaults to null.
 */
package com.lorrorel.provider.models

import com.google.gson.annotations.SerializedName

data class AlertStyle(
    @SerializedName("background_color")
    val backgroundColor: String?=null,
    @SerializedName("title_color")
    val titleColor: String?=null,
    @SerializedName("message_color")
    val messageColor: String?=null,
    @SerializedName("action_title_color")
    val actionTitleColor: String?=null,
    @SerializedName("action_background_color")
    val actionBackgroundColor: String?=null
)
