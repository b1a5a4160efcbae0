package com.lorrorel.communication.models

import com.google.gson.annotations.SerializedName

/**
 * Delivery state of a chat message; TYPING and IDLE mark the recipient's typing indicator row.
 */
enum class MessageStatus {
    @SerializedName("send")
    SEND,

    @SerializedName("received")
    RECEIVED,

    @SerializedName("read")
    READ,

    @SerializedName("typing")
    TYPING,

    @SerializedName("idle")
    IDLE
}
