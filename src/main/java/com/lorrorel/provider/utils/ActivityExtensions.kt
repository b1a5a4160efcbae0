/*
 * Activity extensions that check and request the call, fine-location and microphone permissions,
 * each request tagged with its own Const request code so the permission callback can tell results
 * apart. They also build an app-details settings intent, collect an intent's URI query parameters
 * into a map, and create explicit intents from a reified type.
 */
package com.lorrorel.provider.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import java.util.HashMap

fun Activity.isCallPermissionGranted(): Boolean {
    return ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
}

fun Activity.requestCallPermission() {
    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), Const.PERMISSION_FOR_CALL)
}

fun Activity.isLocationPermissionGranted(): Boolean {
    return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
}

fun Activity.requestLocationPermission() {
    ActivityCompat.requestPermissions(
        this, arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        ), Const.PERMISSION_FOR_LOCATION
    )
}

fun Activity.getAppSettingsIntent(): Intent {
    return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        // Points the settings screen at this app's own package.
        data = Uri.fromParts("package", packageName, null)
    }
}

fun Intent.getUtmId(): HashMap<String, Any?> {
    // queryParameterNames throws on an opaque URI, so any exception yields an empty map, and a
    // null data URI gives an empty map too.
    val utmItems: Set<String> = try {
        data?.queryParameterNames ?: setOf()
    } catch (e: Exception) {
        setOf()
    }

    val utmIdMap: HashMap<String, Any?> = hashMapOf()

    utmItems.forEach {
        // For a repeated parameter name, getQueryParameter returns only the first value.
        utmIdMap[it] = data?.getQueryParameter(it)
    }
    return utmIdMap
}
fun Activity.isMicrophonePermissionGranted() = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

fun Activity.requestMicrophonePermission() {
    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), Const.PERMISSION_FOR_AUDIO)
}

inline fun <reified T> newIntent(context: Context): Intent =
    Intent(context, T::class.java)
