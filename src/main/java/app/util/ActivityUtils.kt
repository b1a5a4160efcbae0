/*
 * Activity and Intent extensions that read an Intent's URI query into a map, hide the soft
 * keyboard, and check or request the fine location, call and record audio permissions.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Returns an empty map when the Intent has no data. For a repeated key, as in ?a=1&a=2, only the
 * first value, "1", is kept.
 */
fun Intent.getQueryParameters(): HashMap<String, Any?> {
    val queryParams = hashMapOf<String, Any?>()
    // queryParameterNames throws for non-hierarchical URIs, so that case falls back to an empty
    // set.
    val keys = try {
        data?.queryParameterNames ?: null
    } catch (e: Exception) {
        emptySet()
    }
    if (keys != null) {
        for (key in keys) queryParams[key] = data?.getQueryParameter(key)
        return queryParams
    }
    return queryParams
}

fun Activity.hideKeyboard() {
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    var view: View? = currentFocus
    // With no focused view there is no window token, so the keyboard is left as it is.
    if (view != null) {
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

/**
 * The request codes 2, 4 and 5 come back in the Activity's permission result callback, where they
 * tell the requests apart.
 */
fun Activity.requestLocationPermission() {
    ActivityCompat.requestPermissions(
        this, arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        ), 2
    )
}

fun Activity.hasCallPermission() = ContextCompat.checkSelfPermission(
    this,
    Manifest.permission.CALL_PHONE
) == PackageManager.PERMISSION_GRANTED

fun Activity.hasLocationPermission() = ContextCompat.checkSelfPermission(
    this,
    Manifest.permission.ACCESS_FINE_LOCATION
) == PackageManager.PERMISSION_GRANTED


fun Activity.hasRecordAudioPermission() = ContextCompat.checkSelfPermission(
    this,
    Manifest.permission.RECORD_AUDIO
) == PackageManager.PERMISSION_GRANTED

fun Activity.requestCallPermission() {
    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 4)
}

fun Activity.requestRecordAudioPermission() {
    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 5)
}
