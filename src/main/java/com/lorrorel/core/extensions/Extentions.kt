/*
 * Top-level extension and helper functions used across the app. They cover network and service
 * checks, and turn paths, maps and values into OkHttp multipart, form and query data. They also
 * provide SavedStateHandle property delegates, margin and page-dot view helpers, snackbar styling,
 * Glide image loading, and Google Maps setup and camera observation. A set of small functions
 * builds styled SpannableStrings by passing one result into the next through span. No function
 * keeps shared state of its own; the camera observable relies on an AtomicBoolean owned by the
 * caller to skip one emission.
 */
package com.lorrorel.core.extensions

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.IntentSenderRequest
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.lorrorel.core.R
import com.lorrorel.core.constants.MediaType
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.core.utils.OnSingleClickListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.io.Serializable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * Returns false for a null receiver or when no active network is reported. On API 28 and later
 * only a connected network counts; older versions also accept one that is still connecting.
 */
@SuppressLint("MissingPermission")
fun Activity?.isInternetConnected(): Boolean {
    this?.let {
        val connectivityManager =
            it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        return activeNetwork?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                this.isConnected
            } else {
                @Suppress("DEPRECATION") this.isConnectedOrConnecting
            }
        } ?: false
    }
    return false
}

/**
 * Wraps the listener in OnSingleClickListener so presses go through that wrapper. Passing null
 * clears the listener instead of wrapping null.
 */
fun View.setOnSingleClickListener(clickListener: View.OnClickListener?) {
    if (clickListener != null) {
        setOnClickListener(OnSingleClickListener(clickListener))
    } else {
        setOnClickListener(null)
    }
}

/**
 * Builds a form-data part named requestParam, or an empty name when that is null, from the file at
 * this path. The file's own name becomes the filename and the body gets the image media type. A
 * null or blank path, or any exception while building, yields a part with an empty filename and an
 * empty text body, so callers always get a part.
 */
fun String?.toFileRequestBody(requestParam: String? = "pictureData"): MultipartBody.Part {
    val requestBody = "".toRequestBody(MediaType.TYPE_TEXT)
    return try {
        if (!this.isNullOrBlank()) {
            val file = File(this)
            MultipartBody.Part.createFormData(
                requestParam ?: "",
                file.name,
                file.asRequestBody(MediaType.TYPE_IMAGE)
            )
        } else {
            MultipartBody.Part.createFormData(requestParam ?: "", "", requestBody)
        }
    } catch (e: Exception) {
        MultipartBody.Part.createFormData(requestParam ?: "", "", requestBody)
    }
}


/**
 * Null values are dropped first. Strings become form-typed bodies and File values become
 * image-typed bodies. Anything else is serialized with Gson, so 5 becomes the body 5 and listOf(1,
 * 2) becomes [1,2].
 */
fun HashMap<String, Any?>.toConvertRequestBodyMap(): HashMap<String, RequestBody> {
    val convertedRequestBodyMap = HashMap<String, RequestBody>()
    // mapValues is an identity copy here; the filter is what removes the null entries.
    val updatedMap = mapValues { entry -> entry.value }.filterValues { it != null }
    updatedMap.forEach { (key, value) ->
        convertedRequestBodyMap[key] = when (value) {
            is String -> value.toRequestBody(MediaType.TYPE_FORM)
            is File -> value.asRequestBody(MediaType.TYPE_IMAGE)
            else -> Gson().toJson(value).toRequestBody(MediaType.TYPE_FORM)
        }
    }
    return convertedRequestBodyMap
}

/**
 * Non-null values are converted with toString, then empty strings are removed, so {a=1, b=null,
 * c=""} yields {a=1}.
 */
fun HashMap<String, Any?>.convertMapToQueryMap(): Map<String, String> {
    val convertedQueryMap = HashMap<String, String>()
    forEach { (key, value) ->
        value?.let {
            convertedQueryMap[key] = when (it) {
                is String -> it
                else -> it.toString()
            }
        }
    }
    return convertedQueryMap.filterNotEmptyValues()
}

fun Map<String, String>.filterNotEmptyValues(): Map<String, String> {
    return filterValues {
        it.isNotEmpty()
    }
}

