/*
 * Gson model of the wallet balance and saved cards; wallet defaults to 0.0.
 */
package com.lorrorel.payment.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.Card

data class PaymentCardsResponse(

    @SerializedName("wallet")
    val wallet: Double = 0.0,

    @SerializedName("card")
    val card: ArrayList<Card>? = null,

    ) : BaseResponse() {
    /**
     * Null-safe view of card: when card is missing, each read returns a new empty list.
     */
    val cards: ArrayList<Card>
        get() {
            return card ?: arrayListOf()
        }
}
