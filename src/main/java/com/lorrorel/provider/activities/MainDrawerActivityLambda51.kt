/*
 * A Runnable whose classId picks one of two actions: start the parcelable Intent as a foreground
 * service from MainDrawerActivity, or pass the parcelable, possibly null, as a Location to a
 * Consumer.
 */
package com.lorrorel.provider.activities

import android.content.Intent
import android.location.Location
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer

class MainDrawerActivityLambda51(
    private val target: Any?,
    private val parcelable: Parcelable?,
    private val classId: Int
) : Runnable {

    override fun run() {
        // classId selects which of the merged lambda bodies runs
        when (classId) {
            // A null parcelable fails the non-null cast to Intent here.
            0 -> {
                ContextCompat.startForegroundService(
                    target as MainDrawerActivity,
                    parcelable as Intent
                )
            }
            else -> (target as Consumer<Location?>).accept(parcelable as Location?)
        }
    }
}
