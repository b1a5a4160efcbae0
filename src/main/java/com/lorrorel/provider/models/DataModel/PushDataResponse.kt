/*
 * Holds the fields of a push payload as nullable properties that Gson fills from snake_case JSON
 * keys through the SerializedName annotations, so a payload may carry any subset of them.
 */
package com.lorrorel.provider.models.DataModel

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * and keys absent from the JSON leave their property null, with vibrate left false. Several
 * properties differ from their keys: "image" fills picture, "name" fills sound and "cancelled_by"
 * fills canceledBy. message has no annotation, so Gson matches it to a "message" key, and being a
 * var it can be reassigned after parsing.
 */
data class PushDataResponse(
    @SerializedName("title") val title: String? = null,
    @SerializedName("ticket_id") val ticketId: String? = null,
    @SerializedName("trip_id") val tripId: String? = null,
    @SerializedName("push_id") val pushId: String? = null,
    @SerializedName("image") val picture: String? = null,
    @SerializedName("call_id") val callId: String? = null,
    @SerializedName("event") val event: String? = null,
    @SerializedName("to") val to: String? = null,
    @SerializedName("from") val from: String? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("caller_image") val callerImage: String? = null,
    @SerializedName("caller_name") val callerName: String? = null,
    @SerializedName("success") val success: String? = null,
    @SerializedName("name") val sound: String? = null,
    @SerializedName("vibrate") val vibrate: Boolean = false,
    @SerializedName("channel_id") val channelId: String? = null,
    @SerializedName("competition_id") val competitionId: String? = null,
    @SerializedName("payment_id") val paymentId: String? = null,
    @SerializedName("deep_link") val deepLink: String? = null,
    @SerializedName("pause_id") val pauseId: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("timeout") val timeout: Int? = null,
    @SerializedName("bonus_id") val bonusId: String? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("zendesk_message") val zendeskMessage: String? = null,
    @SerializedName("cancelled_by") val canceledBy: String? = null,
    @SerializedName("cancelled_at") val cancelledAt: Date? = null,
    @SerializedName("cancellation_fee") val cancellationFees: Double? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("notification_log_id") val notificationLogId: String? = null,
    var message: String? = null
)
