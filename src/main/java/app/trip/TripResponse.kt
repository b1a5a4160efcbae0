/*
 * Carries a trip request result: the Trip, a success flag, a string error code, provider timing
 * values, messages, an estimated price, payment time and invoices. Unlike the other fields,
 * invoices is a var, and each instance starts with a new Invoices object rather than null.
 */
package app.trip

import app.billing.Invoices
import kg.c_2

data class TripResponse(

        @c_2("trip")
        val trip: Trip? = null,

        @c_2("success")
        val isSuccess: Boolean = false,

        @c_2("map_pin_image_url")
        val mapPinImageUrl: String? = null,

        @c_2("error_code")
        val errorCode: String? = null,

        @c_2("provider_reach_time")
        val providerReachTime: Double = 0.0,

        @c_2("provider_to_pickup")
        val providerToPickup: Double = 0.0,

        @c_2("waiting_message")
        val waitingMessage: String? = null,

        @c_2("notes")
        val deliveryNote: String? = null,

        @c_2("estimate_price")
        val estimatePrice: Double? = 0.0,

        @c_2("payment_time")
        val paymentTime: String? = null,

        @c_2("invoices")
        var invoices: Invoices? = Invoices()
) {
    /**
     * The trip and invoices values print through their own toString.
     */
    override fun toString(): String {
        return "TripResponse(trip=$trip, isSuccess=$isSuccess, mapPinImageUrl=$mapPinImageUrl, errorCode=$errorCode, providerReachTime=$providerReachTime, providerToPickup=$providerToPickup, waitingMessage=$waitingMessage, deliveryNote=$deliveryNote, estimatePrice=$estimatePrice, paymentTime=$paymentTime, invoices=$invoices)"
    }
}
