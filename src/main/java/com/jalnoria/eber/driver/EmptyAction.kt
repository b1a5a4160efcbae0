package com.jalnoria.eber.driver

/**
 * A shared stateless callback for callers that must pass an action but need none.
 */
object EmptyAction : () -> Unit {
    override fun invoke() {
        // No action needed
    }
}
