/*
 * Vehicle details of an invoice response, parsed by Gson and passable as a Parcelable.
 */
package com.lorrorel.provider.models.invoiceDetailsResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Absent keys leave empty strings, but an explicit JSON null still gives null.
 */
@Parcelize
data class Vehicle(
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("icon")
    var icon: String? = ""
) : Parcelable
