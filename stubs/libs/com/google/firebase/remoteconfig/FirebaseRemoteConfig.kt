// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): serves the in-app XML defaults; there is no fetch server.
package com.google.firebase.remoteconfig

import android.content.Context
import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

class FirebaseRemoteConfig private constructor(private val context: Context) {

    private val defaults = ConcurrentHashMap<String, String>()
    private val listeners = CopyOnWriteArraySet<ConfigUpdateListener>()

    private var configSettings = FirebaseRemoteConfigSettings.Builder().build()

    /**
     * The settings are only stored here; Firebase uses them to pace and time out fetches, which
     * this stub never makes.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /** Reads a `<defaultsMap><entry><key/><value/></entry>…` XML resource into the defaults. */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        return try {
            defaults.putAll(readDefaults(context.resources.getXml(resourceId)))
            Tasks.forResult(null)
        } catch (e: Exception) {
            Tasks.forException(FirebaseRemoteConfigException("Could not read the defaults: ${e.message}"))
        }
    }

    /** With no fetch server nothing is ever fetched, so there is nothing new to activate. */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    /**
     * Listeners are only kept here and nothing ever calls them; Firebase pushes real-time updates
     * to them over a server connection.
     */
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration {
        listeners.add(listener)
        return ConfigUpdateListenerRegistration { listeners.remove(listener) }
    }

    /** True for "1", "true", "t", "yes", "y" or "on" (any case); false otherwise or when the key is unknown. */
    fun getBoolean(key: String): Boolean = value(key)?.let { TRUE_REGEX.matches(it) } ?: DEFAULT_VALUE_FOR_BOOLEAN

    fun getLong(key: String): Long = value(key)?.trim()?.toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG

    fun getDouble(key: String): Double = value(key)?.trim()?.toDoubleOrNull() ?: DEFAULT_VALUE_FOR_DOUBLE

    private fun value(key: String): String? = defaults[key]

    private fun readDefaults(parser: XmlResourceParser): Map<String, String> {
        val result = HashMap<String, String>()
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        var event = parser.eventType
        while (event != XmlResourceParser.END_DOCUMENT) {
            when (event) {
                XmlResourceParser.START_TAG -> tag = parser.name
                XmlResourceParser.TEXT -> when (tag) {
                    "key" -> key = parser.text
                    "value" -> value = parser.text
                }
                XmlResourceParser.END_TAG -> {
                    if (parser.name == "entry") {
                        if (key != null) result[key] = value ?: ""
                        key = null
                        value = null
                    }
                    tag = null
                }
            }
            event = parser.next()
        }
        parser.close()
        return result
    }

    companion object {
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_DOUBLE = 0.0
        const val DEFAULT_VALUE_FOR_BOOLEAN = false

        private val TRUE_REGEX = Regex("^(1|true|t|yes|y|on)$", RegexOption.IGNORE_CASE)
        private val instances = ConcurrentHashMap<String, FirebaseRemoteConfig>()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseRemoteConfig =
            instances.getOrPut(app.name) { FirebaseRemoteConfig(app.applicationContext) }
    }
}
