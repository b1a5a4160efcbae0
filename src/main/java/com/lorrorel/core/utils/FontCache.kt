/*
 * Caches typefaces by font resource id in a process-wide table, so each font is loaded once. A
 * lookup that throws or returns null is not stored, so it is tried again on the next call.
 */
package com.lorrorel.core.utils

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import java.util.Hashtable

object FontCache {
    private val fontCache = Hashtable<Int, Typeface?>()

    operator fun get(@FontRes id: Int, context: Context): Typeface? {
        var font = fontCache[id]
        if (font == null) {
            try {
                // The application context is used so the cached fonts do not tie up the caller's
                // context.
                font = ResourcesCompat.getFont(context.applicationContext, id)
            } catch (e: Exception) {
                return null
            }
            if (font != null) fontCache[id] = font
        }
        return font
    }
}
