/*
 * Wraps a success flag and a list of Make entries in one parcelable value.
 */
package com.lorrorel.provider.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * With all defaults, success stays false and make null when their keys are absent.
 */
@Parcelize
data class MakeModelResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("make") val make: ArrayList<Make>? = null
) : Parcelable
