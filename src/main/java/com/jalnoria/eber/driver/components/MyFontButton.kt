/*
 * A button that sets the regular font from FontCache as its typeface; both constructors do this,
 * so buttons built in code and buttons inflated from XML look the same.
 */
package com.jalnoria.eber.driver.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.lorrorel.core.utils.FontCache
import com.lorrorel.core.R

class MyFontButton : AppCompatButton {

    constructor(context: Context) : super(context) {
        applyFont(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyFont(context)
    }

    private fun applyFont(context: Context) {
        val typeface = FontCache[R.font.regular, context]
        // Assigning the property sets the typeface with no style.
        this.typeface = typeface
    }
}
