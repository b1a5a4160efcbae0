/*
 * Pairs an Invoices block with a Trip, both defaulting to empty objects.
 */
package app.billing

import app.model2.BaseResponse
import kg.c_2

data class InvoiceDetailsResponse(
    @c_2("invoices")
    var invoices: Invoices? = Invoices(),
    @c_2("trip")
    var trip: Trip? = Trip()
) : BaseResponse()
