package com.lorrorel.provider.models.invoiceDetailsResponse

import com.google.gson.annotations.SerializedName

/**
 * How an invoice row is drawn: a section header, a plain line or the total. type is the
 * row's view type in the invoice lists.
 */
enum class InvoiceDetailType(val type: Int) {
    @SerializedName("header")
    HEADER(0),

    @SerializedName("normal")
    NORMAL(1),

    @SerializedName("total")
    TOTAL(2)
}
