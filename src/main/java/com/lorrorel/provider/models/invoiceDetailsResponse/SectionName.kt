package com.lorrorel.provider.models.invoiceDetailsResponse

import com.google.gson.annotations.SerializedName

/**
 * Invoice section a header row opens.
 */
enum class SectionName {
    @SerializedName("payment_details")
    PAYMENT_DETAILS
}
