/*
 * Holds one token entry that Gson parses from JSON: its key, id, logo URL, status and linked
 * Processors. It is Parcelable so it can travel between Android components.
 */
package com.lorrorel.provider.models.tokenListResponse

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lorrorel.provider.models.processorListResponse.Processors

import kotlinx.parcelize.Parcelize

@Parcelize
data class Token(
    @SerializedName("display_key")
    val displayKey: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("logo_url")
    val imageUrl: String? = null,
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("selected")
    var isSelected :Boolean = false,
    @SerializedName("processor")
    val processor: Processors? = null
):Parcelable
