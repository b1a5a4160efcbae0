/*
 * Holds the string tags that identify websocket event types, such as the PULSE default that
 * PulseEvent puts in its event field.
 */
package com.lorrorel.core.models.websocketEvent

import kotlin.annotation.AnnotationRetention

/**
 * SOURCE retention drops this annotation at compile time, so it serves only as a source-level
 * marker, not runtime metadata.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class Event {
    companion object {
        const val UNKNOWN = "UNKNOWN"
        const val ALERT = "ALERT"
        const val CHAT = "CHAT"
        const val TRIP = "TRIP"
        const val AUDIO = "AUDIO"
        const val PING = "PING"
        const val PONG = "PONG"
        const val PULSE = "PULSE"
        const val CALL = "CALL"
        const val PAUSE = "PAUSE"
        const val PAYMENT = "PAYMENT"
        const val SURGE = "SURGE"
    }
}
