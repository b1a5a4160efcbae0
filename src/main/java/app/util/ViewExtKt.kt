/*
 * Extension helpers for views and text: showing styled snackbars fed by LiveData, loading images
 * into ImageViews through one loader, building styled SpannableStrings, and small view effects
 * such as margins, shaking and vibration. Snackbar events flow from observeSnackbar to
 * onSnackbarEvent, which consumes the wrapped message and passes it to showSnackbar, which then
 * styles it with applySnackbarStyle.
 */
package app.util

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
import androidx.core.content.ContextCompat
import androidx.core.view.c0_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.model2.SnackMsg
import com.bumptech.glide.load.resource.bitmap.y_2
import com.google.android.material.snackbar.Snackbar
import com.lorrorel.provider.R
import q4.l_2

fun View.observeSnackbar(
    owner: LifecycleOwner,
    liveData: LiveData<SingleUseValue<SnackMsg?>>,
    duration: Int,
) {
    // Observation follows the owner's lifecycle, so messages are delivered only while the owner is
    // at least started, and the observer is removed when the owner is destroyed.
    liveData.observe(owner) { consumable -> onSnackbarEvent(duration, consumable) }
}

fun ImageView.loadUrl(url: Any?, placeHolderId: Int) {
    ImageLoader.with(this)
        .J(url)
        .Y(placeHolderId)
        .z0(this)
}

fun ImageView.loadImageWithTransform(url: Any?, placeHolderId: Int, transform: l_2<Bitmap>) {
    // Transforms of the three matched types are applied alone, while any other transform is
    // applied together with y_2(25) through f1.
    when (transform) {
        is y_2 -> ImageLoader.with(this)
            .J(url)
            .k0(transform)
            .Y(placeHolderId)
            .z0(this)
        is com.bumptech.glide.load.resource.bitmap.k_2 -> ImageLoader.with(this)
            .J(url)
            .k0(transform)
            .Y(placeHolderId)
            .z0(this)
        is com.bumptech.glide.load.resource.bitmap.j_2 -> ImageLoader.with(this)
            .J(url)
            .k0(transform)
            .Y(placeHolderId)
            .z0(this)
        else -> ImageLoader.with(this)
            .J(url)
            .f1(transform, y_2(25))
            .Y(placeHolderId)
            .z0(this)
    }
}

fun ImageView.loadResource(resource: Int) {
    ImageLoader.with(this)
        .I(resource)
        .z0(this)
}


fun ImageView.loadPlaceholder(placeHolderId: Int) {
    ImageLoader.with(this)
        .H()
        .B0(placeHolderId)
        .z0(this)
}


fun buildSpannable(builderAction: () -> SpannableString): SpannableString {
    return builderAction()
}

fun boldText(text: CharSequence): SpannableString {
    return text.style(StyleSpan(Typeface.BOLD))
}

fun italicText(text: CharSequence): SpannableString {
    return text.style(StyleSpan(Typeface.ITALIC))
}

fun coloredText(color: Int, text: CharSequence): SpannableString {
    return text.style(ForegroundColorSpan(color))
}

/**
 * TextUtils.concat keeps each part's spans, so boldText("Hi").concatSpannable(coloredText(red,
 * "!")) gives bold over 0 to 2 and color over 2 to 3.
 */
fun SpannableString.concatSpannable(text: SpannableString): SpannableString {
    return SpannableString(TextUtils.concat(this, text))
}


fun <T> View.setMargins2(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0,
) {
    // Margins are in pixels and are applied only when the view already has MarginLayoutParams;
    // otherwise the call does nothing.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val p = layoutParams as ViewGroup.MarginLayoutParams
        p.setMargins(left, top, right, bottom)
    }
}

fun Snackbar.applySnackbarStyle(context: Context, snackMsg: SnackMsg) {
    val p = (B().layoutParams as ViewGroup.MarginLayoutParams).apply {
        setMargins(12, 12, 12, 12)
    }
    B().layoutParams = p
    // msgType is matched case-sensitively, and any value other than SUCCESS or ERROR gets the
    // neutral background.
    B().background = when (snackMsg.msgType) {
        "SUCCESS" -> ContextCompat.getDrawable(context, R.drawable.bg_snackbar_success)
        "ERROR" -> ContextCompat.getDrawable(context, R.drawable.bg_snackbar_error)
        else -> ContextCompat.getDrawable(context, R.drawable.bg_snackbar)
    }
    c0_2.D0(B(), 6f)
}

fun View.shakeView() {
    // to animate left-right
    val shakeAnimation = TranslateAnimation(0f, 10f, 0f, 0f)
    // CycleInterpolator(7f) swings the 10 px offset back and forth seven times within 500 ms,
    // ranging from -10 to 10 px and ending at rest.
    shakeAnimation.interpolator = CycleInterpolator(7f)
    shakeAnimation.duration = 500
    startAnimation(shakeAnimation)
}

fun View.vibrateView(miliseconds: Long) {
    // VibrationEffect exists from API 26, so older devices use the duration overload instead. Both
    // paths need the VIBRATE permission.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
            VibrationEffect.createOneShot(
                miliseconds,
                VibrationEffect.DEFAULT_AMPLITUDE
            )
        )
    } else {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(miliseconds)
    }
}


private fun View.onSnackbarEvent(
    duration: Int,
    event: SingleUseValue<SnackMsg?>,
) {
    // A null from consume shows nothing.
    event.consume()?.run {
        showSnackbar(this, duration)
    }
}

fun View.showSnackbar(snackMsg: SnackMsg, duration: Int) {
    val snackBar = Snackbar.f0(this, snackMsg.msg, duration)
    snackBar.j0(ContextCompat.getColor(snackBar.u(), R.color.color_white))
    snackBar.applySnackbarStyle(snackBar.u(), snackMsg)
    snackBar.R()
}

// Wraps a String or SpannableString (anything else becomes empty) and spans it fully with the tag
private fun CharSequence.style(tag: Any): SpannableString {
    // A SpannableString receiver is reused rather than copied, so the span is added to the
    // caller's own object.
    val text = if (this is String) SpannableString(this) else this as? SpannableString ?: SpannableString("")
    // EXCLUSIVE_EXCLUSIVE stops text inserted later at either end from taking on the style.
    text.setSpan(tag, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return text
}
