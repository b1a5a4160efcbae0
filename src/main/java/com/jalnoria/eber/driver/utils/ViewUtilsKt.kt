/*
 * Holds view helpers for snackbars, image loading, vibration, a shake animation and styled text.
 * showSnackbar builds a Snackbar, and configureSnackbar sets its margins, background and the y0
 * call. setupSnackbar calls showSnackbar each time the observed event gives a message from
 * consume(). The span helpers all go through applySpan, and their results can be joined with the
 * plus operator.
 */
package com.jalnoria.eber.driver.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.j_2
import com.bumptech.glide.load.resource.bitmap.k
import com.bumptech.glide.load.resource.bitmap.y
import com.jalnoria.eber.driver.model.SnackMessage
import com.google.android.material.snackbar.Snackbar
import com.lorrorel.provider.R

fun configureSnackbar(snackbar: Snackbar, context: Context, snackMsg: SnackMessage) {
    // The cast assumes the snackbar view has MarginLayoutParams; any other type throws
    // ClassCastException. The params are assigned back to layoutParams so the view picks up the 12
    // px margins on each side.
    snackbar.view.apply {
        (layoutParams as ViewGroup.MarginLayoutParams).apply { setMargins(12, 12, 12, 12) }
            .run { layoutParams = this }

        // messageType is matched exactly, so a value such as "success" gets the default
        // background.
        background = when (snackMsg.messageType) {
            "SUCCESS" -> ContextCompat.getDrawable(
                context,
                R.drawable.bg_snackbar_success
            )

            "ERROR" -> ContextCompat.getDrawable(
                context,
                R.drawable.bg_snackbar_error
            )

            else -> ContextCompat.getDrawable(context, R.drawable.bg_snackbar)
        }

        c.i.k.y.y0(this, 6f)
    }
}

fun loadIconRes(view: ImageView, iconId: Int) {
    ImageLoader.with(view)
        .load(iconId)
        .into(view)
}

fun loadUrl(view: ImageView, url: Any?, placeHolderId: Int) {
    ImageLoader.with(view)
        .load(url)
        .placeholder(placeHolderId)
        .into(view)
}

/**
 * Values of type y, k or j_2 are applied alone. Any other Transformation is chained with y(25),
 * which runs after it in the order passed to transform.
 */
fun loadUrlWithTransform(view: ImageView, url: Any?, placeHolderId: Int, type: Transformation<Bitmap>) {
    when (type) {
        is y -> {
            ImageLoader.with(view)
                .load(url)
                .transform(type)
                .placeholder(placeHolderId)
                .into(view)
        }

        is k -> {
            ImageLoader.with(view)
                .load(url)
                .transform(type)
                .placeholder(placeHolderId)
                .into(view)
        }

        is j_2 -> {
            ImageLoader.with(view)
                .load(url)
                .transform(type)
                .placeholder(placeHolderId)
                .into(view)
        }

        else -> {
            ImageLoader.with(view)
                .load(url)
                .transform(type, y(25))
                .placeholder(placeHolderId)
                .into(view)
        }
    }
}

/**
 * API 26 and above uses a one-shot VibrationEffect at the default amplitude; older versions call
 * the deprecated vibrate(long) with the same duration.
 */
fun vibrate4(view: View, milliSeconds: Long) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        (view.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
            VibrationEffect.createOneShot(
                milliSeconds,
                VibrationEffect.DEFAULT_AMPLITUDE
            )
        )
    } else {
        @Suppress("DEPRECATION")
        (view.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
            milliSeconds
        )
    }
}

fun View.shake() {
    // The view moves along X only. CycleInterpolator(7f) swings the 10 px offset through seven
    // sine cycles, about 71 ms each over the 500 ms run, between -10 and +10 px, and ends at 0.
    val anim = TranslateAnimation(0f, 10f, 0f, 0f).apply {
        interpolator = CycleInterpolator(7f)
        duration = 500L
    }
    startAnimation(anim)
}

/**
 * Runs the lambda once and returns its result.
 */
fun evaluate(func: () -> SpannableString) = func()

private fun applySpan(
    text: CharSequence?, span: Any
): SpannableString {

    // A SpannableString is changed in place and returned, not copied. Any other CharSequence is
    // copied into a new SpannableString; null gives an empty result.
    val spannable = when (text) {
        is SpannableString -> text
        is String -> SpannableString(text)
        null -> SpannableString("")
        else -> SpannableString(text)
    }

    // The span covers 0 until length. SPAN_EXCLUSIVE_EXCLUSIVE means text inserted at either end
    // is not covered by it.
    return spannable.apply {
        setSpan(
            span, 0, length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/**
 * When the receiver is already a SpannableString, it gets the bold span itself.
 */
fun CharSequence.makeBold() = applySpan(this, StyleSpan(Typeface.BOLD))

fun CharSequence.makeNormal() = applySpan(this, StyleSpan(Typeface.NORMAL))

fun colorText(@ColorInt color: Int, text: CharSequence) = applySpan(text, ForegroundColorSpan(color))

operator fun SpannableString.plus(other: SpannableString): SpannableString {
    // TextUtils.concat keeps the spans of both parts. For example, "Fare: ".makeBold() +
    // colorText(c, "5") is bold for characters 0 to 5 and colored at index 6.
    return SpannableString(TextUtils.concat(this, other))
}

fun setupSnackbar(
    view: View,
    lifecycleOwner: LifecycleOwner,
    event: LiveData<OneShotEvent<SnackMessage>>,
    duration: Int
) {
    // The observer is bound to lifecycleOwner. A snackbar is shown only when consume() returns a
    // non-null message.
    event.observe(lifecycleOwner) { oneShotSnackEvent ->
        oneShotSnackEvent.consume()?.let { snackMessage ->
            showSnackbar(view, snackMessage, duration)
        }
    }
}

fun showSnackbar(view: View, snackMessage: SnackMessage, duration: Int) {
    // The message is styled and the text color is set before show() is called.
    val builder = Snackbar.make(view, snackMessage.message, duration)
    builder.g0(ContextCompat.getColor(builder.context, R.color.color_white))
    configureSnackbar(builder, builder.context, snackMessage)
    builder.show()
}
