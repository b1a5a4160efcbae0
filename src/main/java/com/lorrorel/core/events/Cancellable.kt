package com.lorrorel.core.events

/**
 * A registration that can be undone.
 */
interface Cancellable {
    fun cancel()
}
