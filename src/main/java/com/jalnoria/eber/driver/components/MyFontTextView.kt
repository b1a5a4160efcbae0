package com.jalnoria.eber.driver.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jalnoria.eber.driver.utils.TypefaceCache
import com.lorrorel.provider.R

/**
 * Applies the regular font once at construction; a later `setTypeface` replaces it.
 */
class MyFontTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        applyFont(context)
    }

    private fun applyFont(context: Context) {
        val typeface = TypefaceCache.getTypeface(R.font.regular, context)
        setTypeface(typeface)
    }
}
