/*
 * Contract for sending actions and subscribing to them, matching the signatures of
 * EventDispatcher's notifyEvent and its extension registrations; owner defaults to null.
 */
package com.lorrorel.core.events

import android.os.Bundle

import androidx.lifecycle.LifecycleOwner

import java.util.HashSet

interface EventManager {
    fun notifyEvent(action: String, bundle: Bundle)
    fun addEventListener(
        owner: LifecycleOwner? = null,
        action: String,
        onEventReceived: Bundle.() -> Unit
    ): EventListener

    /**
     * The multi-action form passes the matched action to the callback, so one listener can tell
     * its actions apart.
     */
    fun addEventListener(
        owner: LifecycleOwner? = null,
        actions: HashSet<String>,
        onEventReceived: (action: String, bundle: Bundle) -> Unit
    ): EventListener
}