/**
 * The ArrayList constructor copies the elements, so later changes to either list do not affect the
 * other.
 */
fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList<T>(this)

// Keeps at most the first two comma-separated parts
fun String?.trimString(): String {
    // limit = 3 stops splitting after the second comma. For example, "a,b,c,d" splits into [a, b,
    // "c,d"] and the result is "a,b". With two or fewer parts the input comes back unchanged, and
    // null becomes an empty string.
    val lines = this?.split(",", limit = 3)
    var trimmed = this ?: ""
    if (lines != null) {
        if (lines.isNotEmpty() && lines.size > 2) {
            trimmed = lines.subList(0, 2).joinToString(",")
        }
    }
    return trimmed
}

/**
 * Moves the cursor to the end of the current text after taking focus.
 */
fun EditText.focus() {
    requestFocus()
    this.setSelection(this.length())
}

/**
 * Compares fully qualified class names of running services with the given class.
 * getRunningServices is deprecated on newer platforms, where it reports only the caller's own
 * services.
 */
fun <T> Context.isServiceRunning(service: Class<T>): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return activityManager.getRunningServices(Integer.MAX_VALUE).any { it.service.className == service.name }
}

/**
 * Multiplies by the system display density and truncates, so 2 at density 2.75 gives 5.5 and then
 * 5. System resources are used, not a context's, so per-context configuration is ignored.
 */
val Int.dpToPx: Int
    get() {
        return (this * Resources.getSystem().displayMetrics.density).toInt()
    }



// Relative links are resolved against the deep-link host
fun String.toLorrorelDeepLinkUri(): Uri {
    val uri = Uri.parse(this)
    // A string with no host, such as a path, is appended to the base string with its trailing
    // slash dropped, so the path must start with a slash. Anything that already has a host is
    // parsed as given.
    return if (uri.host == null) {
        Uri.parse("https://app.example/".dropLast(
            1
        ) + this)
    } else {
        Uri.parse(this)
    }
}

/**
 * Sets all four navigation transition animations from the core module's slide animation resources.
 */
fun getLorrorelNavOptions(): NavOptions {
    return NavOptions.Builder().setEnterAnim(R.anim.slide_in_right)
        .setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left)
        .setPopExitAnim(R.anim.slide_out_right).build()
}

/**
 * Rebuilds the query without the named parameters. queryParameterNames holds each name once and
 * getQueryParameter returns the first value, so a repeated name keeps only its first value. For
 * example, ?a=1&a=2&b=3 with fields [b] becomes ?a=1.
 */
fun Uri.removeQueryFields(fields: List<String>): Uri {
    val parameterNames = queryParameterNames
    val builder = buildUpon().clearQuery()

    for (name in parameterNames) {
        if (!fields.contains(name))
            builder.appendQueryParameter(name, getQueryParameter(name))
    }

    return builder.build()
}

/**
 * Reads the error body as a string and parses it as ErrorResponse. A null response, a missing
 * error body or unparsable JSON all give null. The error body stream is consumed by string(), so a
 * second read of the same response sees nothing.
 */
fun Response<*>?.parseErrorBody(): ErrorResponse? {
    val responseBody = this?.errorBody() ?: return null
    return try {
        Gson().fromJson(responseBody.string(), ErrorResponse::class.java)
    } catch (e: Exception) {
        null
    }
}

/**
 * Property delegate backed by the handle. It uses key, or the property's own name when key is
 * null. Reads return null for absent keys and writes go through set, so values must be of types
 * the handle can save.
 */
inline fun <reified T : Any> SavedStateHandle.delegate(
    key: String? = null,
): ReadWriteProperty<Any, T?> =
    object : ReadWriteProperty<Any, T?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T? {
            val propertyKey = key ?: property.name
            return get(propertyKey)
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
            val propertyKey = key ?: property.name
            set(propertyKey, value)
        }

    }

/**
 * Non-null delegate on a fixed key that falls back to defaultValue when the key is absent or holds
 * null.
 */
