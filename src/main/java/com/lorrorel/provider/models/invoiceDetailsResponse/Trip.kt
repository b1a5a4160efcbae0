/*
 * Trip payment details from an invoice response, parsed from JSON by Gson and passable as a
 * Parcelable.
 */
package com.lorrorel.provider.models.invoiceDetailsResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so keys missing from the JSON keep these values.
 */
@Parcelize
data class Trip(
    @SerializedName("cash_payment")
    var cashPayment: Double = 0.0,
    @SerializedName("currency")
    var currency: String? = "",
    @SerializedName("payment_mode")
    var paymentMode: Int? = 0,
    @SerializedName("trip_type")
    var tripType: Int? = 0
) : Parcelable
