package com.jalnoria.eber.driver.utils

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import java.util.Hashtable

/**
 * Loads font resources by id through ResourcesCompat and keeps them in a Hashtable keyed by id. A
 * load that throws returns null and stores nothing, so that id is tried again on the next call.
 */
object TypefaceCache {
    private val cache = Hashtable<Int, Typeface?>()
    fun getTypeface(id: Int, context: Context): Typeface? {
        var tempTypeface: Typeface? = cache[id]
        if (tempTypeface == null) {
            tempTypeface = try {
                ResourcesCompat.getFont(context.applicationContext, id)
            } catch (e: Exception) {
                return null
            }
            cache[id] = tempTypeface
        }
        return tempTypeface
    }
}
