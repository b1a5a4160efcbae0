package com.jalnoria.eber.driver.components

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.f_2
import com.jalnoria.eber.driver.utils.TypefaceCache
import com.lorrorel.provider.R

/**
 * Applies the bold font resource with the BOLD style once at construction.
 */
class MyFontButtonBold(context: Context, attrs: AttributeSet?) : f_2(context, attrs) {

    init {
        applyFont(context)
    }

    private fun applyFont(context: Context) {
        val typeface = TypefaceCache.getTypeface(R.font.bold , context)
        setTypeface(typeface, Typeface.BOLD)
    }
}
