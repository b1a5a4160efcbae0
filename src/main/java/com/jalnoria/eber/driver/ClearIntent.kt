/*
 * Invoked with an Intent, it neither adds nor removes anything, so existing extras stay as they
 * are.
 */
package com.jalnoria.eber.driver

import android.content.Intent

object ClearIntent : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        leaveIntentEmpty(intent)
    }

    private fun leaveIntentEmpty(intent: Intent) {
        // Intent intentionally left empty
    }
}
