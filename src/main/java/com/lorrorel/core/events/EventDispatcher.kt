/*
 * Holds an in-memory queue of listeners and passes each action with its Bundle to every listener
 * whose action set contains that action. Each registration creates a Cancellable and records it on
 * the listener; cancelling it removes the listener from the queue. The lifecycle-bound form keeps
 * a listener registered only from ON_START to ON_STOP and tears everything down on ON_DESTROY. All
 * entry points are marked for main-thread use.
 */
package com.lorrorel.core.events

import android.os.Bundle

import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.collections.ArrayDeque

@Singleton
class EventDispatcher @Inject constructor() {

    /**
     * Delivery follows registration order. Adding the same listener twice delivers to it twice,
     * and each cancel removes only one occurrence.
     */
    private val onEventListeners = ArrayDeque<EventListener>()

    @MainThread
    internal fun addCancellableCallback(eventListener: EventListener): Cancellable {
        onEventListeners += eventListener
        val cancellable = OnEventCancellable(eventListener)
        eventListener.addCancellable(cancellable)
        return cancellable
    }

    @MainThread
    fun addEventListener(eventListener: EventListener) {
        addCancellableCallback(eventListener)
    }

    @MainThread
    fun notifyEvent(action: String, bundle: Bundle) {
        // filter builds a new list first, so a listener that cancels itself or others during its
        // callback does not disturb the loop.
        onEventListeners.filter { eventListener ->
            eventListener.actions.contains(action)
        }.forEach { eventListener ->
            eventListener.onEventReceived(action, bundle)
        }
    }

    @MainThread
    fun addEventListener(owner: LifecycleOwner, eventListener: EventListener) {
        val lifecycle = owner.lifecycle
        // A destroyed owner returns without registering, so this listener never receives anything.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        // The constructor adds the observer, and the lifecycle replays the events up to its
        // current state, so an owner that has already started registers at once.
        eventListener.addCancellable(LifecycleOnEventCancellable(lifecycle, eventListener))
    }

    private inner class LifecycleOnEventCancellable(
        val lifecycle: Lifecycle,
        val eventListener: EventListener
    ) : LifecycleEventObserver, Cancellable {
        var currentCancellable: Cancellable? = null

        init {
            lifecycle.addObserver(this)
        }

        override fun cancel() {
            lifecycle.removeObserver(this)
            eventListener.removeCancellable(this)
            currentCancellable?.cancel()
            currentCancellable = null
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_START -> {
                    // Each ON_START makes a fresh queue entry, which the next ON_STOP cancels.
                    currentCancellable = addCancellableCallback(eventListener)
                }
                Lifecycle.Event.ON_STOP -> {
                    // The reference is kept after cancel and is overwritten on the next ON_START.
                    currentCancellable?.cancel()
                }
                Lifecycle.Event.ON_DESTROY -> cancel()
                else -> {}
            }
        }
    }

    private inner class OnEventCancellable(private val eventListener: EventListener) :
        Cancellable {
        override fun cancel() {
            // This removes the first matching entry from the queue.
            onEventListeners -= eventListener
            eventListener.removeCancellable(this)
        }
    }

}
