/*
 * A text view that, as it is constructed, sets its typeface to the medium font resource from
 * FontCache, passing no style so none is added.
 */
package com.jalnoria.eber.driver.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lorrorel.core.utils.FontCache
import com.lorrorel.core.R

class MyFontTextViewMedium(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        applyFont(context)
    }

    private fun applyFont(context: Context) {
        val typeface = FontCache[R.font.medium, context]
        setTypeface(typeface)
    }
}
