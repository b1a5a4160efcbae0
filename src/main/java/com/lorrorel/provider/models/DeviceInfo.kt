/*
 * Parcelable Gson model of a device's name, brand, model and OS version; the JSON key os_version
 * fills the property named version, and the strings default to empty.
 */
package com.lorrorel.provider.models

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class DeviceInfo(
    @SerializedName("device")
    val device : String? = "",
    @SerializedName("brand")
    val brand : String? = "",
    @SerializedName("model")
    val model : String? = "",
    @SerializedName("os_version")
    val version : Int = 0
) : Parcelable
