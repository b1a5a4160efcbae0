/*
 * A placeholder view drawn as a filled rounded rectangle. The constructor reads a color and a
 * corner radius from the ShimmerShapeView styleable, falling back to shimmer_default_bg and 10f.
 * It then installs a PaintDrawable with those values as the background. setBgColor repaints the
 * view later with the radius captured at construction.
 */
package com.lorrorel.core.components.shimmer

import android.content.Context
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.lorrorel.core.R

/**
 * Creates skeleton effect view that appears as a rectangle and it can change shape
 * using cornerRadius attribute.
 */

class ShimmerShapeView  : View {
    val cornerRadius: Float?

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Attributes are read by their index in the styleable array: position 0 holds the color
        // and position 1 holds the corner radius.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShimmerShapeView, 0, 0)
        val color = a.getColor(0, ContextCompat.getColor(context, R.color.shimmer_default_bg))
        cornerRadius = a.getDimension(1, 10f)
        val shape = PaintDrawable(color)
        shape.setCornerRadius(cornerRadius!!)
        background = shape
        // The typed array is recycled only after both values are read and the background is set.
        a.recycle()
    }


    /**
     * Each call replaces the background with a new drawable and reuses the constructor's radius,
     * so only the color changes.
     */
    fun setBgColor(color: Int) {
        val shape = PaintDrawable(color)
        shape.setCornerRadius(cornerRadius!!)
        background = shape
    }
}
