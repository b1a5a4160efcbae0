package com.lorrorel.provider.activities

// Errors of the city request are ignored
object ErrorConsumer : du.g_2<Throwable> {
    /**
     * Empty body: a failed city request leaves the previous cities on screen.
     */
    override fun accept(throwable: Throwable) {
    }
}
