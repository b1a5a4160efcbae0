/*
 * Invoked with an Intent, it neither adds nor clears extras, so the Intent passes through
 * unchanged.
 */
package com.jalnoria.eber.driver

import android.content.Intent

object ResetIntent : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        leaveIntentEmpty(intent)
    }

    private fun leaveIntentEmpty(intent: Intent) {
        // Intent intentionally left empty
    }
}
