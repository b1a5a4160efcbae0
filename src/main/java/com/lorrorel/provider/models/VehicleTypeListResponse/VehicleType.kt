/*
 * Models one vehicle type's pricing, read from JSON through the Gson field names and handed
 * between Android components as a Parcelable.
 */
package com.lorrorel.provider.models.VehicleTypeListResponse

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Every price field defaults to 0.0, so a key missing from the JSON or left out of a constructor
 * call gives zero rather than null. typeDetails is parcelled as a raw value, and only id and
 * isSelected can be changed after creation.
 */
@Parcelize
data class VehicleType(

    @SerializedName("_id")
    var id: String? = null,

    @SerializedName("base_price_distance")
    val basePriceDistance: Double = 0.0,

    @SerializedName("price_per_unit_distance")
    val pricePerUnitDistance: Double = 0.0,

    @SerializedName("base_price")
    val basePrice: Double = 0.0,

    @SerializedName("price_for_waiting_time")
    val priceForWaitingTime: Double = 0.0,

    @SerializedName("price_for_total_time")
    val priceForTotalTime: Double = 0.0,

    @SerializedName("tax")
    val tax: Double = 0.0,

    @SerializedName("cancellation_fee")
    val cancellationFee: Double = 0.0,

    @SerializedName("provider_profit")
    val providerProfit: Double = 0.0,

    @SerializedName("typeid")
    val typeId: String? = null,

    @SerializedName("type_details")
    val typeDetails: @RawValue TypeDetails? = null,

    @SerializedName("is_selected")
    var isSelected: Boolean? = false

) : Parcelable
