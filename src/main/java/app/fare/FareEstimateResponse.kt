/*
 * Holds a fare-estimate reply: per-time and per-distance rates, base price, estimated fare, tax
 * and miscellaneous fees, plus optional invoices. Numbers default to 0.0 and strings to null;
 * isMinFareUsed is an Int, not a Boolean, and only invoices is a var.
 */
package app.fare

import app.billing.Invoices
import kg.c_2

data class FareEstimateResponse(
    @c_2("price_per_unit_time")

    val pricePerUnitTime: Double = 0.0,

    @c_2("trip_type")

    val tripType: String? = null,

    @c_2("distance")

    val distance: String? = null,

    @c_2("success")

    val isSuccess: Boolean = false,

    @c_2("base_price")

    val basePrice: Double = 0.0,

    @c_2("price_per_unit_distance")

    val pricePerUnitDistance: Double = 0.0,

    @c_2("estimated_fare")

    val estimatedFare: Double = 0.0,

    @c_2("is_min_fare_used")

    val isMinFareUsed: Int = 0,

    @c_2("user_miscellaneous_fee")

    val userMiscellaneousFee: Double = 0.0,

    @c_2("time")

    val time: Double = 0.0,

    @c_2("message")

    val message: String? = null,

    @c_2("user_tax_fee")

    val userTaxFee: Double = 0.0,

    @c_2("invoices")

    var invoices: Invoices? = null
)
