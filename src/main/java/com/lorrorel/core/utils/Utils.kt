/*
 * Stateless helpers shared across the app for localized text, date ranges, toasts, view height
 * animations, notification channels and ids, address and name formatting, location and service
 * checks, audio file naming and Base64 conversion. The message helpers turn a code into a resource
 * key such as "error_code_<code>" and pass it to getStringByKey, which asks Lokalise first and
 * then the app's own string resources, returning an empty string when neither has the key. Screen
 * dimensions are read once, when the object is first initialized. The only other state is TAG;
 * every other member works on its arguments alone.
 */
package com.lorrorel.core.utils

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.text.Spanned
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.location.LocationCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.text.HtmlCompat

import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.Const
import com.lorrorel.core.extensions.toLocation
import com.lokalise.sdk.LokaliseResources

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

object Utils {
    /**
     * The width is captured once at object initialization and never updated, so it keeps its first
     * value after a rotation; the JvmName keeps this getter from clashing with the getScreenWidth
     * function on the JVM.
     */
    @get:JvmName("screenWidth")
    val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels
    @get:JvmName("screenHeight")
    val screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels
    // Callers use both forms: the getter-style functions read the same values.
    fun getScreenWidth(): Int = screenWidth
    fun getScreenHeight(): Int = screenHeight
    val TAG: String = Utils::class.java.simpleName

    /**
     * For code "104" the key becomes "message_code_104"; a null code is formatted as "null", so
     * the key is never empty and simply resolves to "" when no such entry exists.
     */
    fun getSuccessMsg(context: Context, code: String?): String {
        return getStringByKey(context, String.format("message_code_%s", code))
    }

    fun getTransactionType(context: Context, code: String?): String {
        return getStringByKey(context, String.format("transaction_type_%s", code))
    }

    fun getErrorMsg(context: Context, code: String?): String {
        return getStringByKey(context, String.format("error_code_%s", code))
    }

    fun getHttpErrorMsg(context: Context, code: String?): String {
        return getStringByKey(context, String.format("http_error_%s", code))
    }

    /**
     * Returns "" for an empty key; otherwise takes the Lokalise value, and only if that is null or
     * empty resolves the key as a string resource name. An unknown name gives identifier 0,
     * getString then throws Resources.NotFoundException, and the catch turns that into "".
     */
    fun getStringByKey(context: Context, key: String?): String {
        if (TextUtils.isEmpty(key)) return ""
        var localeText = ""
        try {
            val lResources = LokaliseResources(context)
            localeText = lResources.getStringByKey(key!!) ?: ""
            if (TextUtils.isEmpty(localeText)) {
                // Fall back to the bundled string resource in the default locale
                val stringID = context.resources.getIdentifier(key, "string", context.packageName)
                // Copying the configuration lets the default locale be applied without changing
                // the context's own configuration.
                val config = Configuration(context.resources.configuration)
                config.setLocale(Locale.getDefault())
                localeText = context.createConfigurationContext(config).resources.getString(stringID)
            }
        } catch (ignore: Resources.NotFoundException) {
            return ""
        }
        return localeText
    }

    /**
     * Returns every midnight from the start day through endDate, both ends included: a start on
     * day 1 at 15:00 and an end on day 3 at 10:00 give day 1, day 2 and day 3 at 00:00. The list
     * is empty when endDate falls before the start day's midnight.
     */
    fun getDaysBetweenDates(startDate: Date?, endDate: Date?): List<Date> {
        val dates = ArrayList<Date>()
        val calendar = Calendar.getInstance()
        calendar.time = startDate
        // RESET HOURS
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        while (calendar.time.compareTo(endDate) <= 0) {
            dates.add(calendar.time)
            calendar.add(Calendar.DATE, 1)
        }
        return dates
    }

    /**
     * Inclusive on both ends, one entry per day; a start after end yields an empty list, and equal
     * dates yield a single entry.
     */
    fun datesBetween(start: LocalDate, end: LocalDate?): List<LocalDate> {
        val dates: MutableList<LocalDate> = java.util.ArrayList()
        var current = start
        val lastDay = end
        while (!current.isAfter(lastDay)) {
            dates.add(current)
            current = current.plusDays(1)
        }
        return dates
    }

    /**
     * Uses the same key format as getErrorMsg; when the context is null or no text is found for
     * the code, nothing is shown.
     */
    fun showErrorToast(code: String?, context: Context?) {
        val messageKey = String.format("error_code_%s", code)
        if (context != null) {
            val message = getStringByKey(context, messageKey)
            if (!TextUtils.isEmpty(message)) {
                showToast(message, context)
            }
        }
    }

