/*
 * Holds slideshow settings that Gson reads from JSON and Android passes between components as a
 * Parcelable; pause defaults to 2.
 */
package com.lorrorel.notification.details

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SlideShow(

    @SerializedName("auto")
    var auto: Boolean = false,

    @SerializedName("images")
    var images: ArrayList<String>? = null,

    @SerializedName("pause")
    var pause: Long? = 2

) : Parcelable
