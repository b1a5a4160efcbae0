/*
 * A name paired with a list of model strings, both nullable and null by default.
 */
package com.lorrorel.provider.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class Make(
    @SerializedName("make_name") val makeName: String? = null,
    @SerializedName("model") val model: ArrayList<String>? = null
) : Parcelable
