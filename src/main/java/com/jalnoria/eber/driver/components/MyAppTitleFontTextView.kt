/*
 * A text view that, once constructed, sets its typeface to the bold font resource looked up
 * through FontCache.
 */
package com.jalnoria.eber.driver.components

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lorrorel.core.utils.FontCache
import com.lorrorel.core.R

class MyAppTitleFontTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        applyFont(context)
    }

    private fun applyFont(context: Context) {
        val typeface = FontCache[R.font.bold, context]
        // Requests bold style on top of that typeface.
        setTypeface(typeface, Typeface.BOLD)
    }
}
