/*
 * Stateless helpers that load a drawable with the context's theme, stop it when it is an animated
 * vector of either the platform or the compat class, and tint it.
 */
package com.jalnoria.eber.driver.components

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

object DrawableUtils {
    fun loadDrawable(context: Context, icon: Int): Drawable {
        return context.resources.getDrawable(icon, context.theme)
    }

    fun stopAnimation(icon: Drawable) {
        // Any other drawable type is left untouched.
        if (icon is AnimatedVectorDrawable) {
            icon.stop()
        } else if (icon is AnimatedVectorDrawableCompat) {
            icon.stop()
        }
    }

    fun tintDrawable(icon: Drawable, color: Int) {
        icon.setTint(color)
    }
}
