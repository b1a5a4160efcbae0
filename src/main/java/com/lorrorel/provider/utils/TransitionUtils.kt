package com.lorrorel.provider.utils

import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.location.DetectedActivity

/**
 * The driver's current activity (in a vehicle, on foot …) as the activity-transition updates
 * report it, so that each saved or sent location carries it. Null until the first update.
 */
object TransitionUtils {
    @Volatile
    var detectedActivityType: String? = null
        private set

    fun updateActivityType(activityType: String) {
        detectedActivityType = activityType
    }

    /**
     * Asks for the moments the driver starts each activity; the receiver keeps the last one, so
     * leaving an activity is not asked for.
     */
    fun buildTransitionRequest(): ActivityTransitionRequest = ActivityTransitionRequest(
        listOf(
            DetectedActivity.IN_VEHICLE,
            DetectedActivity.ON_BICYCLE,
            DetectedActivity.RUNNING,
            DetectedActivity.STILL,
            DetectedActivity.WALKING,
        ).map {
            ActivityTransition.Builder()
                .setActivityType(it)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                .build()
        }
    )

    fun toActivityString(activityType: Int): String = when (activityType) {
        DetectedActivity.IN_VEHICLE -> "IN_VEHICLE"
        DetectedActivity.ON_BICYCLE -> "ON_BICYCLE"
        DetectedActivity.ON_FOOT -> "ON_FOOT"
        DetectedActivity.RUNNING -> "RUNNING"
        DetectedActivity.STILL -> "STILL"
        DetectedActivity.TILTING -> "TILTING"
        DetectedActivity.WALKING -> "WALKING"
        else -> "UNKNOWN"
    }
}
