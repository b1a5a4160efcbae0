/*
 * Applies the animator's current value to a view on every frame. Kind 0 sets the map fragment's
 * bottom sheet peek height from an Int value. Any other kind scales the end icon evenly from a
 * Float value. The animator must produce the matching value type, or the cast throws.
 */
package com.lorrorel.provider.fragments

import android.animation.ValueAnimator
import android.view.View
import com.google.android.material.textfield.ClearTextEndIconDelegate

/** Animation listener for one of several merged callbacks, selected by [kind]. */
class MapFragmentLambda52(val captured: Any?, val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (this.kind) {
            0 -> {
                val mapFragment = this.captured as MapFragment
                val bottomSheetBehavior = mapFragment.bottomSheetBehavior
                bottomSheetBehavior.peekHeight = valueAnimator.animatedValue as Int
                return
            }
            else -> {
                val clearTextEndIconDelegate = this.captured as ClearTextEndIconDelegate
                val floatValue = valueAnimator.animatedValue as Float
                val view: View = clearTextEndIconDelegate.endIconView
                // The same value is used on both axes, so the icon keeps its proportions while it
                // grows or shrinks.
                view.scaleX = floatValue
                view.scaleY = floatValue
                return
            }
        }
    }
}
