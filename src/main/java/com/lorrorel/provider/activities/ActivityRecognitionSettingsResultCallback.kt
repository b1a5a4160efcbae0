/*
 * Re-runs the activity recognition permission check only when the launched screen returns
 * RESULT_OK (-1); a cancelled or other result code is ignored.
 */
package com.lorrorel.provider.activities

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ActivityRecognitionSettingsResultCallback(
    private val activity: MainDrawerActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == -1) {
            activity.checkActivityRecognitionPermission()
        }
    }
}
