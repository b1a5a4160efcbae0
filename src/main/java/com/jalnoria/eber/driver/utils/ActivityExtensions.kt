/*
 * Adds Activity and Intent helpers that read a link's query parameters into a map, hide the soft
 * keyboard, and request or check runtime permissions for location, microphone, calls, camera and
 * storage. Each request function passes a fixed request code: 2 for location, 5 for microphone, 4
 * for call, 30 for camera and 55 for gallery. The Activity's permission-result callback must match
 * on these codes. Each is...Granted check tests the same permission set its request asks for, so
 * on Android Q and above location counts as granted only when both fine and background location
 * are held.
 */
package com.jalnoria.eber.driver.utils

import android.Manifest.permission
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Activity Extensions
 */

fun Intent.getUtmId(): HashMap<String, Any?> {
    val map = HashMap<String, Any?>()
    // Only reading the parameter names is guarded: any exception there gives an empty set, and a
    // null data URI gives null, so either way the result is an empty map.
    val queryParameterNames = try {
        this.data?.queryParameterNames
    } catch (e: Exception) {
        emptySet<String>()
    }
    // Each name maps to one value from getQueryParameter, so a repeated key keeps a single entry;
    // for example "?utm=a&src=b" yields {utm=a, src=b}.
    queryParameterNames?.forEach {
        map[it] = data?.getQueryParameter(it)
    }
    return map
}



fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    var view = currentFocus
    // With no focused view there is no window token to pass, so the keyboard is left as it is.
    if (view != null) {
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}



fun Activity.requestLocationPermission() {
    // Background location is a separate permission from Q (API 29) on; older versions ask only for
    // fine location under the same code 2.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                permission.ACCESS_FINE_LOCATION, permission.ACCESS_BACKGROUND_LOCATION

            ), 2
        )
    } else {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                permission.ACCESS_FINE_LOCATION

            ), 2
        )
    }
}

fun Activity.requestMicrophonePermission() {
    ActivityCompat.requestPermissions(
        this,
        arrayOf(permission.RECORD_AUDIO),
        5
    )
}

fun Activity.requestCallPermission() {
    ActivityCompat.requestPermissions(
        this,
        arrayOf(permission.CALL_PHONE),
        4
    )
}

fun Activity.requestCameraPermission() {
    // Storage write is requested with the camera because isCameraPermissionGranted requires both
    // to be held.
    ActivityCompat.requestPermissions(
        this,
        arrayOf(permission.CAMERA, permission.WRITE_EXTERNAL_STORAGE),
        30
    )
}

fun Activity.requestGalleryPermission() {
    ActivityCompat.requestPermissions(
        this,
        arrayOf(permission.WRITE_EXTERNAL_STORAGE),
        55
    )
}

/**
 * On Q and above, a user who grants fine but not background location still gets false here.
 */
fun Activity.isLocationPermissionGranted() =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ContextCompat.checkSelfPermission(
            this, permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            this, permission.ACCESS_BACKGROUND_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    } else
        ContextCompat.checkSelfPermission(
            this, permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

fun Activity.isMicrophonePermissionGranted() = ContextCompat.checkSelfPermission(
    this, permission.RECORD_AUDIO
) == PackageManager.PERMISSION_GRANTED

fun Activity.isCallPermissionGranted() = ContextCompat.checkSelfPermission(
    this, permission.CALL_PHONE
) == PackageManager.PERMISSION_GRANTED

fun Activity.isCameraPermissionGranted() =
    ContextCompat.checkSelfPermission(
        this, permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
        this, permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED

fun Activity.isGalleryPermissionGranted() = ContextCompat.checkSelfPermission(
    this, permission.WRITE_EXTERNAL_STORAGE
) == PackageManager.PERMISSION_GRANTED
