/*
 * Parcelable payment event read from websocket JSON by Gson, where event defaults to "PAYMENT" and
 * action defaults to PaymentAction.DEFAULT.
 */
package com.lorrorel.core.models.websocketEvent.transactionEvent

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * status is read from the "payment_status" key and defaults to 2 when the class is built in Kotlin
 * without it.
 */
@Parcelize
class PaymentEvent(
    @SerializedName(value = "id") var id: String? = null,
    @SerializedName(value = "event") var event: String? = "PAYMENT",
    @SerializedName(value = "action") var action: String? = PaymentAction.DEFAULT,
    @SerializedName(value = "payment_id") var paymentId: String? = null,
    @SerializedName(value = "payment_status") var status: Int = 2
) : Parcelable