inline fun <reified T : Any> SavedStateHandle.nonNullDelegate(
    key: String,
    defaultValue: T,
): ReadWriteProperty<Any, T> =
    object : ReadWriteProperty<Any, T> {
        // Map, list and set defaults are filled with the saved entries, which are then removed from the handle
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any, property: KProperty<*>): T {
            // For map, list and set types, the default instance is written back under the key.
            // Later reads therefore return that same object, and changes made to it stay visible
            // through the handle.
            return when {
                contains(key) -> {
                    when {
                        // The branch is picked with isAssignableFrom on the reified class, so a T
                        // of ArrayList takes the list branch and a T of String falls to else.
                        MutableMap::class.java.isAssignableFrom(T::class.java) -> {
                            get<Map<Any, Any?>>(key)?.let {
                                (defaultValue as MutableMap<Any, Any?>).putAll(it)
                            }
                            // The entry is removed before the trailing setValue stores
                            // defaultValue under the same key again.
                            remove<T>(key)
                            defaultValue
                        }
                        MutableList::class.java.isAssignableFrom(T::class.java) -> {
                            // takeIf skips the copy when the stored list is already the default
                            // instance, which is the case after the first read wrote it back.
                            // Without it, the list would be appended to itself on every read.
                            get<List<Any?>>(key)?.takeIf { it !== defaultValue }?.let {
                                (defaultValue as MutableList<Any?>).addAll(it)
                            }
                            remove<T>(key)
                            defaultValue
                        }
                        MutableSet::class.java.isAssignableFrom(T::class.java) -> {
                            get<Set<Any?>>(key)?.let {
                                (defaultValue as MutableSet<Any?>).addAll(it)
                            }
                            remove<T>(key)
                            defaultValue
                        }
                        else -> get<T>(key) ?: defaultValue
                    }.also { setValue(key, property, it) }
                }
                // With the key absent, collection defaults are stored so the same instance is
                // reused on later reads. Defaults of any other type are returned without being
                // written.
                MutableMap::class.java.isAssignableFrom(T::class.java) || MutableList::class.java.isAssignableFrom(
                    T::class.java
                ) || MutableSet::class.java.isAssignableFrom(T::class.java) -> {
                    defaultValue.also { setValue(key, property, it) }
                }
                else -> defaultValue
            }
        }

        // Writes straight to the handle, so the next read's contains check finds the key.
        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            set(key, value)
        }
    }

/**
 * A null bundle gives null; otherwise BundleCompat performs the type-checked lookup on every API
 * level.
 */
inline fun <reified T : Serializable> Bundle?.serializable(key: String): T? = when {
    this == null -> null
    else -> BundleCompat.getSerializable(this, key, T::class.java)
}

fun Location.toLatLng(): LatLng = LatLng(latitude, longitude)


/**
 * Builds a Location with no provider name whose time is now; fields such as accuracy and altitude
 * stay unset.
 */
fun LatLng.toLocation(): Location =
    Location("").also {
        it.latitude = this.latitude
        it.longitude = this.longitude
        it.time = System.currentTimeMillis()
    }

/**
 * Returns the first character followed by a period, so "Smith" gives "S.". Null or empty input
 * gives an empty string.
 */
fun String?.lastName(): String {
    return if (this.isNullOrEmpty()) ""
    else this.substring(0, 1) + "."
}

/**
 * Measures with UNSPECIFIED specs so the view takes its natural size, lays it out at the origin
 * and draws it into an ARGB_8888 bitmap of that size. A view that measures to zero width or height
 * makes createBitmap throw.
 */
fun View.getMarkerBitmap(): Bitmap {
    measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    layout(0, 0, measuredWidth, measuredHeight)
    val bitmap = Bitmap.createBitmap(
        this.measuredWidth, this.measuredHeight, Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    this.draw(canvas)
    return bitmap
}

/**
 * invalidate only redraws; requestLayout is also needed when the size or position has changed.
 */
fun View.invalidateAndRequestLayout() {
    invalidate()
    requestLayout()
}

/**
 * Only views whose layout params support margins are changed; others are left as they are. Omitted
 * sides reset to 0, unlike setMarginsExt.
 */
fun View.setMargins(
    marginLeft: Int = 0,
    marginTop: Int = 0,
    marginRight: Int = 0,
    marginBottom: Int = 0
) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            marginLeft,
            marginTop,
            marginRight,
            marginBottom
        )
    }
}

