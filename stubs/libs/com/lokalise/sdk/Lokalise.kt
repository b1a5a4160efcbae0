// Stand-in for the Lokalise SDK (com.lokalise.android:sdk, private repository): over-the-air translations; with no Lokalise server none arrive, so the bundled strings stand.
package com.lokalise.sdk

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

object Lokalise {
    /** Downloaded translations by string key; empty until a bundle is downloaded. */
    internal val translations = ConcurrentHashMap<String, String>()

    var projectId: String? = null
        private set

    fun init(context: Context, sdkToken: String, projectId: String) {
        this.projectId = projectId
    }

    /** Asks the translation server for a newer bundle; there is no server to ask, so the current set stays. */
    fun updateTranslations() {}
}
