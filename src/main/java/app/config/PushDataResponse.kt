package app.config

import kg.c_2

/**
 * Convert JSON to data class
 */
data class PushDataResponse(

    @c_2("title")
    val title: String? = null,

    @c_2("ticket_id")
    val ticketId: String? = null,

    @c_2("trip_id")
    val tripId: String? = null,

    @c_2("push_id")
    val pushId: String? = null,

    @c_2("image")
    val picture: String? = null,

    @c_2("call_id")
    val callId: String? = null,

    @c_2("event")
    val event: String? = null,

    @c_2("to")
    val to: String? = null,

    @c_2("from")
    val from: String? = null,

    @c_2("action")
    val action: String? = null,

    @c_2("caller_image")
    val callerImage: String? = null,

    @c_2("caller_name")
    val callerName: String? = null,

    @c_2("success")
    val success: String? = null,

    @c_2("name")
    val sound: String? = null,

    @c_2("vibrate")
    val vibrate: Boolean = false,

    @c_2("channel_id")
    val channelId: String? = null,

    @c_2("competition_id")
    val competitionId: String? = null,

    @c_2("payment_id")
    val paymentId: String? = null,

    @c_2("deep_link")
    val deepLink: String? = null,
)
