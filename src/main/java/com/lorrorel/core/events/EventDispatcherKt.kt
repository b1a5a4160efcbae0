/*
 * Extension helpers wrap a lambda in an anonymous EventListener and register it. A non-null owner
 * makes the registration lifecycle-bound, while a null owner makes it permanent until cancelled.
 * The listener is returned so the caller can keep it.
 */
@file:JvmName("EventDispatcherKt")

package com.lorrorel.core.events

import android.os.Bundle

import androidx.lifecycle.LifecycleOwner

import java.util.HashSet

fun EventDispatcher.addEventListener(
    owner: LifecycleOwner? = null,
    action: String,
    onEventReceived: Bundle.() -> Unit
): EventListener {
    val listener = object : EventListener(hashSetOf(action)) {
        // The single-action form drops the action argument and runs the lambda with the Bundle as
        // its receiver.
        override fun onEventReceived(action: String, bundle: Bundle) = onEventReceived.invoke(bundle)
    }
    if (owner!=null) {
        addEventListener(owner, listener)
    } else {
        addEventListener(listener)
    }
    return listener
}
fun EventDispatcher.addEventListener(
    owner: LifecycleOwner? = null,
    actions: HashSet<String>,
    onEventReceived: (action: String, bundle: Bundle) -> Unit
): EventListener {
    val listener = object : EventListener(actions) {
        override fun onEventReceived(action: String, bundle: Bundle) = onEventReceived.invoke(action, bundle)
    }
    if (owner!=null) {
        addEventListener(owner, listener)
    } else {
        addEventListener(listener)
    }
    return listener
}
