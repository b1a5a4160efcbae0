/*
 * Context extensions that ask the platform whether a service class is running and that vibrate the
 * device with a pattern.
 */
package app.util

import android.app.ActivityManager
import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Checks/finds if a service is running
 */
inline fun <reified T> Context.isServiceRunning(service: Class<T>): Boolean {
    return (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningServices(
        Integer.MAX_VALUE
    ).any {
        // Services are matched by fully qualified class name.
        it.service.className == service.name
    }
}


// Vibrates the phone with the given pattern
fun Context.vibratePattern(milliseconds: LongArray, repeat: Int) {

    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        val vibrator =
            this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // A repeat of -1 plays the pattern once, and any other value is the index from which the
        // pattern loops.
        vibrator.vibrate(VibrationEffect.createWaveform(milliseconds, repeat))
    } else {
        val vibrator =
            this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(milliseconds, repeat)
    }
}
