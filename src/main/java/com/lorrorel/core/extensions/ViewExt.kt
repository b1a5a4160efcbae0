/*
 * Extension helpers for Android views: page-indicator dots on a LinearLayout, Glide image loading,
 * snackbars fed by LiveData events, shake and vibration feedback, RecyclerView smooth snapping and
 * visibility toggles. addBottomDots builds one bullet TextView per page, and dotColorChange later
 * recolors those same children. setupSnackbar observes a LiveData of events and passes each
 * unhandled message to showSnackbar. showSnackbar builds the Snackbar and calls config to set
 * margins, elevation and a background picked by message type.
 */
package com.lorrorel.core.extensions

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.lorrorel.core.R
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.SnackMsg

/**
 * Rebuilds the layout's children as dotCount bullet TextViews, all grey except the one at
 * currentPage, which takes dotColor. currentPage must lie in 0 until dotCount or the final index
 * throws. A dotCount of zero or less leaves the existing children untouched.
 */
fun LinearLayout.addBottomDots(
    dotCount: Int,
    currentPage: Int = 0,
    @ColorRes dotColor: Int = R.color.color_app_green
) {
    if (dotCount > 0) {
        removeAllViews()
        val dots = arrayOfNulls<TextView>(dotCount)
        for (i in dots.indices) {
            dots[i] = TextView(context).apply {
                @Suppress("DEPRECATION")
                text = Html.fromHtml("&#8226;")
            }
            dots[i]?.apply {
                // Size and padding come from dimension resources already in pixels, so
                // COMPLEX_UNIT_PX keeps the size from being scaled a second time as sp.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen._11sdp),
                )
                setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.transparent_grey,
                        null,
                    ),
                )
                setPadding(
                    resources.getDimension(R.dimen._2sdp).toInt(),
                    resources.getDimension(R.dimen._2sdp).toInt(),
                    resources.getDimension(R.dimen._2sdp).toInt(),
                    resources.getDimension(R.dimen._2sdp).toInt(),
                )
            }
            dots[i]?.let { addView(it) }
        }
        if (dots.isNotEmpty()) dots[currentPage]?.setTextColor(
            ResourcesCompat.getColor(
                resources,
                dotColor,
                null,
            ),
        )
    }
}

/**
 * Greys every child, then recolors the one at currentPage. Every child must be a TextView, such as
 * the dots from addBottomDots, or the cast throws. An out-of-range currentPage gets a null child,
 * so all dots stay grey.
 */
fun LinearLayout.dotColorChange(
    currentPage: Int,
    @ColorRes dotColor: Int = R.color.color_app_green
) {
    if (childCount > 0) {
        for (i in 0 until childCount) {
            val textView = getChildAt(i) as TextView
            textView.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.transparent_grey,
                    null,
                ),
            )
        }
        val childAt = getChildAt(currentPage)
        if (childAt is TextView) {
            childAt.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    dotColor,
                    null,
                ),
            )
        }
    }
}

fun ImageView.loadGif(@DrawableRes icon: Int) {
    Glide.with(this)
        .asGif()
        .load(icon)
        .into(this)
}

/**
 * url goes to Glide as it is, so any model Glide accepts works. placeHolder is shown until the
 * load completes.
 */
fun ImageView.loadUrl(url: Any?, @DrawableRes placeHolder: Int) {
    Glide.with(this)
        .load(url)
        .placeholder(placeHolder)
        .into(this)
}


fun View.setupSnackbar(
    lifecycleOwner: LifecycleOwner,
    snackbarEvent: LiveData<EventMsg<SnackMsg>>,
    timeLength: Int
) {
    // A null from getContentIfNotHandled skips the snackbar for that event.
    snackbarEvent.observe(lifecycleOwner) { data: EventMsg<SnackMsg> ->
        data.getContentIfNotHandled()?.let {
            showSnackbar(snackMsg = it, timeLength = timeLength)
        }
    }
}

fun View.shake() {
    // Moves between -10 and +10 pixels on x. CycleInterpolator(7f) runs seven sine cycles within
    // the 500 ms duration, about 71 ms per cycle.
    val animation = TranslateAnimation(0f, 10f, 0f, 0f)
    animation.interpolator = CycleInterpolator(7f)
    animation.duration = 500
    startAnimation(animation)
}

fun View.showSnackbar(snackMsg: SnackMsg, timeLength: Int) {
    val snackBar = Snackbar.make(this, snackMsg.msg, timeLength)
    snackBar.setActionTextColor(Color.WHITE)
    snackBar.config(snackBar.context, snackMsg)
    snackBar.show()
}

fun Snackbar.config(context: Context, snackMsg: SnackMsg) {
    // Expects the Snackbar's view to carry margin layout params. The margin of 12 and the
    // elevation of 6f are raw pixels, not dp.
    val params = this.view.layoutParams as ViewGroup.MarginLayoutParams
    val margin = 12
    params.setMargins(margin, margin, margin, margin)
    view.layoutParams = params
    // msg_type is matched case-sensitively: "SUCCESS" and "ERROR" pick their own drawables, and
    // any other value gets the default one.
    view.background = when (snackMsg.msg_type) {
        "SUCCESS" -> ContextCompat.getDrawable(context, R.drawable.bg_snackbar_success)
        "ERROR" -> ContextCompat.getDrawable(context, R.drawable.bg_snackbar_error)
        else -> {
            ContextCompat.getDrawable(
                context,
                R.drawable.bg_snackbar
            )
        }
    }
    ViewCompat.setElevation(view, 6f)
}

fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
    // Overriding both snap preferences applies snapMode whichever way the list scrolls.
    // SNAP_TO_START lines up the target item's start with the RecyclerView's start.
    val smoothScroller = object : LinearSmoothScroller(this.context) {
        override fun getVerticalSnapPreference(): Int = snapMode
        override fun getHorizontalSnapPreference(): Int = snapMode
    }
    smoothScroller.targetPosition = position
    // With no layout manager attached, nothing scrolls.
    layoutManager?.startSmoothScroll(smoothScroller)
}

fun View.vibrate(milliseconds: Long) {
    // API 26 and later take a VibrationEffect; older releases use the deprecated call that takes
    // only a duration.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val v = (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        v.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        val v = (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        @Suppress("DEPRECATION")
        v.vibrate(milliseconds)
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // Unlike INVISIBLE, GONE also gives up the view's space in the layout.
    visibility = View.GONE
}

fun String.showToast(context: Context?) {
    com.lorrorel.core.utils.Utils.showToast(this, context)
}

/**
 * Shows [message] in the red error snackbar.
 */
fun View.displaySnackError(message: String) {
    showSnackBar(SnackMsg(message, "ERROR"))
}

// Callers use both forms: 12.dpToPx and 12.getDpToPx().
fun Int.getDpToPx(): Int = dpToPx