// Omitted margins keep their current values
fun View.setMarginsExt(
    left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
    // Requires margin-capable layout params, because this cast throws otherwise. Reassigning
    // layoutParams makes the view request a new layout.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

/**
 * Anchors a marker at the middle point of the polyline, for example index 2 of 5 points, and opens
 * its info window with the title and message. The tag lets the marker be told apart from other
 * markers.
 */
fun Polyline.addInfoWindow(map: GoogleMap, title: String, message: String) {
    val pointCount = points.size
    val targetPosition = points[pointCount / 2]

    // The 1x1 bitmap starts fully transparent, and alpha 0 is also set on the marker, so only the
    // info window is visible.
    val transparentBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    val marker = map.addMarker(
        MarkerOptions().position(targetPosition).title(title).snippet(message).alpha(0f)
            .icon(BitmapDescriptorFactory.fromBitmap(transparentBitmap)).anchor(0f, 0f)
    )
    marker?.tag = "polyline"
    marker?.showInfoWindow()
}

/**
 * Replaces all children with dotCount TextViews, each showing the glyph from the HTML entity in
 * defaultDotColor with 2dp padding. The view at currentPage is then recolored with dotColor, so
 * currentPage must lie in 0 until dotCount. A dotCount of zero or less leaves the existing
 * children untouched.
 */
fun LinearLayout.addBottomDots(
    dotCount: Int,
    currentPage: Int = 0,
    @ColorRes dotColor: Int = R.color.color_app_green,
    @ColorRes defaultDotColor: Int = R.color.transparent_grey
) {
    if (dotCount > 0) {
        removeAllViews()
        val textViews = arrayOfNulls<TextView>(dotCount)
        for (index in textViews.indices) {
            textViews[index] = TextView(context)
            textViews[index]?.text = Html.fromHtml("&#8226;")
            textViews[index]?.apply {
                // COMPLEX_UNIT_PX is used because getDimension already returns pixels; treating
                // the value as sp would scale it twice.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_size_10sp))
                setTextColor(ResourcesCompat.getColor(resources, defaultDotColor, null))
                setPadding(2.dpToPx, 2.dpToPx, 2.dpToPx, 2.dpToPx)
            }
            addView(textViews[index])
        }
        if (dotCount == 0) return
        textViews[currentPage]?.setTextColor(
            ResourcesCompat.getColor(resources, dotColor, null)
        )
    }
}

/**
 * Works like addBottomDots, but takes the text size in sp from dotSize and centers each glyph.
 * Vertical padding comes from two dimension resources.
 */
fun LinearLayout.addBottomDotsWithoutPadding(
    dotCount: Int,
    currentPage: Int = 0,
    @ColorRes dotColor: Int = R.color.color_app_green,
    @ColorRes defaultDotColor: Int = R.color.transparent_grey,
    dotSize: Float
) {
    if (dotCount > 0) {
        removeAllViews()
        val textViews = arrayOfNulls<TextView>(dotCount)
        for (index in textViews.indices) {
            textViews[index] = TextView(context)
            textViews[index]?.text = Html.fromHtml("&#8226;")
            textViews[index]?.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, dotSize)
                setTextColor(ResourcesCompat.getColor(resources, defaultDotColor, null))
                setPadding(
                    0,
                    resources.getDimension(R.dimen._minus6sdp).toInt(),
                    0,
                    resources.getDimension(R.dimen._minus4sdp).toInt()
                )
                gravity = Gravity.CENTER
                // With font padding off, each view's height follows the glyph rather than the
                // font's extra top and bottom spacing.
                includeFontPadding = false
            }
            addView(textViews[index])
        }
        if (dotCount == 0) return
        textViews[currentPage]?.setTextColor(
            ResourcesCompat.getColor(resources, dotColor, null)
        )
    }
}

/**
 * Every existing child is set to defaultDotColor, then the child at currentPage gets dotColor. An
 * index outside the children is ignored because getChildAt returns null there. Every child must be
 * a TextView, since the first cast is not checked.
 */
