package com.lorrorel.core.models

import androidx.lifecycle.Observer

/**
 * Observer of [EventMsg] that calls [onEventUnhandledContent] only with content not yet handled.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<EventMsg<T>> {
    override fun onChanged(value: EventMsg<T>) {
        value.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
