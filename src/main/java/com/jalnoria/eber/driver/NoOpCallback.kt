/*
 * Zero-argument callback that does nothing; its companion is a shared instance.
 */
package com.jalnoria.eber.driver

internal interface NoOpCallback : Function0<Unit> {
    override fun invoke() {
        // no op
    }
    companion object : NoOpCallback
}
