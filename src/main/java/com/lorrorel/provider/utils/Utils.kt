/*
 * Collects helpers for a provider app: connectivity checks, toasts, address trimming,
 * drawable-to-bitmap conversion, notification ids, styles and channels, localized string lookup, a
 * single progress dialog, and small parsing and formatting routines. Localized lookups go through
 * getStringByKey or getString, which ask Lokalise first and fall back to getStringByLocal. The
 * prefix helpers (error, message and payment codes) build resource names and route them through
 * getStringByKey. The only mutable state is dialogProgress. showLocationUpdateDialog fills it, and
 * hideLocationUpdateDialog dismisses it and clears it, so the two calls are meant to be paired.
 */
package com.lorrorel.provider.utils

import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Address
import android.media.AudioAttributes
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat

import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.R
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.models.DeviceInfo
import com.lokalise.sdk.LokaliseResources

import java.util.Locale
import java.util.TimeZone

object Utils {

    val TAG = "Utils"
    private val notificationIcon = R.drawable.ic_stat_lorrorel

    /**
     * Holds the dialog created by showLocationUpdateDialog until hideLocationUpdateDialog sets it
     * back to null. Through these two methods, at most one such dialog is on screen at a time.
     */
    private var dialogProgress: Dialog? = null

    fun getNotificationIcon(): Int {
        return notificationIcon
    }

