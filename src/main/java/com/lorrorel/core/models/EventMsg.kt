package com.lorrorel.core.models

/**
 * A value exposed through LiveData that is handled once: [getContentIfNotHandled] gives it to the
 * first observer only, [peekContent] always.
 */
open class EventMsg<out T>(val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
