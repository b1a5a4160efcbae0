/*
 * Invoked with an Intent, it makes no change at all, so extras already on it are kept.
 */
package com.jalnoria.eber.driver

import android.content.Intent

object NoopIntent : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        leaveIntentEmpty(intent)
    }

    private fun leaveIntentEmpty(intent: Intent) {
        // Intent intentionally left empty
    }
}
