/*
 * View that paints a single-color rounded rectangle as its background. The color and corner radius
 * are read from XML and fall back to a color resource and 10 px, and setBgColor can change the
 * color later with the same radius.
 */
package com.lorrorel.core.components

import android.content.Context
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.lorrorel.core.R

class ShimmerShapeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    val cornerRadius: Float?

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.ShimmerShapeView, defStyle, 0
        )

        val bgColor = array.getColor(R.styleable.ShimmerShapeView_bgColor, ContextCompat.getColor(context, R.color.shimmer_default_bg))
        // Never null here, because getDimension returns a Float. The fallback of 10 is in pixels.
        cornerRadius = array.getDimension(R.styleable.ShimmerShapeView_cornerRadius, 10f)

        background = PaintDrawable(bgColor).apply {
            setCornerRadius(cornerRadius!!)
        }
        array.recycle()
    }

    /**
     * Builds a new PaintDrawable instead of recoloring the current one, reusing the radius read at
     * construction.
     */
    fun setBgColor(@ColorInt bgColor: Int) {
        background = PaintDrawable(bgColor).apply {
            setCornerRadius(cornerRadius!!)
        }
    }
}
