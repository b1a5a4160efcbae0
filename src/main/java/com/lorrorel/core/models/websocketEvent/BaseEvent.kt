package com.lorrorel.core.models.websocketEvent

import com.google.gson.annotations.SerializedName

/**
 * The part every real-time message shares: which event it is, and for whom.
 */
open class BaseEvent(
    @SerializedName("event")
    val event: String? = null,
    @SerializedName("user_id")
    val userId: String? = null,
)
