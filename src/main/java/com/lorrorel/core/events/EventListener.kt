package com.lorrorel.core.events

import android.os.Bundle

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Receives the events of [actions] from EventDispatcher while one of its registrations stands.
 */
abstract class EventListener(val actions: HashSet<String>) {

    private val cancellables = CopyOnWriteArrayList<Cancellable>()

    abstract fun onEventReceived(action: String, bundle: Bundle)

    fun addCancellable(cancellable: Cancellable) {
        cancellables.add(cancellable)
    }

    fun removeCancellable(cancellable: Cancellable) {
        cancellables.remove(cancellable)
    }
}
