/*
 * Animates a view's layout height from startHeight to targetHeight, setting the height linearly
 * from the interpolated time on each frame and requesting a new layout.
 */
package com.lorrorel.core.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ResizeAnimation(private val view: View, private val targetHeight: Int, private val startHeight: Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // For example, start 100, target 300 and time 0.25 give 50 + 100 = 150.
        val newHeight = ((targetHeight - startHeight) * interpolatedTime + startHeight).toInt()
        view.layoutParams.height = newHeight
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true // To ensure the animation works with layout changes
    }
}
