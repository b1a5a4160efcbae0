/*
 * Collects Android helpers for screen and device queries, GPS and network checks, toasts, one
 * shared progress dialog, localized-string lookup, address and coordinate parsing, notification
 * channels and bitmap conversion. The only shared state is progressDialog: showProgress creates it
 * and dismissProgress clears it, so the two calls are meant to be paired. The code-based message
 * helpers build a key and pass it to getLocalizedByKey, which asks StringResolver first and then
 * falls back to the bundled string resource under the default locale. The network-facing helpers
 * return RxJava Observables: applyRetryPolicy turns errors into delayed retries, and
 * fetchLocationName reads a place name from a page's final URL.
 */
package app.util

import app.localization.StringResolver
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.media.AudioAttributes
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.core.app.NotificationCompat
import app.model2.DeviceInfo
import com.jalnoria.eber.driver.components.MyFontTextView
import com.jalnoria.eber.driver.utils.LorrorelApplication
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.provider.R
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File
import java.io.IOException
import java.io.InterruptedIOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern
import retrofit2.HttpException

object AppUtils {

    /**
     * Holds the one dialog that showProgress may show; it is null before the first showProgress
     * call and after each dismissProgress call.
     */
    private var progressDialog: Dialog? = null
    private const val TAG = "Utils"

    /**
     * Reads the system display metrics, so the size is the whole display's and does not depend on
     * any one window.
     */
    fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    fun isGpsEnabled(context: Context): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Names the file after the current second in the pattern Audio_yyyyMMdd_HHmmss.mp3, so two
     * calls within the same second return the same path. Locale.US keeps the digits ASCII on any
     * device. Only the parent directory is created, not the file itself.
     */
    fun createAudioFile(context: Context): File {
        val timeStamp = SimpleDateFormat(
            "yyyyMMdd_HHmmss",
            Locale.US
        ).format(Date())
        val imageFileName = "Audio_$timeStamp.mp3"
        val storageDir: File = File(context.cacheDir.absolutePath)
        storageDir.mkdirs()
        return File(storageDir, imageFileName)
    }

