/*
 * A text view that, as it is constructed, sets its typeface to the regular font from FontCache,
 * the same call MyFontTextView makes.
 */
package com.jalnoria.eber.driver.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lorrorel.core.utils.FontCache
import com.lorrorel.core.R

class MyTitleFontTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        applyFont(context)
    }

    private fun applyFont(context: Context) {
        val typeface = FontCache[R.font.regular, context]
        setTypeface(typeface)
    }
}