fun LinearLayout.dotColorChange(
    currentPage: Int,
    @ColorRes dotColor: Int = R.color.color_app_green,
    @ColorRes defaultDotColor: Int = R.color.transparent_grey
) {
    if (childCount > 0) {
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(
                ResourcesCompat.getColor(resources, defaultDotColor, null)
            )
        }
        (getChildAt(currentPage) as? TextView)?.setTextColor(
            ResourcesCompat.getColor(resources, dotColor, null)
        )
    }
}

/**
 * Sets a 16-pixel margin on every side, picks the background tint from msg_type (SUCCESS, ERROR or
 * anything else) and sets a 6-pixel elevation. The snackbar view's params must support margins, or
 * the cast throws.
 */
fun Snackbar.config(snackMsg: SnackMsg) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(16, 16, 16, 16)
    view.layoutParams = params

    when (snackMsg.msg_type) {
        "SUCCESS" -> setBackgroundTint(Color.parseColor("#FF159137"))
        "ERROR" -> setBackgroundTint(Color.parseColor("#ED262A"))
        else -> setBackgroundTint(Color.parseColor("#5c5c5c"))
    }
    ViewCompat.setElevation(view, ((6).toFloat()))
}

/**
 * Observes for as long as lifecycleOwner is active. A snackbar is shown only for content returned
 * by getContentIfNotHandled; a null result shows nothing.
 */
fun View.setUpSnackBar(lifecycleOwner: LifecycleOwner, snackbarEvent: LiveData<EventMsg<SnackMsg>>) {
    snackbarEvent.observe(lifecycleOwner, Observer {
        it.getContentIfNotHandled()?.let { msg ->
            this.showSnackBar(msg)
        }
    })
}

/**
 * The action is added only when both a label and a callback are given. The message text is allowed
 * to wrap over several lines, and config applies margin, tint and elevation before show.
 */
fun View.showSnackBar(
    snackMsg: SnackMsg,
    actionString: String? = null,
    actionCallback: View.OnClickListener? = null
) {
    Snackbar.make(this, snackMsg.msg, snackMsg.length).apply {
        setActionTextColor(Color.WHITE)
        actionString?.let {
            actionCallback?.let {
                this.setAction(actionString, actionCallback)
            }
        }
        view.findViewById<TextView?>(com.google.android.material.R.id.snackbar_text)
            ?.isSingleLine = false
        this.config(snackMsg)
        show()
    }
}

/**
 * Cancels the notification posted with this id and no tag.
 */
fun Context.clearNotification(notificationId: Int) {
    NotificationManagerCompat.from(this).cancel(notificationId)
}

/**
 * Reads the whole asset as text. use closes the reader even if reading fails, and a missing file
 * throws IOException.
 */
fun Context.loadJSONFromAssets(fileName: String): String =
    applicationContext.assets.open(fileName).bufferedReader().use {
        it.readText()
    }

/**
 * A successful response becomes success with its body, which must be non-null because of the
 * assertion. Any other response becomes a failure wrapping an HttpException built from the
 * response.
 */
fun <T> Response<T>.toResult(): Result<T> {
    return if (isSuccessful) {
        Result.success(body()!!)
    } else {
        Result.failure(HttpException(this))
    }
}

/**
 * Applies one factor to both scales and alpha, so 0.5 halves the size and makes the view half
 * transparent.
 */
fun View.updateScaleXYAndAlpha(update: Float) {
    this.scaleX = update
    this.scaleY = update
    this.alpha = update
}

