package com.lorrorel.provider.fragments

import android.content.Intent

/**
 * Empty default intent setup for the activity launched from onViewCreated.
 */
object MapFragmentOnViewCreatedLaunchActivity : (Intent) -> Unit {
    /**
     * Adds nothing, so the activity gets the intent unchanged.
     */
    override fun invoke(intent: Intent) {
    }
}
