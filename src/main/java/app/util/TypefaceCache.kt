/*
 * Loads each font resource once and keeps it in a synchronized Hashtable keyed by resource id.
 */
package app.util

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import java.util.Hashtable

/**
 * A cache for typefaces.
 */
object TypefaceCache {

    private val cache = Hashtable<Int, Typeface>()

    fun loadTypeface(@FontRes fontId: Int, context: Context): Typeface? {
        var typeface = cache[fontId]

        if (null == typeface) {
            try {
                // The application context is used so that the cached typeface keeps no reference
                // to an activity.
                typeface = ResourcesCompat.getFont(context.applicationContext, fontId)
            } catch (e: Exception) {
                // Halt! Nothing to do here!
                return null
            }
            // A null font or a thrown exception is never cached, so the next call tries loading
            // again.
            if (typeface != null) cache[fontId] = typeface
        }

        return typeface
    }
}
