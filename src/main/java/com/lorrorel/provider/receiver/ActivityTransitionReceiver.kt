/*
 * Handles activity-recognition transition broadcasts by converting each transition event's
 * activity type to a string and passing it to TransitionUtils.updateActivityType, in event order.
 */
package com.lorrorel.provider.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.location.ActivityTransitionResult
import com.lorrorel.provider.utils.TransitionUtils

class ActivityTransitionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (ActivityTransitionResult.hasResult(intent)) {
            // hasResult has already passed, so intent is non-null at the !!.
            val result = ActivityTransitionResult.extractResult(intent!!)
            result?.transitionEvents?.forEach { event ->
                TransitionUtils.updateActivityType(TransitionUtils.toActivityString(event.activityType))
            }
    }
}
}
