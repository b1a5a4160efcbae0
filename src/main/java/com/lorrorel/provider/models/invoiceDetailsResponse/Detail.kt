/*
 * Holds one invoice line that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable; lines nest through their contents list.
 */
package com.lorrorel.provider.models.invoiceDetailsResponse

import android.net.Uri
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The JSON key badge is read into count, and contents is an empty list unless the JSON sets it.
 */
@Parcelize
data class Detail(
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("icon")
    val icon: Uri? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: InvoiceDetailType? = null,
    @SerializedName("badge")
    val count: String? = null,

    @SerializedName("color")
    val color: String? = null,

    @SerializedName("content")
    val contents: ArrayList<Detail>? = arrayListOf(),
    @SerializedName("section_name")
    val sectionName: SectionName? = null
) : Parcelable
