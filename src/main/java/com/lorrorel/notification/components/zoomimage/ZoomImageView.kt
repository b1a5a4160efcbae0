/*
 * Shows the image through one matrix that pinch and drag gestures edit, with `scale` kept in step
 * as the running zoom. The scale detector multiplies the matrix about the pinch focus, the gesture
 * detector translates it only while zoomed in, and both then call apply, which moves the view to
 * MATRIX scaling on the first change. reset clears the matrix and zoom and returns to FIT_CENTER,
 * so the next gesture starts again from the fitted image.
 */
package com.lorrorel.notification.components.zoomimage

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image that zooms with a pinch (1x to 4x) and pans with a drag; a double tap resets it.
 */
class ZoomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val zoomMatrix = Matrix()
    private var scale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Clamp the running zoom, then scale by only the step that reaches it: at 3.5 with
            // scaleFactor 1.5 the target is 4 and the factor 4/3.5, about 1.14; at 4, any further
            // spread gives factor 1.
            val target = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            val factor = target / scale
            scale = target
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            apply()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // At 1x there is nothing to pan, so the scroll is left unconsumed.
            if (scale <= MIN_SCALE) return false
            // Scroll distances run from the new point to the old one, so they are negated to move
            // the image with the finger.
            zoomMatrix.postTranslate(-distanceX, -distanceY)
            apply()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            reset()
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // Returning true keeps this view receiving every later event of the gesture.
        return true
    }

    fun reset() {
        scale = MIN_SCALE
        zoomMatrix.reset()
        scaleType = ScaleType.FIT_CENTER
    }

    private fun apply() {
        if (scaleType != ScaleType.MATRIX) {
            // Start from what FIT_CENTER showed, so the first pinch does not jump.
            zoomMatrix.preConcat(imageMatrix)
            scaleType = ScaleType.MATRIX
        }
        imageMatrix = zoomMatrix
    }

    private companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 4f
    }
}
