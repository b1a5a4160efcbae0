/*
 * MapView subclass that performs pinch zoom and double-tap zoom itself. getMapAsync wraps the
 * caller's callback: once the map is ready, it builds a scale detector and a gesture detector,
 * stores the map, and then passes the map on. dispatchTouchEvent counts fingers. With two or more
 * fingers down, it turns off the map's own gestures and sends events only to the scale detector,
 * which zooms the camera. When every finger is up, it posts EnableZoomControlsTask 50 ms later.
 */
package com.lorrorel.provider.components

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import kotlin.math.ln

/**
 *  MapView that handles pinch and double-tap zooming itself.
 */
class CustomMapView(context: Context, attrs: AttributeSet) : MapView(context, attrs) {

    /**
     * Counted from action codes in dispatchTouchEvent: set to 1 on the first down, raised or
     * lowered per extra finger, and set to 0 on the last up.
     */
    private var pointerCount: Int = 0
    private var gestureDetector: GestureDetector? = null
    private var scaleDetector: ScaleGestureDetector? = null
    private var googleMap: GoogleMap? = null
    /**
     * A value of -1 means there is no baseline span, so the next onScale only records one.
     */
    private var lastSpan: Float = -1f
    /**
     * Event time of the last zoom step that was applied; it limits zooming to one step per 50 ms.
     */
    private var lastScaleTime: Long = 0
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Clears any pending post first, so a task scheduled when the fingers lifted can't run during
     * a new multi-finger touch.
     */
    private fun hideZoomControls() {
        handler.removeCallbacksAndMessages(null)
        googleMap?.let {
            if (it.uiSettings.isScrollGesturesEnabled) {
                it.uiSettings.setAllGesturesEnabled(false)
            }
        }
    }

    /**
     * Posts only when scroll gestures are off, which is the state hideZoomControls leaves.
     */
    private fun scheduleZoomControlsShow() {
        googleMap?.let {
            if (!it.uiSettings.isScrollGesturesEnabled) {
                handler.postDelayed(EnableZoomControlsTask(it), 50)
            }
        }
    }

    /**
     * Converts the change between two finger spans into a zoom level delta:
     * ln(currentSpan / lastSpan) / ln(1.55)
     *
     * @param currentSpan Current Span IS The distance between two finger
     * @param lastSpan    Previous Span is the previous distance between two finger
     * @return delta of a google map zoom level
     */
    private fun spanToZoomDelta(currentSpan: Float, lastSpan: Float): Float {
        // Worked example: a span going from 100 to 155 px gives ln(1.55)/ln(1.55) = 1 level in,
        // and a span going from 200 to 100 gives about -0.693/0.438 = -1.58 levels out.
        return (ln(currentSpan.toDouble() / lastSpan) / ln(1.55)).toFloat()
    }

    override fun getMapAsync(callback: OnMapReadyCallback) {
        super.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(googleMapObj: GoogleMap) {
                scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.OnScaleGestureListener {
                    override fun onScale(detector: ScaleGestureDetector): Boolean {
                        // The first scale event of a pinch only sets the baseline and does not
                        // zoom.
                        if (lastSpan < 0) {
                            lastSpan = detector.currentSpan
                        } else {
                            val eventTime = detector.eventTime
                            // Events inside the 50 ms window leave lastSpan unchanged, so the next
                            // step measures from the last applied span and no finger movement is
                            // lost.
                            if (eventTime - lastScaleTime >= 50) {
                                lastScaleTime = eventTime
                                val zoomDelta = spanToZoomDelta(detector.currentSpan, lastSpan)
                                val cameraZoomEvent: CameraUpdate = CameraUpdateFactory.zoomBy(zoomDelta)
                                googleMapObj.animateCamera(cameraZoomEvent, 50, null)
                                lastSpan = detector.currentSpan
                            }
                        }
                        return false
                    }

                    // Both begin and end reset the baseline, so a new pinch never measures against
                    // the span of an old one.
                    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                        lastSpan = -1f
                        return true
                    }

                    override fun onScaleEnd(detector: ScaleGestureDetector) {
                        lastSpan = -1f
                    }

                })

                gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                    // This receives the down, move and up events of the second tap; zooming only
                    // on its down event gives one zoom-in per double tap. hideZoomControls also
                    // turns off the map's own gestures.
                    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                        hideZoomControls()
                        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
                            googleMapObj.animateCamera(CameraUpdateFactory.zoomIn(), ANIMATE_SPEED_END, null)
                        }
                        return true
                    }

                    override fun onDoubleTap(e: MotionEvent): Boolean {
                        return false
                    }

                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        return false
                    }
                })

                // The map is stored after both detectors are built, and the caller's callback runs
                // last.
                googleMap = googleMapObj
                callback.onMapReady(googleMapObj)
            }
        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // gestureDetector stays null until the map is ready, so until then every touch goes to
        // MapView unchanged.
        if (null != gestureDetector) {
            gestureDetector?.onTouchEvent(ev)

            // ACTION_MASK strips the pointer index. For example, a second finger gives
            // ACTION_POINTER_DOWN, which raises the count to 2.
            when (ev.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> pointerCount = 1

                MotionEvent.ACTION_POINTER_DOWN -> pointerCount++

                MotionEvent.ACTION_POINTER_UP -> pointerCount--

                MotionEvent.ACTION_UP -> pointerCount = 0
            }

            // Trace: two fingers turn the map's gestures off. Lifting one leaves the count at 1,
            // so neither branch runs and the gestures stay off. Lifting the last finger gives 0,
            // which schedules the task.
            if (pointerCount > 1) {
                hideZoomControls()
            } else if (pointerCount < 1) {
                scheduleZoomControlsShow()
            }

            if (pointerCount > 1) {
                // With two or more fingers, super is skipped, so MapView never sees pinch events.
                return scaleDetector!!.onTouchEvent(ev)
            } else {
                return super.dispatchTouchEvent(ev)
            }
        } else {
            return super.dispatchTouchEvent(ev)
        }
    }

    companion object {
        /**
         * Duration in ms of the double-tap zoom-in animation.
         */
        private const val ANIMATE_SPEED_END = 400

    }

}