fun GoogleMap.createCameraPositionObservable(isMapTouched: AtomicBoolean): Observable<Pair<LatLng, Float>> {
    // Emits the camera target and zoom each time the camera settles. subscribeOn the main thread
    // registers the listener there, as GoogleMap requires.
    return Observable.create<Pair<LatLng, Float>> { emitter ->
        this.setOnCameraIdleListener {
            if (!emitter.isDisposed) {
                // getAndSet both reads and clears the flag, so a caller that sets it suppresses
                // exactly one idle event.
                if (!isMapTouched.getAndSet(false)) {
                    val cameraPosition = this.cameraPosition.target
                    // Both coordinates must be non-zero, so a target with latitude or longitude
                    // exactly 0.0 is dropped.
                    if (cameraPosition.latitude != 0.0 && cameraPosition.longitude != 0.0) {
                        emitter.onNext(Pair(cameraPosition, this.cameraPosition.zoom))
                    }
                }
            }
        }

        // Disposing removes the idle listener. setOnCameraIdleListener replaces any earlier
        // listener, so only one such observable per map receives events at a time.
        emitter.setCancellable { this.setOnCameraIdleListener(null) }
    }.subscribeOn(AndroidSchedulers.mainThread())
}

/**
 * Enables the my-location layer only when fine location is granted, so that setter is never called
 * without permission. It then hides the location button, toolbar, compass and zoom controls,
 * blocks rotation, turns off indoor maps and uses the normal map type.
 */
fun GoogleMap.disableUiSettings(activity: Activity) {
    if (ContextCompat.checkSelfPermission(
            activity, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        isMyLocationEnabled = true
    }
    uiSettings.apply {
        isMyLocationButtonEnabled = false
        isMapToolbarEnabled = false
        isCompassEnabled = false
        isRotateGesturesEnabled = false
        isZoomControlsEnabled = false
    }
    isIndoorEnabled = false
    mapType = GoogleMap.MAP_TYPE_NORMAL
}

/**
 * As a retryWhen handler, each InterruptedException emits after a one-second timer and triggers
 * one retry. Any other error ends the stream with that same error.
 */
fun Observable<Throwable>.retryWhenErrorSearch(): Observable<Any> = flatMap {
    if (it is InterruptedException) {
        Observable.timer(1, TimeUnit.SECONDS)
    } else {
        Observable.error<Throwable>(it)
    }
}

/**
 * Opens this app's details screen in system settings, identified by a package URI built from
 * packageName.
 */
fun Activity.getAppSettingsIntent(): Intent =
    Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        val uri: Uri = Uri.fromParts("package", packageName, null)
        data = uri
    }

/**
 * Adds a failure listener and also returns it. Only a ResolvableApiException is handled: its
 * resolution PendingIntent is wrapped in an IntentSenderRequest, which can be launched with
 * StartIntentSenderForResult. Other failures are ignored.
 */
fun Task<LocationSettingsResponse?>.doOnResolvableApiException(
    onResolvableApiException: (IntentSenderRequest) -> Unit = {}
): OnFailureListener {
    val onFailureListener = OnFailureListener { exception ->
        run {
            if (exception is ResolvableApiException) {
                val resolvable = exception.resolution
                val resolvableRequest = IntentSenderRequest.Builder(resolvable).build()
                onResolvableApiException(resolvableRequest)
            }
        }
    }
    addOnFailureListener(onFailureListener)
    return onFailureListener
}

/**
 * A null intent gives null; otherwise IntentCompat performs the type-checked extra lookup on every
 * API level.
 */
inline fun <reified T : Serializable> Intent?.serializable(key: String): T? = when {
    this == null -> null
    else -> IntentCompat.getSerializableExtra(this, key, T::class.java)
}

/**
 * With isOverrideSize, the image is decoded to a square whose side is the dimension resource in
 * pixels. Otherwise dontTransform turns off Glide's default transformations. Both paths cache the
 * original and the transformed data on disk.
 */
fun ImageView.loadUrl(
    url: Any?,
    @DrawableRes placeHolder: Int,
    isOverrideSize: Boolean = false
) {
    if (isOverrideSize) {
        val imageSize = resources.getDimensionPixelSize(R.dimen._46sdp)
        Glide.with(this)
            .load(url)
            .placeholder(placeHolder)
            .override(imageSize)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this)
    } else {
        Glide.with(this)
            .load(url)
            .dontTransform()
            .placeholder(placeHolder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this)
    }
}

