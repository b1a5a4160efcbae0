package com.jalnoria.eber.driver.utils

import android.util.Log

/**
 * Wraps Android Log error and debug calls behind DEBUG_ENABLED; since that flag is false, every
 * method returns without logging. The error methods also skip null exceptions and log only
 * toString, not the stack trace.
 */
object Logger2 {
    private val DEBUG_ENABLED: Boolean = false

    @JvmStatic
    fun logError(tag: String?, e: Exception?) {
        if (DEBUG_ENABLED && e != null) {
            Log.e(tag, e.toString())
        }
    }

    @JvmStatic
    fun logThrowable(TAG: String?, e: Throwable?) {
        if (DEBUG_ENABLED && e != null) {
            Log.e(TAG, e.toString())
        }
    }

    @JvmStatic
    fun logThrowableMessage(tag: String?, e: Throwable?) {
        if (DEBUG_ENABLED && e != null) {
            Log.e(tag, "" + e.toString())
        }
    }

    fun debug(tag: String?, message: String?) {
        if (DEBUG_ENABLED) {
            Log.d(tag, StringBuilder().append(message).append("").toString())
        }
    }
}
