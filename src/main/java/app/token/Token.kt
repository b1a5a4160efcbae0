/*
 * A token parsed from JSON, made Parcelable by kotlinx Parcelize so it can be passed between
 * Android components.
 */
package app.token

import android.os.Parcelable

import app.processors.Processor

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * isSelected is the one var, so a choice can be marked in place.
 */
@Parcelize
data class Token(
    @SerializedName("display_key")
    val displayKey: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("logo_url")
    val imageUrl: String?=null,
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("selected")
    var isSelected: Boolean = false,
    @SerializedName("processor")
    val processor: Processor? = null
) : Parcelable
