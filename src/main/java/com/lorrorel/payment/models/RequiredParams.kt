/*
 * Describes one input a processor asks for: its display name, key, type, format and limit, and
 * whether it may be left out.
 */
package com.lorrorel.payment.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so lists of it can travel inside a parceled Processor.
 */
@Parcelize
data class RequiredParams(
    @SerializedName("display_name") val displayName: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("format") val format: String? = null,
    @SerializedName("limit") val limit: Int = 1,
    @SerializedName("optional") val optional: Boolean = false
) :  Parcelable
