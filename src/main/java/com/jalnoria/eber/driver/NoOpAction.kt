package com.jalnoria.eber.driver

/**
 * Does nothing and behaves the same as EmptyAction, with no state.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
        // No action needed
    }
}
