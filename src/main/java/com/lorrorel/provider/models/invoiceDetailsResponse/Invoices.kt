/*
 * Groups an invoice's detail, item and vehicle lines, all as Detail lists, plus the change flag,
 * in a Parcelable form.
 */
package com.lorrorel.provider.models.invoiceDetailsResponse

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * All lists start empty and isChangeAllowed starts false when the JSON omits them.
 */
@Parcelize
data class Invoices(
    @SerializedName("details")
    var details: ArrayList<Detail>? = arrayListOf(),

    @SerializedName("items")
    var items: ArrayList<Detail>? = arrayListOf(),

    @SerializedName("is_change_allowed")
    var isChangeAllowed: Boolean? = false,

    @SerializedName("vehicle_detail")
    var vehicleDetail: ArrayList<Detail>? = arrayListOf(),

) : Parcelable
