package com.jalnoria.eber.driver.utils

/**
 * Used as a wrapper for data that is exposed only once.
 * Ensures [consume] returns the value exactly once; once consumed, returns null.
 */
open class OneShotEvent<out T>(
    private val value: T,
) {
    private var consumed: Boolean = false

    /**
     * Each instance gives its value once; a null value cannot be told apart from an already
     * consumed one.
     */
    fun consume(): T? {
        return if (consumed) {
            null
        } else {
            consumed = true
            value
        }
    }
}
