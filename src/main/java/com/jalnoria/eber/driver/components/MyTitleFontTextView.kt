package com.jalnoria.eber.driver.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jalnoria.eber.driver.utils.TypefaceCache
import com.lorrorel.provider.R

/**
 * Uses the regular font, the same as MyFontTextView; a later `setTypeface` replaces it.
 */
class MyTitleFontTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        applyFont(context)
    }

    private fun applyFont(context: Context) {
        val typeface = TypefaceCache.getTypeface(R.font.regular, context)
        setTypeface(typeface)
    }
}