    fun showToast(message: String, context: Context?) {
        if (null != context) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    fun showNoInternetToast(context: Context?) {
        context?.let {
            Toast.makeText(
                context,
                context.getString(R.string.msg_no_internet),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val conn =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = conn.activeNetworkInfo
        // On P and above only a connected network counts; below P a network that is still
        // connecting also counts.
        return (networkInfo != null && if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) networkInfo.isConnected else networkInfo.isConnectedOrConnecting)
    }

    /**
     * Returns early while a dialog is already on screen, so repeated calls don't stack dialogs;
     * otherwise a new dialog replaces any stale reference. Any exception during setup or show is
     * logged and swallowed.
     */
    fun showProgress(context: Context) {
        try {
            if (progressDialog != null && progressDialog!!.isShowing) {
                return
            }
            progressDialog = Dialog(context)
            progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            progressDialog?.setContentView(R.layout.circuler_progerss_bar)
            val tvProgressTitle =
                progressDialog?.findViewById<MyFontTextView>(R.id.tvTitleProgress) as MyFontTextView
            tvProgressTitle.text = context.resources.getString(R.string.msg_for_end_trip_location_update)
            progressDialog?.setCancelable(false)
            // The attributes are widened to full width and then assigned back, so the window
            // applies the new width.
            val lp = progressDialog?.window?.attributes
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT
            progressDialog?.window?.attributes = lp
            // A dim amount of zero leaves the screen behind the dialog undimmed.
            progressDialog?.window?.setDimAmount(0f)
            progressDialog?.show()
        } catch (e: Exception) {
            logException(TAG, e)
        }
    }

    fun dismissProgress() {
        try {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        } catch (e: Exception) {
            logException(TAG, e)
        } finally {
            // Clearing the reference in finally means the next showProgress builds a fresh dialog,
            // even if dismiss threw.
            progressDialog = null
        }
    }

    fun isOreoOrAbove(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    /**
     * Strips every non-digit and parses at most the first five digits; five digits always fit in
     * an Int. For example, "AB-12345678" becomes "12345678" and then 12345. If no digits remain,
     * parsing the empty string fails and the current epoch millis, truncated to Int, is returned
     * instead. A null text becomes "null", which has no digits and so takes the same path.
     */
    fun digitsToInt(text: String?) = text.toString().replace("\\D+".toRegex(), "").let {
        try {
            if (it.length >= 5) it.take(5).toInt() else it.toInt()
        } catch (exception: Exception) {
            System.currentTimeMillis().toInt()
        }
    }

    /**
     * Each error emitted upstream becomes either a timer, whose tick signals a retry, or an error
     * that stops retrying. Timeouts, interrupted I/O and other I/O errors wait 3 seconds. HTTP
     * errors whose code falls in the configured range wait 5 seconds. Every other error, including
     * HTTP codes outside that range, is passed on as a failure.
     */
    fun applyRetryPolicy(throwableObservable: Observable<Throwable>): Observable<Any> {
        return throwableObservable.flatMap<Any> { throwable: Throwable ->
            if (throwable is SocketTimeoutException)
                Observable.timer(
                    3,
                    TimeUnit.SECONDS
                )
            else if (throwable is InterruptedIOException)
                Observable.timer(
                    3,
                    TimeUnit.SECONDS
                )
            else if (throwable is IOException)
                Observable.timer(
                    3,
                    TimeUnit.SECONDS
                )
            else if (throwable is HttpException) {
                val statusCodeRange = AppConfig.RetryConfigProvider.instance.statusCodeRange
                val starErrorCode: Int = statusCodeRange.first
                val endErrorCode: Int = statusCodeRange.last
                // Both ends of the range are inclusive; with a range of 500..599, a 503 is retried
                // and a 404 fails.
                if (throwable.code() >= starErrorCode && throwable.code() <= endErrorCode)
                    Observable.timer(
                        5,
                        TimeUnit.SECONDS
                    ) else Observable.error<Any>(throwable)
            } else  //Other unhandled exception
                Observable.error<Any>(throwable)
        }
    }

    /**
     * A price of 1 or less drops the number: (1.0, "km") gives "/km", while (2.5, "km") gives
     * "/2.5km".
     */
    fun formatPerUnit(price: Double, unit: String) = if (price <= 1) "/$unit" else "/$price$unit"

    /**
     * Keeps the first one or two comma-separated parts after dropping trailing empty parts. When
     * the text starts with a digit, one or two parts return the input unchanged; otherwise two
     * parts return only the first part. Three or more parts give the first two joined by a comma,
     * so "12 Main St,Springfield,IL" becomes "12 Main St,Springfield". Empty input returns "".
     */
    fun formatAddress(address: String): String {
        var address = address
        if (!TextUtils.isEmpty(address)) {
            val parts = address.split(",".toRegex())
            val lastNonEmptyIndex = parts.indexOfLast { it.isNotEmpty() }
            val orderedAddressParts = if (lastNonEmptyIndex >= 0) parts.take(lastNonEmptyIndex + 1) else listOf()
            val metaAddressList = orderedAddressParts.toTypedArray()
            // Only the very first character is tested, so " 12 Main" with a leading space counts
            // as not starting with a digit.
            val isFirstElementDigit = try {
                address.substring(0, 1).toInt()
                true
            } catch (e: NumberFormatException) {
                false
            }
            val metaAddressSize = metaAddressList.size
            val formattedAddress: String
            formattedAddress = if (isFirstElementDigit) {
                if (metaAddressSize == 1 || metaAddressSize == 2) {
                    address
                } else {
                    metaAddressList[0] + "," + metaAddressList[1]
                }
            } else {
                if (metaAddressSize == 1) {
                    address
                } else if (metaAddressSize == 2) {
                    metaAddressList[0]
                } else {
                    metaAddressList[0] + "," + metaAddressList[1]
                }
            }
            address = formattedAddress
        } else {
            address = ""
        }
        // Trims every character whose code is at or below the space character, which removes
        // whitespace and control characters at both ends.
        return address.trim { it <= ' ' }
    }

    /**
     * These helpers build a key from a fixed prefix plus the code, so error code 404 looks up
     * "error_code_404". A null code produces a key ending in "null".
     */
    fun getErrorMessage(errorCode: String?) = getLocalizedByKey("error_code_$errorCode")

    fun getMessageByCode(code: String?) = getLocalizedByKey("message_code_$code")

    fun getTransactionType(code: String) = getLocalizedByKey("transaction_type_$code")

    fun getPaymentStatus(code: String?) = getLocalizedByKey("payment_status_$code")

    fun showErrorCode(code: String?, context: Context?) {
        val errorMessage = getLocalizedByKey("error_code_$code")
        // Nothing is shown when the lookup comes back empty.
        if (!TextUtils.isEmpty(errorMessage)) showToast(errorMessage, context)
    }

    fun showMessageCode(code: String?, context: Context) {
        val message = getLocalizedByKey("message_code_$code")
        if (!TextUtils.isEmpty(message)) showToast(message, context)
    }

    /**
     * A null or empty key returns "" at once. Otherwise StringResolver is tried first; if it
     * yields nothing, the bundled string resource with that name is read under the default locale.
     * When no resource has that name, getIdentifier returns 0 and the resulting NotFoundException
     * makes the method return the key itself. LorrorelApplication.context must be set, since the
     * !! is not guarded.
     */
    fun getLocalizedByKey(code: String?): String {
        return if (TextUtils.isEmpty(code)) "" else try {
            var localized = StringResolver(LorrorelApplication.context!!).getString(code!!) ?: ""
            // fall back to the bundled resource for the current locale
            if (TextUtils.isEmpty(localized)) localized = getStringForLocale(
                LorrorelApplication.context!!,
                LorrorelApplication.context!!.resources.getIdentifier(
                    code,
                    "string",
                    LorrorelApplication.context!!.packageName
                )
            )
            localized
        } catch (exception: Resources.NotFoundException) {
            "" + code
        }
    }

    /**
     * Uses the same two-step lookup, but by resource id. Unlike the key version, a missing
     * resource is logged and the method returns "".
     */
    fun getLocalizedString(stringCode: Int): String {
        var localized = ""
        try {
            localized = StringResolver(LorrorelApplication.context!!).getString(stringCode)
            if (TextUtils.isEmpty(localized)) {
                localized = getStringForLocale(LorrorelApplication.context!!, stringCode)
            }
        } catch (exception: Resources.NotFoundException) {
            logException(TAG, exception)
        }
        return localized
    }

    /**
     * Copies the current configuration with Locale.getDefault() set, so the string follows the
     * default locale even if the resources hold another one.
     */
    fun getStringForLocale(context: Context, id: Int): String {
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale.getDefault())
        return context.createConfigurationContext(config).resources.getString(id)
    }

    /**
     * Looks up the resource named unit_code_<id>. For an unknown id, getIdentifier returns 0 and
     * getString throws NotFoundException, which is not caught here.
     */
    fun getUnitName(context: Context, unitTypeId: Int): String {
        val unitText = "unit_code_$unitTypeId"
        return context.resources.getString(
            context.resources.getIdentifier(
                unitText,
                "string",
                context.packageName
            )
        )
    }

    /**
     * Extracts a latitude,longitude pair from the URI's scheme-specific part, such as
     * "37.42,-122.08(Office)". Any exception returns null, and so does a result of exactly 0,0,
     * including the case where no pair matched.
     */
    fun parseLocationFromUri(uri: Uri): Location? {
        return try {
            var placeIdentifier = uri.schemeSpecificPart ?: ""
            var pattern: Pattern
            var matcher: Matcher
            // Literal pluses are re-encoded as %2B so that URLDecoder turns them back into pluses
            // rather than spaces.
            if (uri.schemeSpecificPart.contains("%2B")) {
                placeIdentifier = placeIdentifier.replace("+", "%2B")
            }

            // match a trailing "(name)" label
            pattern = Pattern.compile("[+\\s]*\\((.*)\\)[+\\s]*$")
            matcher = pattern.matcher(placeIdentifier)

            // A matched trailing label is cut off from where the match starts, together with any
            // pluses or spaces around it.
            if (matcher.find()) {
                val name = URLDecoder.decode(matcher.group(1), "UTF-8")
                if (name != null) placeIdentifier = placeIdentifier.substring(
                    0,
                    matcher.start()
                ) // remove variable name suffix
            }

            // "37.42,-122.08?z=15" keeps its query, because it has a comma and the '?' is not
            // first. "?q=1.5,2.5" is cut to "", and a '?' in text without a comma also cuts
            // everything after it.
            val lastQuestionMarkCharacterIndex = placeIdentifier.indexOf('?')
            if (lastQuestionMarkCharacterIndex != -1 && (!placeIdentifier.contains(",") || lastQuestionMarkCharacterIndex == 0)) {
                // cut at the first question mark if it starts the string or there is no comma
                placeIdentifier = placeIdentifier.substring(0, lastQuestionMarkCharacterIndex)
            }
            // Takes the first signed decimal pair separated by a comma and at most one whitespace
            // character, such as "+37.42, -122.08".
            pattern = Pattern.compile("([+-]?\\d+(?:\\.\\d+)?),\\s?([+-]?\\d+(?:\\.\\d+)?)")
            matcher = pattern.matcher(placeIdentifier)
            var mLatitude = 0.0
            var mLongitude = 0.0
            if (matcher.find()) {
                mLatitude = matcher.group(1).toDouble()
                mLongitude = matcher.group(2).toDouble()
            }

            // A point at exactly 0,0 is treated as absent. The Location gets an empty provider
            // name.
            if (mLatitude != 0.0 || mLongitude != 0.0) Location("").apply {
                latitude = mLatitude
                longitude = mLongitude
            }
            else null
        } catch (exception: Exception) {
            return null
        }
    }

    /**
     * Needs at least two entries and a non-empty first entry. Only the exact strings "0","0"
     * return null early, so "0.0","0.0" still becomes LatLng(0.0, 0.0). An entry that fails to
     * parse prints its stack trace and the method returns null. For example, ["12.5","77.6"] gives
     * LatLng(12.5, 77.6).
     */
    fun parseLatLng(coordinatesList: List<String>?): LatLng? {
        var latLng: LatLng? = null
        if (coordinatesList != null && coordinatesList.size > 1 && !TextUtils.isEmpty(
                coordinatesList[0]
            )
        ) {
            try {
                if (TextUtils.equals(coordinatesList[0], "0") && TextUtils.equals(
                        coordinatesList[1],
                        "0"
                    )
                ) {
                    return null
                }
                val lat =
                    coordinatesList[0].toDouble()
                val lng =
                    coordinatesList[1].toDouble()
                latLng = LatLng(lat, lng)
            } catch (nfe: NumberFormatException) {
                nfe.printStackTrace()
            }
        }
        return latLng
    }

    /**
     * Only hierarchical URIs with a scheme, such as https ones, are fetched, and only when
     * subscribed. Anything else emits the given text, or "" when that text is null.
     */
    fun fetchLocationName(uri: Uri, text: String?): Observable<String> =
        if (uri.isHierarchical && uri.scheme != null) Observable.create<String> { e ->
            fetchPageText(uri, e)
        } else Observable.just(text ?: "")

    /**
     * Emits exactly one value and then completes. The value is the third path segment of the final
     * URL after redirects, with pluses turned into spaces, so /a/b/Central+Park gives "Central
     * Park". A non-200 status, a missing segment or any exception emits "".
     */
    private fun fetchPageText(uri: Uri, emitter: ObservableEmitter<String>) {
        var connection: HttpURLConnection? = null
        var line: String? = null
        try {
            val url = URL(uri.toString())
            connection = url.openConnection() as HttpURLConnection
            connection.readTimeout = 5000
            connection.addRequestProperty("Accept-Language", "en-US,en;q=0.8")
            connection.addRequestProperty("User-Agent", "Mozilla")
            connection.addRequestProperty("Referer", "google.com")
            val status = connection.responseCode
            if (status == HttpURLConnection.HTTP_OK) {
                line = Uri.parse(connection.url.toString()).pathSegments.get(2).replace(
                    "+",
                    " "
                )
                emitter.onNext(line)
                emitter.onComplete()
            } else {
                emitter.onNext("")
                emitter.onComplete()
            }
        } catch (exception: Exception) {
            emitter.onNext("")
            emitter.onComplete()
        } finally {
            // Disconnect runs on every path, including after the emitter has completed.
            connection?.disconnect()
        }
    }

    fun getDeviceInfo(): DeviceInfo {
        return DeviceInfo(
            Build.DEVICE,
            Build.BRAND,
            Build.MODEL,
            Build.VERSION.SDK_INT
        )
    }

    fun getTimeZoneId(): String {
        return TimeZone.getDefault().id
    }

    /**
     * "Smith" gives "S."; null or empty gives "".
     */
    fun getInitialWithDot(lastName: String?): String {
        return if (TextUtils.isEmpty(lastName)) "" else ((lastName?.substring(0, 1)) + ".")
    }

    fun createBigTextStyle(
        message: CharSequence?,
        contentTitle: String?
    ): NotificationCompat.BigTextStyle {
        return NotificationCompat.BigTextStyle().bigText(message).setBigContentTitle(contentTitle)
    }

    /**
     * A blank name falls back to the channel id. Lights are always enabled, and sound is set only
     * when a URI is given. Vibration is enabled only for a non-empty pattern, so the default empty
     * array leaves vibration unchanged. NotificationChannel requires API 26.
     */
    fun createNotificationChannel(
        channelId: String,
        name: CharSequence? = null,
        importance: Int = NotificationManager.IMPORTANCE_HIGH,
        soundUri: Uri? = null,
        audioAttributes: AudioAttributes? = null,
        vibration: LongArray = LongArray(0)
    ): NotificationChannel = NotificationChannel(
        channelId,
        if (TextUtils.isEmpty(name)) channelId else name,
        importance
    ).apply {
        enableLights(true)
        soundUri?.let { setSound(soundUri, audioAttributes) }
        if (vibration.isNotEmpty()) {
            enableVibration(true)
            this.vibrationPattern = vibration
        }
    }

    /**
     * A BitmapDrawable returns its own bitmap, not a copy. Any other drawable is drawn onto a new
     * ARGB_8888 bitmap at its intrinsic size. If either dimension is not positive, a 1x1 bitmap is
     * used instead; a ColorDrawable, for example, reports -1.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            val bitmapDrawable = drawable as BitmapDrawable
            if (bitmapDrawable.bitmap != null) {
                return bitmapDrawable.bitmap
            }
        }
        val bitmap: Bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            Bitmap.createBitmap(
                1,
                1,
                Bitmap.Config.ARGB_8888
            ) // Single color bitmap will be created of 1x1 pixel
        } else {
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        }
        val canvas = Canvas(bitmap)
        // Changes the drawable's own bounds as a side effect, so a caller that reuses the drawable
        // keeps these bounds.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    fun isMockLocation(location: Location): Boolean {
        return location.isFromMockProvider
    }

    fun addressToString(address: Address?): String {
        if (address != null) {
            val addressList = ArrayList<String>()
            // The range is inclusive. When maxAddressLineIndex is -1, meaning no lines, the loop
            // does not run and the result is "".
            for (index in 0..address.maxAddressLineIndex) addressList.add(address.getAddressLine(index))
            return TextUtils.join(System.lineSeparator(), addressList)
        }
        return ""
    }

    /**
     * Legacy mode on N and above keeps the same parsing behaviour as the single-argument call used
     * below N.
     */
    fun fromHtml(source: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
            source,
            Html.FROM_HTML_MODE_LEGACY
        ) else Html.fromHtml(
            source
        )
    }
}
