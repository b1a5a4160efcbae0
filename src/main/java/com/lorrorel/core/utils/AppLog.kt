/*
 * Gives one object for log messages and exception reports by tag; @JvmStatic exposes three methods
 * statically to Java.
 */
package com.lorrorel.core.utils

object AppLog {
    @JvmStatic
    fun Log(tag: String?, message: String?) {
    }

    @JvmStatic
    fun handleException(tag: String?, e: Exception?) {
    }

    @JvmStatic
    fun handleException(tag: String?, e: Throwable?) {
    }

    fun longLog(tag: String?, str: String) {
    }
}
