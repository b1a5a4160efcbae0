/*
 * Animates a view's height from startHeight to targetHeight along the interpolated time,
 * requesting a new layout each frame.
 */
package app.util

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class HeightAnimation(
    private var v: View,
    private var targetHeight: Int,
    private var startHeight: Int
) :
    Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // For example, going from 100 to 300 at time 0.25 gives 150; toInt truncates.
        val newHeight = (startHeight + (targetHeight - startHeight) * interpolatedTime).toInt()
        v.layoutParams?.height = newHeight
        v.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
