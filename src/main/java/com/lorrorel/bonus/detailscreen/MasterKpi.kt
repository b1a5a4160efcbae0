/*
 * Carries a KPI's title, type, icon and colour strings, mapped by Gson from JSON keys and
 * Parcelable for passing between screens; every field may be null.
 */
package com.lorrorel.bonus.detailscreen

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MasterKpi(
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null
) : Parcelable
