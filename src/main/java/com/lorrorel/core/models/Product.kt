/*
 * Holds one product record read by Gson from snake_case JSON keys, with constructor defaults
 * filling absent keys, and passed between Android components as a Parcelable.
 */
package com.lorrorel.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel read and write code from the constructor properties, so a
 * constructor field added here is carried through parcels without hand-written code.
 */
@Parcelize
data class Product(
    @SerializedName("unique_id")
    val uniqueId: Int = 0,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("balance")
    val balance: Double = 0.0,
    @SerializedName("product_name")
    val productName: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("minimum_daily_payment")
    val dailyMinimumPayment: Double? = 0.0,
    @SerializedName("contract_type")
    val contractType: String? = "funding",
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("total_paid")
    val totalPaid: Double = 0.0
) : Parcelable
