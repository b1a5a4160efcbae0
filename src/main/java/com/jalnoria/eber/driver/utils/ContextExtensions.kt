/*
 * Provides two Context helpers: one checks whether a given service class appears among the running
 * services by class name, and one plays a vibration pattern.
 */
package com.jalnoria.eber.driver.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Context Extensions
 */

inline fun <reified T> Context.isServiceRunning(service: Class<T>) = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningServices(
    Int.MAX_VALUE)
    .any { it.service.className == service.name }


/**
 * Uses VibrationEffect on Oreo and above and the array call below it; repeat is the pattern index
 * to loop from, or -1 to play once.
 */
fun Context.vibrate(milliseconds: LongArray, repeat: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        v.vibrate(VibrationEffect.createWaveform(milliseconds, repeat))
    } else {
        val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        v.vibrate(milliseconds, repeat)
    }
}
