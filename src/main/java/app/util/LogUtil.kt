/*
 * Wraps Android error and debug logging behind one switch.
 */
package app.util

import android.util.Log

object LogUtil {
    /**
     * Because enabled is false, every method here returns without writing to the log, and null
     * exceptions return even earlier.
     */
    private val enabled: Boolean = false

    @JvmStatic
    fun logException(tag: String, e: Exception?) {
        e ?: return
        if (enabled) Log.e(tag, e.toString())
    }

    @JvmStatic
    fun logThrowable(tag: String, e: Throwable?) {
        e ?: return
        if (enabled) Log.e(tag, e.toString())
    }

    @JvmStatic
    fun logThrowableMessage(tag: String, e: Throwable?) {
        e ?: return
        if (enabled) Log.e(tag, e.toString())
    }

    fun logDebug(tag: String, msg: String?) {
        if (enabled) Log.d(tag, msg.toString())
    }
}
