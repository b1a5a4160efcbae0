/*
 * Parcelable wrapper for one JSON reason string, defaulting to null.
 */
package com.lorrorel.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Reason(
    @SerializedName("reason") val reason: String? = null
) : Parcelable
