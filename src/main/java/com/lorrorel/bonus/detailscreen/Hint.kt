/*
 * Holds a hint's text and colour strings as Gson maps them from snake_case JSON keys, and is
 * Parcelable so it can be passed in a Bundle or Intent.
 */
package com.lorrorel.bonus.detailscreen

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field defaults to null, so keys missing from the JSON stay null, and levels is kept as a
 * single string.
 */
@Parcelize
data class Hint(
    @SerializedName("btn_label")
    val btnLabel: String? = null,
    @SerializedName("btn_label_color")
    val btnLabelColor: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("description_background_color")
    val descriptionBackgroundColor: String? = null,
    @SerializedName("description_color")
    val descriptionColor: String? = null,
    @SerializedName("levels")
    val levels: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("title")
    val title: String? = null
) : Parcelable
