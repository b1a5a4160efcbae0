/*
 * Carries a fare estimate reply parsed by Gson: unit prices, fees, the estimated fare, a success
 * flag and message, and nested Invoices.
 */
package com.lorrorel.provider.models.FareEstimateResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.provider.models.invoiceDetailsResponse.Invoices

/**
 * Distance arrives as a String while time is a Double, and isMinFareUsed is an Int rather than a
 * Boolean, so callers must read each field as its declared type.
 */
data class FareEstimateResponse(
    @SerializedName("price_per_unit_time")
    val pricePerUnitTime: Double = 0.0,
    @SerializedName("trip_type")
    val tripType: String? = null,
    @SerializedName("distance")
    val distance: String? = null,
    @SerializedName("success")
    val isSuccess: Boolean = false,
    @SerializedName("base_price")
    val basePrice: Double = 0.0,
    @SerializedName("price_per_unit_distance")
    val pricePerUnitDistance: Double = 0.0,
    @SerializedName("estimated_fare")
    val estimatedFare: Double = 0.0,
    @SerializedName("is_min_fare_used")
    val isMinFareUsed: Int = 0,
    @SerializedName("user_miscellaneous_fee")
    val userMiscellaneousFee: Double = 0.0,
    @SerializedName("time")
    val time: Double = 0.0,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("user_tax_fee")
    val userTaxFee: Double = 0.0,
    @SerializedName("invoices")
    var invoices: Invoices? = null
)
