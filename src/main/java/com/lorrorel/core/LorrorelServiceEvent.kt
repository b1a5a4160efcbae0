/*
 * Declares a single untyped event sink that accepts any object or null.
 */
package com.lorrorel.core

interface LorrorelServiceEvent {
    fun sendEvent(event: Any?)
}
