package com.lorrorel.provider.fragments

import android.content.Intent

/**
 * Empty default intent setup for the activity launched from onClick.
 */
object MapFragmentOnClickLaunchActivity : (Intent) -> Unit {
    /**
     * Adds nothing, so the activity gets the intent unchanged.
     */
    override fun invoke(intent: Intent) {
    }
}
