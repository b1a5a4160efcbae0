package com.lorrorel.core.components

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Helpers for loading and tinting the slider's icons.
 */
object SlideToActIconUtil {

    /**
     * Load a new icon and return it
     */
    fun loadIconCompat(
        context: Context,
        @DrawableRes value: Int
    ): Drawable {
        // The !! turns a null drawable into an exception, so callers never receive null.
        return ContextCompat.getDrawable(context, value)!!
    }

    /**
     * Tint the icon with the given color
     */
    fun tintIconCompat(icon: Drawable, @ColorInt color: Int) {
        icon.setTint(color)
    }


}
