package com.lokalise.sdk.utils

import android.util.Log

/**
 * Internal logging service.
 * Supports different logs types.
 */
object Logger {

    fun log (type: LogType, msg: String) {
        Log.i("Lokalise_Logging", "${type.name}   |   $msg")
    }

    /**
     * Takes the same arguments as log but writes nothing.
     */
    fun logOff(type: LogType, msg: String) {
        // Logging is disabled for this call
    }
}
