/*
 * Carries a note and a title that Gson reads from matching JSON keys; @Parcelize generates the
 * Parcel code.
 */
package com.lorrorel.provider.models.GetTripsResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DestinationDetails(@SerializedName("note") val note: String? = "",
                              @SerializedName("title") val title: String? = ""):Parcelable
