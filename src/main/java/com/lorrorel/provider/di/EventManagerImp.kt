/*
 * A singleton EventManager that passes listener registration straight to the injected
 * EventDispatcher but moves every notification onto the main thread. Registration runs on the
 * caller's thread.
 */
package com.lorrorel.provider.di

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import com.lorrorel.core.events.EventDispatcher
import com.lorrorel.core.events.EventListener
import com.lorrorel.core.events.EventManager
import com.lorrorel.core.events.addEventListener
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventManagerImp @Inject constructor(
    private val eventDispatcher: EventDispatcher
) : EventManager {
    override fun addEventListener(
        owner: LifecycleOwner?,
        action: String,
        onEventReceived: (intent: Bundle) -> Unit
    ): EventListener {
        // The dispatcher's EventListener is returned unchanged, and owner may be null.
        return eventDispatcher.addEventListener(owner, action, onEventReceived)
    }

    override fun addEventListener(
        owner: LifecycleOwner?,
        actions: HashSet<String>,
        onEventReceived: (event: String, intent: Bundle) -> Unit
    ): EventListener {
        return eventDispatcher.addEventListener(owner, actions, onEventReceived)
    }

    override fun notifyEvent(action: String, bundle: Bundle) {
        // Posting queues the dispatch even when called on the main thread, so notifyEvent returns
        // before any listener runs. Events are delivered in posting order.
        Handler(Looper.getMainLooper()).post {
            eventDispatcher.notifyEvent(action, bundle)
        }
    }
}