    fun showToast(message: String, context: Context?) {
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Both directions run a 300 ms linear ResizeAnimation. When showing, the view becomes visible
     * as soon as the animation starts; when hiding, it stays visible until the animation ends and
     * only then becomes GONE.
     */
    fun scaleUpAndDown(view: View, isShow: Boolean, targetHeight: Int) {
        if (isShow) {
            val a: Animation = ResizeAnimation(view, targetHeight, 0)
            a.interpolator = LinearInterpolator()
            a.duration = 300
            view.startAnimation(a)
            view.visibility = View.VISIBLE
        } else {
            val a: Animation = ResizeAnimation(view, 1, targetHeight)
            a.interpolator = LinearInterpolator()
            a.duration = 300
            view.startAnimation(a)
            // view.animation is the animation started on the line above, so the listener fires at
            // the end of this hide animation.
            view.animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    view.visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animation) {}
            })
        }
    }

    /**
     * Non-digits are stripped and at most the last five digits are kept: "ride-123456789" gives
     * 56789, "a12" gives 12. An id with no digits, including a null id that becomes "null", makes
     * toInt throw, and the id falls back to the current time truncated to Int.
     */
    fun generateNotificationId(id: String?): Int {
        return try {
            // Use the last five digits of the id, or the current time when it has none
            val numRideId = id.toString().replace(Regex("\\D+"), "")
            if (numRideId.length >= 5) numRideId.takeLast(5)
                .toInt() else numRideId.toInt()
        } catch (e: Exception) {
            System.currentTimeMillis().toInt()
        }
    }

    /**
     * Returns the first match of Const.EMOJI_PATTERN only when the word starts with that matched
     * text; otherwise returns the first character uppercased, so "anna" gives "A". Null or empty
     * input gives "".
     */
    fun getEmojiOrInitialLetterWithUpperCase(word: String?): String {

        if (word.isNullOrEmpty()) return ""

        var phrase = ""
        val matcher = Const.EMOJI_PATTERN.matcher(word)
        if (matcher.find()) {
            val emoji = matcher.group(0) ?: ""
            if (word.startsWith(emoji)) {
                phrase = emoji
            }
        }

        return if (phrase.isEmpty()) {
            word.first().toString().uppercase()
        } else {
            phrase
        }

    }

    /**
     * Keeps only the first character plus a period without changing case, so "lee" gives "l.";
     * null or empty gives "".
     */
    fun getLastName(lastName: String?): String {
        return if (TextUtils.isEmpty(lastName)) "" else "${lastName?.substring(0,1)}."
    }

    fun fromHtml(source: String): Spanned {
        return HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    /**
     * The result is in meters, as returned by Location.distanceTo.
     */
    fun getDistanceBetweenLatLng(firstLatLng: LatLng, secondLatLng: LatLng): Float {
        val firstLocation: Location = firstLatLng.toLocation()
        val secondLocation: Location = secondLatLng.toLocation()
        return firstLocation.distanceTo(secondLocation)
    }

    /**
     * A null or empty name falls back to channelId. Lights are always enabled, a sound is set only
     * when soundUri is given, and vibration is turned on only for a pattern of at least two
     * values: [0, 500] is applied, [500] is ignored.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getNotificationChannel(
        channelId: String,
        name: CharSequence? = null,
        importance: Int = NotificationManager.IMPORTANCE_HIGH,
        soundUri: Uri? = null,
        audioAttributes: AudioAttributes? = null,
        vibration: LongArray? = null
    ): NotificationChannel {
        val notificationChannel = NotificationChannel(
            channelId,
            if (!TextUtils.isEmpty(name)) name else channelId,
            importance
        ).also {
            it.enableLights(true)
            if (soundUri != null) {
                it.setSound(soundUri,audioAttributes)
            }

            if (vibration?.isNotEmpty() == true && vibration.size > 1) {
                it.enableVibration(true)
                it.vibrationPattern = vibration
            }
        }
        return notificationChannel
    }

    fun getLocationAddress(address: Address?): String {

        var addStr = ""

        if (address != null) {
            val addressFragments: MutableList<String> = java.util.ArrayList()

            try {
                val maxAddressLineIndex: Int = address.maxAddressLineIndex
                if (maxAddressLineIndex >= 0) {
                    for (i in 0..maxAddressLineIndex) {
                        addressFragments.add(address.getAddressLine(i))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            addStr = TextUtils.join(System.lineSeparator(), addressFragments)
        }

        return addStr
    }

    /**
     * Returns false when the LocationManager service is unavailable instead of failing.
     */
    fun isLocationEnabled(context: Context): Boolean {

        val locationManager: LocationManager? =
            ContextCompat.getSystemService(context, LocationManager::class.java)

        return if (locationManager != null) return LocationManagerCompat.isLocationEnabled(
            locationManager
        ) else false
    }

    /**
     *Utility method to get audio file
     */
    fun createAudioFile(context: Context): File {
        // Names the file "Audio_<yyyyMMdd_HHmmss>.mp3" in the cache directory. Only the path is
        // returned and no file is created, so two calls within the same second return the same
        // path.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val fileExt = ".mp3"
        val audioFileName = "Audio_$timeStamp$fileExt"
        val storageDir = File(context.cacheDir.absolutePath)
        storageDir.mkdirs()
        return File(storageDir, audioFileName)
    }

    /**
     * Reads as many bytes as available() reports in one read and encodes them with NO_WRAP into a
     * single line; a missing or unreadable file returns null.
     */
    fun filePathToBase64(filePath: String?): String? {
        return try {
            val mInput = FileInputStream(filePath)
            val buffer = ByteArray(mInput.available())
            mInput.read(buffer)
            mInput.close()
            Base64.encodeToString(buffer, Base64.NO_WRAP)
        } catch (e: IOException) {
            null
        }
    }

    /**
     * decodeByteArray returns null when the bytes are not a decodable image, and invalid Base64
     * makes Base64.decode throw IllegalArgumentException.
     */
    fun base64ToBitmap(base64Str: String?): Bitmap? {
        val bitmapdata = Base64.decode(base64Str, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bitmapdata, 0, bitmapdata.size)
    }

    /**
     * Utility method to check if location is from mock location provider
     */
    fun isMockLocationOn(location: Location): Boolean {
        return LocationCompat.isMock(location)
    }

    /**
     * Parses the coordinates of a geo URI; returns null when both are 0.0 or parsing fails
     */
    fun parseGeoIntent(uri: Uri): Location? {

        var location: Location? = null
        var lat = 0.0
        var lng = 0.0

        try {

            // For "geo:52.1,4.3(Cafe)" the working text starts as "52.1,4.3(Cafe)".
            var loc = uri.schemeSpecificPart ?: ""

            val schemeSpecificPart = uri.schemeSpecificPart
            if (schemeSpecificPart.contains("%2B")) {
                loc = loc.replace("+", "%2B")
            }

            // Removes a trailing "(label)" together with surrounding plus signs or spaces, so
            // "52.1,4.3(Cafe)" becomes "52.1,4.3". The decoded label is used only to decide
            // whether to cut, and a malformed escape ends in the outer catch, which makes the
            // result null.
            val pNameStart = Pattern.compile("[+\\s]*\\((.*)\\)[+\\s]*$")
            val mNameStart = pNameStart.matcher(loc)
            if (mNameStart.find()) {
                val s = URLDecoder.decode(mNameStart.group(1), "utf8")
                if (s != null) {
                    loc = loc.substring(0, mNameStart.start())
                }
            }

            // The query part is dropped only when the text has no comma or starts with '?'.
            // "52.1,4.3?z=11" is kept whole, and the pattern below still finds the first pair.
            val iQ = loc.indexOf('?', 0)
            if (iQ != -1 && (!loc.contains(",") || iQ == 0)) {
                loc = loc.substring(0, iQ)
            }

            // Matches the first "number,number" pair, with optional sign and decimals and at most
            // one space after the comma: "-33.9, 18.4" gives -33.9 and 18.4.
            val pLatLng =
                Pattern.compile("([+-]?\\d+(?:\\.\\d+)?),\\s?([+-]?\\d+(?:\\.\\d+)?)")
            val mLatLng = pLatLng.matcher(loc)

            if (mLatLng.find()) {
                lat = mLatLng.group(1).toDouble()
                lng = mLatLng.group(2).toDouble()
            }

            // Exactly 0.0 for both values counts as no location, so a point at (0, 0) also returns
            // null.
            if (lat != 0.0 || lng != 0.0) {
                location = Location("").also {
                    it.latitude = lat
                    it.longitude = lng
                }
            }
        } catch (e: Exception) {
        }

        return location
    }

    /**
     * This function will be used to check whether a service is running on Foreground or not.
     *
     * @param context: Context instance
     * @param serviceClass: Service class
     * @return true if service running in foreground, false otherwise
     */
    fun isServiceRunningInForeground(context: Context, serviceClass: Class<*>): Boolean {
        // Matches entries by fully qualified class name and also requires the foreground flag, so
        // an instance that runs only in the background gives false.
        val services = (context.getSystemService(
            Context.ACTIVITY_SERVICE
        ) as ActivityManager).getRunningServices(Int.MAX_VALUE)

        services.forEach { service ->
            if (serviceClass.name == service.service.className && service.foreground) {
                return true
            }
        }
        return false
    }


}

/** The fragment result a screen posts when the server no longer accepts the session. */
const val TOKEN_SESSION_EXPIRED = "token_session_expired"
