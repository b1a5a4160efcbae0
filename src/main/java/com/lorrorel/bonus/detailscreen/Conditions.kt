/*
 * Gson model of one condition: current value and its color, goal description, icon, title and
 * achieved flag, each left null when its key is absent.
 */
package com.lorrorel.bonus.detailscreen

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be passed through Bundles.
 */
@Parcelize
data class Conditions(
    @SerializedName("current")
    val current: String? = null,
    @SerializedName("current_color")
    val currentColor: String? = null,
    @SerializedName("goal_desc")
    val goalDesc: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("is_achieved")
    val isAchieved: Boolean? = null,
    @SerializedName("title")
    val title: String? = null,
) : Parcelable
