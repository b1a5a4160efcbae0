/*
 * Carries a message's text, icon, background color and text color as required strings, parcelable
 * for passing between components.
 */
package com.lorrorel.provider.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageData(
    @SerializedName("message") val message: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("bg_color") val bgColor: String,
    @SerializedName("text_color") val textColor: String
) : Parcelable
