/*
 * Gson model of a status block with colors, label, status and incentive amount; its button field
 * nests another Data of the same shape.
 */
package com.lorrorel.bonus.detailscreen

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The nested button parcels too, because its type is this Parcelable class.
 */
@Parcelize
data class Data(
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("button")
    val button: Data? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("incentive_amount")
    val incentiveAmount: String? = null

) : Parcelable
