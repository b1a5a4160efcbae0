/*
 * Gathers Android helpers for starting activities, showing and hiding the soft keyboard, checking
 * and requesting runtime permissions, converting between epoch milliseconds and date strings,
 * reading deep-link query parameters and waking the screen over the lock screen. The three
 * launchActivity variants follow one flow: they build an explicit Intent for the reified type T,
 * let the caller's init block fill it, add task-clearing flags and then start it. The functions
 * keep no shared state and read system services or the receiver's current intent only when called.
 */
package com.lorrorel.core.extensions

import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lorrorel.core.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Starts T for a result from this activity. With the default requestCode of -1 no result comes
 * back, because startActivityForResult treats a negative code like startActivity.
 */
inline fun <reified T> Activity.launchActivity(
    requestCode: Int = -1,
    options: Bundle? = null,
    clearTask: Boolean = false,
    isBackAnimation: Boolean = false,
    shouldPassLinkData: Boolean = true,
    init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    intent.init()
    // Forward the deep link data and action of the current activity to the launched one
    if (shouldPassLinkData) {
        // The incoming data Uri is forwarded as it came, so an escape such as "%20" stays as it is.
        // This runs after init, so it replaces any data and action set there, and sets data to
        // null when the current intent has none.
        intent.data = this.intent.data
        intent.action = this.intent.action
    }
    // NEW_TASK plus CLEAR_TASK empties the target's task before T starts, so T becomes its only
    // activity. addFlags only adds bits, so any flags set in init are kept.
    if (clearTask) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
    startActivityForResult(intent, requestCode, options)
    // overridePendingTransition has to follow the start call directly to affect this transition,
    // and the slide-from-left pair makes the launch look like going back.
    if (isBackAnimation) {
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}

fun Activity.showKeyboard(view: View) {
    if (view.requestFocus()) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun Activity.hideKeyboard() {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The content view's window token identifies the window to hide the keyboard from, so it works
    // whichever view has focus. If that view is missing, nothing happens.
    findViewById<View?>(android.R.id.content)?.let {
        inputMethodManager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

fun Activity.isReadContactPermissionGranted() =
    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED

fun Activity.isMicrophonePermissionGranted() =
    ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

fun Activity.isLocationPermissionGranted() =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

fun Activity.isCallPermissionGranted() =
    ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED

fun Activity.isCallAndPhoneStatePermissionGranted() =
    ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED

fun Activity.requestLocationPermission() =
    ActivityCompat.requestPermissions(
        this,
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
        2
    )

fun Activity.requestCallPermission() =
    ActivityCompat.requestPermissions(
        this,
        arrayOf(Manifest.permission.CALL_PHONE),
        4
    )

/**
 * This uses the same request code 4 as requestCallPermission, so onRequestPermissionsResult must
 * tell the two apart by the returned permission list.
 */
fun Activity.requestCallAndPhoneStatePermission() =
    ActivityCompat.requestPermissions(
        this,
        arrayOf(
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE
        ),
        4
    )


/**
 * Unlike the Activity variant, this does not ask for a result and does not forward link data. From
 * a non-Activity context, Android needs FLAG_ACTIVITY_NEW_TASK, which here comes only from
 * clearTask or init.
 */
inline fun <reified T> Context.launchActivity(
    options: Bundle? = null,
    clearTask: Boolean = false,
    init: Intent.() -> Unit = {}
) {
    val intent = Intent(this, T::class.java)
    intent.init()
    if (clearTask) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
    startActivity(intent, options)
}

/**
 * The result is delivered to this fragment's own onActivityResult. requireContext and
 * requireActivity throw if the fragment is not attached.
 */
inline fun <reified T> Fragment.launchActivity(
    requestCode: Int = -1,
    options: Bundle? = null,
    clearTask: Boolean = false,
    isBackAnimation: Boolean = false,
    init: Intent.() -> Unit = {}) {
    val intent = Intent(requireContext(), T::class.java)
    intent.init()
    if (clearTask) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
    startActivityForResult(intent, requestCode, options)
    if (isBackAnimation) {
        requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}

inline fun <reified T> newIntent(context: Context): Intent = Intent(context, T::class.java)

/**
 * No zone is set on the formatter, so the output uses the device's default time zone.
 */
fun Long.toDateTimeString(): String =
    SimpleDateFormat("MM/dd/yyyy", Locale.US).format(
        Date(
            this
        )
    )

fun Long.toDateMonthTimeString(): String =
    SimpleDateFormat("dd/MM/yyyy", Locale.US).format(
        Date(
            this
        )
    )

/**
 * Reads month/day/year as midnight UTC and returns epoch milliseconds. Parsing is lenient and
 * stops after the year, so month 13 rolls into the next year and trailing text is ignored. Any
 * failure returns the current time instead of throwing.
 */
fun String.toDateTime(): Long {
    return try {
        SimpleDateFormat("MM/dd/yyyy", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.parse(this).time
    } catch (e: Exception) {
        Date().time
    }
}

/**
 * Copies each query parameter of the intent's data Uri into a new map. A null Uri gives an empty
 * map, and opaque Uris such as "mailto:" ones make queryParameterNames throw, which also ends as
 * an empty map.
 */
val Intent.utmId: HashMap<String, Any?>
    get() = hashMapOf<String, Any?>().apply {
        val names = try {
            data?.queryParameterNames
        } catch (e: Exception) {
            emptySet()
        }

        // getQueryParameter decodes the value and returns only the first one for a repeated name,
        // so "?a=1&a=2" maps a to "1".
        names?.forEach { n ->
            this[n] = data?.getQueryParameter(n)
        }
    }

/**
 * True when the device reports at least two modems. activeModemCount is used from R on and
 * phoneCount before it, and devices below M always get false.
 */
val Activity.isDualSim: Boolean
    @RequiresApi(Build.VERSION_CODES.M) get() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val telephonyManager =
                ContextCompat.getSystemService(this, TelephonyManager::class.java) ?: return false
            val simCount =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    telephonyManager.activeModemCount
                } else {
                    telephonyManager.phoneCount
                }
            return simCount >= 2
        }
        return false
    }

/**
 * Lets the activity show over the lock screen, wakes the display and asks the system to dismiss
 * the keyguard. Below O_MR1 it adds window flags instead. requestDismissKeyguard runs only from O
 * on, and its null callback means the outcome is not reported.
 */
@Suppress("DEPRECATION")
@RequiresApi(Build.VERSION_CODES.O_MR1)
fun Activity.turnScreenOnAndKeyguardOff() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        setShowWhenLocked(true)
        setTurnScreenOn(true)
    } else {
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
        )
    }
    with(getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestDismissKeyguard(this@turnScreenOnAndKeyguardOff, null)
        }
    }
}
