package com.lorrorel.provider.activities

import android.content.Intent

/**
 * Intent configurator that leaves every intent exactly as given.
 */
class MainDrawerActivityEmptyIntentBlock : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // Nothing to configure on the launched intent
    }
}
