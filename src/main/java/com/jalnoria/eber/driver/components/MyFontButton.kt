package com.jalnoria.eber.driver.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.f_2
import com.jalnoria.eber.driver.utils.TypefaceCache
import com.lorrorel.provider.R

/**
 * Both constructors apply the regular font, so buttons made in code and inflated from XML match.
 */
class MyFontButton : f_2 {

    constructor(context: Context) : super(context) {
        applyFont(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyFont(context)
    }

    private fun applyFont(context: Context) {
        val typeface = TypefaceCache.getTypeface(R.font.regular, context)
        this.typeface = typeface
    }
}