fun ImageView.loadUrl(
    url: Any?,
    @DrawableRes placeHolder: Int,
    transformations: Transformation<Bitmap>
) {
    // RoundedCorners, CenterCrop and CenterInside are applied alone. GranularRoundedCorners is
    // preceded by CenterCrop, so the corners are cut after cropping. Any other transformation is
    // followed by RoundedCorners with a 25-pixel radius.
    if (transformations is RoundedCorners || transformations is CenterCrop || transformations is CenterInside) {
        Glide.with(this)
            .load(url)
            .transform(transformations)
            .placeholder(placeHolder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this)
    } else if (transformations is GranularRoundedCorners) {
        Glide.with(this)
            .load(url)
            .transform(CenterCrop(), transformations)
            .placeholder(placeHolder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this)
    } else {
        Glide.with(this)
            .load(url)
            .transform(transformations, RoundedCorners(25))
            .placeholder(placeHolder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this)
    }
}

/**
 * Loads a drawable resource through Glide with default options and no placeholder.
 */
fun ImageView.loadIcon(@DrawableRes icon: Int) {
    Glide.with(this).load(icon).into(this)
}

/**
 * Each of these wrappers covers its whole argument with one span through span, so they can be
 * nested freely.
 */
fun size(size: Float, s: CharSequence): SpannableString = span(s, RelativeSizeSpan(size))

fun color(color: Int, s: CharSequence): SpannableString = span(s, ForegroundColorSpan(color))

fun background(color: Int, s: CharSequence): SpannableString =
    span(s, BackgroundColorSpan(color))

fun normal(s: CharSequence): SpannableString = span(s, StyleSpan(Typeface.NORMAL))

fun bold(s: CharSequence): SpannableString = span(s, StyleSpan(Typeface.BOLD))

fun italic(s: CharSequence): SpannableString = span(s, StyleSpan(Typeface.ITALIC))

/**
 * Only the typeface's style flags are applied through StyleSpan; its font family is not carried
 * into the text.
 */
fun font(font: Typeface, s: CharSequence): SpannableString =
    span(s, StyleSpan(font.style))

fun strike(s: CharSequence): SpannableString = span(s, StrikethroughSpan())

fun underline(s: CharSequence): SpannableString = span(s, UnderlineSpan())

fun sub(s: CharSequence): SpannableString = span(s, SubscriptSpan())

fun sup(s: CharSequence): SpannableString = span(s, SuperscriptSpan())

/**
 * The link becomes clickable only when the TextView has a movement method such as
 * LinkMovementMethod.
 */
fun url(url: String, s: CharSequence): SpannableString = span(s, URLSpan(url))

/**
 * Runs the block and returns its result, which lets span expressions be grouped in one lambda.
 */
fun spannable(func: () -> SpannableString): SpannableString = func()

fun span(sequence: CharSequence, style: CharacterStyle): SpannableString {

    // A SpannableString is styled in place, so nested calls such as bold(color(c, s)) stack spans
    // on one object; any other CharSequence, such as a SpannableStringBuilder, is copied into a
    // new SpannableString.
    val string = when (sequence) {
        is String -> SpannableString(sequence)
        is SpannableString -> sequence
        else -> SpannableString(sequence)
    }

    return string.apply {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either end from taking the style.
        setSpan(style, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * On API 31 and later the default vibrator comes from VibratorManager, and from API 26 the pattern
 * goes through VibrationEffect. The array alternates off and on durations, starting with a delay.
 * repeat is the index to loop from, or -1 to play once, so [0, 200, 100, 200] with -1 buzzes
 * twice.
 */
@Suppress("DEPRECATION")
fun Context.vibrate(milliseconds: LongArray, repeat: Int) {
    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        (getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
    } else {
        getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createWaveform(milliseconds, repeat))
    } else {
        vibrator.vibrate(milliseconds, repeat)
    }
}

/**
 * TextUtils.concat keeps the spans of both parts and the result is a new SpannableString, so
 * neither operand is changed.
 */
operator fun SpannableString.plus(s: SpannableString): SpannableString =
    SpannableString(TextUtils.concat(this, s))

/**
 * The plain string is appended without styling, while the receiver's spans are kept.
 */
operator fun SpannableString.plus(s: String): SpannableString = SpannableString(TextUtils.concat(this, s))
