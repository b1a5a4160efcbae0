/*
 * City entry parsed from JSON and passed as a Parcelable; isSelected is its only mutable field and
 * defaults to false.
 */
package com.lorrorel.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class City(

    @SerializedName("cityname")
    val cityname: String? = null,

    @SerializedName("_id")
    val id: String? = null,

    @SerializedName("is_selected")
    var isSelected: Boolean? = false,
) : Parcelable
