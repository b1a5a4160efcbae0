/*
 * Reacts to the GPS settings screen by the result code it returns.
 */
package com.lorrorel.provider.activities

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import coil.`ImageLoader$Builder$$ExternalSyntheticLambda1`
import coil.`ImageLoader$Builder$$ExternalSyntheticLambda2`

class GpsSettingsResultCallback(
    private val activity: MainDrawerActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(activityResult: ActivityResult) {
        // RESULT_CANCELED (0) shows the GPS disabled dialog with two lambda objects built from the
        // imported lambda classes, then returns so the survey fetch is skipped.
        if (activityResult.resultCode == 0) {
            activity.lorrorelNavigation.showGpsDisabledDialog(
                `ImageLoader$Builder$$ExternalSyntheticLambda1`(activity, 1),
                `ImageLoader$Builder$$ExternalSyntheticLambda2`(2)
            )
            return
        }
        // Only RESULT_OK (-1) goes on to fetch the pending survey; other codes do nothing.
        if (activityResult.resultCode == -1) {
            activity.getPendingSurvey()
        }
    }
}
