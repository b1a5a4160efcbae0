// Stand-in for the Lokalise SDK's resources (com.lokalise.android:sdk, private repository): downloaded translations first, then the bundled strings.
package com.lokalise.sdk

import android.content.Context

class LokaliseResources(private val context: Context) {

    /** The downloaded translation for this key, or null when there is none. */
    fun getStringByKey(key: String): String? = Lokalise.translations[key]

    /** The downloaded translation of this string resource, else the bundled text (NotFoundException when neither exists). */
    fun getString(id: Int): String =
        getStringByKey(context.resources.getResourceEntryName(id)) ?: context.getString(id)
}
