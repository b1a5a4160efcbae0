/*
 * Holds one payment token parsed by Gson from snake_case JSON keys, and can be passed between
 * Android components as a Parcelable through Parcelize.
 */
package com.lorrorel.payment.models

import android.net.Uri
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Token(
    @SerializedName(value = "display_key") val displayKey: String? = null,
    @SerializedName(value = "token_name") var processorName: String? = null,
    @SerializedName(value = "_id") val id: String? = null,
    @SerializedName(value = "logo_url") val imageUrl: Uri? = null,
    @SerializedName(value = "status") val status: Boolean? = null,
    @SerializedName(value = "selected") var isSelected:Boolean = false,
    @SerializedName(value = "processor") val processor: Processor? = null,
): Parcelable