    fun isInternetConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetwork: NetworkInfo? = cm?.activeNetworkInfo
        // A missing ConnectivityManager or no active network gives false. On P and above only a
        // connected network counts, while below P a network that is still connecting also counts.
        return activeNetwork != null && if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activeNetwork.isConnected
        } else {
            activeNetwork.isConnectedOrConnecting
        }
    }

    fun showNoInternetToast(context: Context?) {
        if (context != null) {
            val toast = Toast.makeText(context, context.getString(R.string.msg_no_internet), Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    fun isOreo(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    fun isNougat(): Boolean {
        // Uses a strict comparison against M, so this is true for N and every later level.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.M
    }

    fun getDeviceInfo(): DeviceInfo? {
        return DeviceInfo(Build.DEVICE, Build.BRAND, Build.MODEL, Build.VERSION.SDK_INT)
    }

    fun showToast(message: String, context: Context?) {
        if (context != null) {
            val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    /**
     * Shortens an address to at most its first two comma-separated parts, then strips surrounding
     * whitespace. If the first character is a digit, a two-part address is kept whole: "12 Main
     * St, Springfield" stays as is. Otherwise two parts keep only the first: "Main St,
     * Springfield" becomes "Main St". Three or more parts keep the first two in either case.
     * Trailing empty parts are dropped before counting, so "Main St," counts as one part and is
     * returned unchanged.
     */
    fun trimString(address: String): String {
        val changedAddress: String
        var valid: Boolean
        changedAddress = if (!TextUtils.isEmpty(address)) {
            val addrArray = address.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val subStr = address.substring(0, 1)
            valid = subStr.toIntOrNull() != null

            val arraySize = addrArray.size
            if (valid) {
                when (arraySize) {
                    1, 2 -> address
                    else -> addrArray[0] + "," + addrArray[1]
                }
            } else {
                when (arraySize) {
                    1 -> address
                    2 -> addrArray[0]
                    else -> addrArray[0] + "," + addrArray[1]
                }
            }
        } else {
            ""
        }

        // Trims by hand every character at or below ' ' from both ends. st moves forward until a
        // visible character flips valid, and then et moves backward. An empty string gives et = -1
        // and the loop never runs. An all-blank string pushes st past et. Both cases end in an
        // empty substring.
        var st: Int
        var et = changedAddress.length - 1
        st = 0
        valid = false
        while (st <= et) {
            val value = changedAddress[if (!valid) st else et]
            if (!valid) {
                if (value > ' ') {
                    valid = true
                } else {
                    st++
                }
            } else {
                if (value > ' ') {
                    break
                } else {
                    et--
                }
            }
        }
        return changedAddress.subSequence(st, et + 1).toString()
    }

    /**
     * When the drawable already wraps a bitmap, that bitmap object itself is returned. Otherwise
     * the drawable is painted into a new ARGB_8888 bitmap.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            if (drawable.bitmap != null) {
                return drawable.bitmap
            }
        }

        // Drawables with no intrinsic size report zero or negative dimensions, and createBitmap
        // needs positive sizes, so a 1x1 bitmap is used instead.
        val bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) // Single color bitmap will be created of 1x1 pixel
        } else {
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        }

        val canvas = Canvas(bitmap!!)
        // Changes the drawable's bounds to the bitmap size as a side effect, so the caller's
        // drawable keeps these bounds afterwards.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Reduces a last name to a dot and its first letter, so "Smith" gives ".S". A null or empty
     * name gives "".
     */
    fun getLastName(lastName: String?): String {
        return if (TextUtils.isEmpty(lastName)) {
            ""
        } else {
            lastName?.substring(0, 1).let { "." + it }
        }
    }

    fun showUnit(context: Context, code: Int): String {
        val unitCode = "unit_code_$code"
        // Resolves a string resource by the name "unit_code_<code>". A name with no matching
        // resource yields id 0, which makes getString throw Resources.NotFoundException.
        return context.resources.getString(context.resources.getIdentifier(unitCode, "string", context.packageName))
    }

    fun validSuffix(value: Double, unit: String): String {
        // A value of 1 or less shows only the unit, so 1.0 with "km" gives "/km". Larger values
        // include the number, so 2.5 gives "/2.5km".
        return if (value <= 1) {
            "/$unit"
        } else "/$value$unit"
    }

    /**
     * Derives a notification id from the digits of the trip id. For example, "TRIP-00123456" gives
     * the digits "00123456", keeps the last five, "23456", and returns 23456. Keeping five digits
     * keeps the value within Int range. A null id becomes "null", which has no digits, so parseInt
     * throws and the current time, truncated to Int, is used.
     */
    fun generateNotificationId(tripId: String?): Int {
        val str = tripId.toString()
        val safePrefix = str.replace("\\D+".toRegex(), "")
        val reverseTripId: String = if (safePrefix.length >= 5) {
            safePrefix.takeLast(5)
        } else {
            safePrefix
        }
        return try {
            Integer.parseInt(reverseTripId)
        } catch (e: Exception) {
            System.currentTimeMillis().toInt()
        }
    }

    fun getBigTextStyle(message: CharSequence?, contentTitle: String?): NotificationCompat.BigTextStyle {
        return NotificationCompat.BigTextStyle().bigText(message).setBigContentTitle(contentTitle)
    }

    fun getImageNotifyStyle(bitmap: Bitmap): NotificationCompat.BigPictureStyle {
        // Passing a null bitmap to bigLargeIcon hides the large icon while the notification is
        // expanded.
        return NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null as Bitmap?)
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    fun getNotificationChannel(channelId: String, name: CharSequence? = null, importance: Int = NotificationManager.IMPORTANCE_HIGH, soundUri: Uri? = null, audioAttributes: AudioAttributes? = null, vibrationPattern: LongArray? = null): NotificationChannel {
        // An empty or null name falls back to the channel id as the visible name. A sound is set
        // only when a URI is given. Vibration is enabled only for patterns with at least two
        // entries.
        val channel = NotificationChannel(channelId, (if (name.isNullOrEmpty()) channelId else name), importance)
        if (soundUri != null) channel.setSound(soundUri, audioAttributes)
        vibrationPattern?.let {
            if (it.size >= 2) {
                channel.enableVibration(true)
                channel.vibrationPattern = it
            }
        }
        return channel
    }

    fun fromHtml(source: String): Spanned {
        // From N on, the explicit legacy flag is passed. Older levels use the single-argument
        // overload.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(source)
        }
    }

    @Synchronized
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        // getPackageInfo throws NameNotFoundException for an absent package, and that exception is
        // the only thing that turns the result into false.
        return try {
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Tries Lokalise by key first, then a local string resource with the same name. For example,
     * "error_code_404" that exists in neither place makes the local lookup throw
     * Resources.NotFoundException, and the key itself is returned. LorrorelApplication.context
     * must already be set before this is called.
     */
    fun getStringByKey(key: String?): String {
        if (TextUtils.isEmpty(key)) return ""

        return try {
            val context = LorrorelApplication.context!!
            val lokalise = LokaliseResources(context)
            val valueFromServer = lokalise.getStringByKey(key!!) ?: ""
            // Get value from local xml for given key if one from lokalise is empty
            if (TextUtils.isEmpty(valueFromServer)) {
                val resourceId = context.resources.getIdentifier(key, "string", context.packageName)
                getStringByLocal(context, resourceId)
            } else
                valueFromServer
        } catch (nfe: Resources.NotFoundException) {
            "$key"
        }
    }

    /*
        * Method get localized string from lokalise.
     */
    fun getString(@StringRes stringId: Int): String {
        // Resolves by resource id instead of by name. Unlike getStringByKey, a missing resource is
        // logged and produces "" instead of the key.
        try {
            val lokalise = LokaliseResources(LorrorelApplication.context!!)
            val valueFromServer = lokalise.getString(stringId)
            // Get string value from local if one from server is empty
            return if (!TextUtils.isEmpty(valueFromServer)) {
                valueFromServer
            } else {
                getStringByLocal(LorrorelApplication.context!!, stringId)
            }
        } catch (nfe: Resources.NotFoundException) {
            AppLog.handleException(TAG, nfe)
        }
        return ""
    }

    //region for show hide dialog
    fun showLocationUpdateDialog(context: Context, isEndTrip: Boolean) {
        try {
            // If the previous dialog is still showing, it is left as is and no second one is
            // created.
            if (dialogProgress != null && dialogProgress!!.isShowing)
                return
            dialogProgress = Dialog(context)
            dialogProgress?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogProgress?.setContentView(com.lorrorel.provider.R.layout.circuler_progerss_bar)
            val textView = dialogProgress?.findViewById<TextView>(com.lorrorel.provider.R.id.tvTitleProgress) as TextView
            if (isEndTrip) {
                textView.text = context.resources.getString(com.lorrorel.provider.R.string.msg_for_end_trip_location_update)
            } else {
                textView.text = context.resources.getString(com.lorrorel.provider.R.string.msg_for_update_trip_location_update)
            }
            // Makes the dialog non-cancelable, so it can only be closed through
            // hideLocationUpdateDialog.
            dialogProgress?.setCancelable(false)
            // Widens the dialog window to full width. setDimAmount(0f) then stops the content
            // behind it from being dimmed.
            val lp = dialogProgress?.window?.attributes
            if (lp != null) {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
            }
            dialogProgress?.window?.attributes = lp
            dialogProgress?.window?.setDimAmount(0f)
            dialogProgress?.show()
        } catch (nfe: Exception) {
            AppLog.handleException(TAG, nfe)
        }
    }

    fun hideLocationUpdateDialog() {
        try {
            if (dialogProgress != null && dialogProgress!!.isShowing) {
                dialogProgress?.dismiss()
            }
        } catch (nfe: Exception) {
            AppLog.handleException(TAG, nfe)
        } finally {
            // Clearing the reference in finally means a failed dismiss still lets the next show
            // call build a fresh dialog.
            dialogProgress = null
        }
    }
    //endregion

    fun getStringByLocal(context: Context, resourceId: Int): String {
        // Copies the context's configuration and applies Locale.getDefault() in a derived context.
        // The returned string then follows the default locale even if the context's own resources
        // use another one.
        val configuration = Configuration(context.resources.configuration)
        val locale = Locale.getDefault()
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration).resources.getString(resourceId)
    }

    //region lokalise utils
    fun getErrorMsg(code: String?): String {
        // Builds keys such as "error_code_E12" and resolves them through Lokalise with a local
        // fallback.
        val resCode = "error_code_$code"
        return getStringByKey(resCode)
    }

    fun getSuccessMsg(code: String?): String {
        val resCode = "message_code_$code"
        return getStringByKey(resCode)
    }

    fun showMessageToast(code: String?, context: Context) {
        val resCode = "message_code_$code"
        val message = getStringByKey(resCode)
        if (!TextUtils.isEmpty(message)) showToast(message, context)
    }

    /**
     * Looks only at local resources and skips Lokalise. When the resource is missing, the built
     * key itself, such as "error_code_42", is returned.
     */
    fun getErrorMessage(code: String, context: Context): String {
        val resCode = "error_code_$code"
        val databaseValue = resCode
        return try {
            val id = context.resources.getIdentifier(resCode, "string", context.packageName)
            context.resources.getString(id)
        } catch (nfe: Resources.NotFoundException) {
            databaseValue
        }
    }

    fun getPaymentStatus(code: String?): String {
        val resCode: String = "payment_status_$code"
        return getStringByKey(resCode)
    }

    fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    fun getTimeZoneName(): String {
        return TimeZone.getDefault().id
    }

    /**
     * method to get locationAddress from address object
     */
    fun getLocationAddress(address: Address?): String {
        // Joins every address line from index 0 to maxAddressLineIndex, separated by the platform
        // line separator. An address without lines reports -1 as its index and produces "".
        if (address == null) return ""
        val list: ArrayList<String?> = ArrayList()
        val maxindex: Int = address.maxAddressLineIndex
        if (maxindex >= 0) {
            for (i in 0..maxindex) {
                list.add(address.getAddressLine(i))
            }
        }
        return TextUtils.join(System.lineSeparator(), list)
    }

    /**
     * Builds a LatLng from a [latitude, longitude] string list
     */
    fun getLatLngFromResponse(strLatLng: List<String>?): LatLng? {
        // Returns null for a null list, a list with fewer than two items, an empty latitude, the
        // exact pair "0","0", or any value that fails to parse. For example, ["12.5", ""] passes
        // the first check, but parsing the empty longitude throws, so the result is null.
        var latLng: LatLng? = null

        if (strLatLng == null || strLatLng.size < 2 || TextUtils.isEmpty(strLatLng[0])) {
            return latLng
        }

        try {
            if (TextUtils.equals(strLatLng[0], "0") && TextUtils.equals(strLatLng[1], "0")) return null
            val lat = java.lang.Double.parseDouble(strLatLng[0])
            val lng = java.lang.Double.parseDouble(strLatLng[1])
            latLng = LatLng(lat, lng)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        return latLng
    }

    /*
    * Method takes seconds input and returns a String in a format like 1 hr 30 min
    * */
    fun secondsToHoursMinutesSeconds(seconds: Long): String {
        val e: Long = seconds
        // Drops leftover seconds: 5400 gives "1 hr 30 min", and 59 gives "0 hr 0 min".
        return "${(e / 3600)} hr ${((e % 3600) / 60)} min"
    }

    /**
     * method is used to get app name from package
     */
    @Synchronized
    fun getAppNameFromPackage(context: Context, packageName: String): String? {
        // Returns the package's display label, or null when the package is not installed or has no
        // ApplicationInfo. Like isPackageInstalled, it is synchronized on the Utils object.
        var applicationInfo: ApplicationInfo? = null
        return try {
            val packageInfo =
                context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            applicationInfo = packageInfo.applicationInfo
            if (applicationInfo != null) {
                context.packageManager.getApplicationLabel(applicationInfo).toString()
            } else null
        } catch (ignore: PackageManager.NameNotFoundException) {
            null
        }
    }
    //endregion
}
