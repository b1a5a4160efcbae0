/*
 * An autocomplete field that, as it is constructed, takes the regular font resource from FontCache
 * as its typeface, set without an explicit style.
 */
package com.jalnoria.eber.driver.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.lorrorel.core.utils.FontCache
import com.lorrorel.core.R

class MyFontAutocompleteView(context: Context, attrs: AttributeSet?) : AppCompatAutoCompleteTextView(context, attrs) {
    init {
        applyFont(context)
    }

    private fun applyFont(context: Context) {
        val typeface = FontCache[R.font.regular, context]
        setTypeface(typeface)
    }
}
