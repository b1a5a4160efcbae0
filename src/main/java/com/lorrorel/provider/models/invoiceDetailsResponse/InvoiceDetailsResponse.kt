/*
 * Maps an invoice details reply: the invoice, the trip and the next destination.
 */
package com.lorrorel.provider.models.invoiceDetailsResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.provider.models.GetTripsResponse.Destination
import com.lorrorel.provider.models.ResponseGeneric

/**
 * Missing invoice or trip keys leave empty objects, not null.
 */
data class InvoiceDetailsResponse(

    @SerializedName("invoice")
    var invoices: Invoices? = Invoices(),

    @SerializedName("trip")
    var trip: Trip? = Trip(),

    @SerializedName("next_destination")
    var nextDestination: Destination? = null

) : ResponseGeneric()
