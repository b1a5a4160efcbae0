package com.lorrorel.provider.activities

import androidx.activity.result.ActivityResultCallback

class ActivityRecognitionCheckCallback(
    private val activity: MainDrawerActivity
) : ActivityResultCallback<Boolean> {

    /**
     * The result is unused; granted or denied, the same check runs next.
     */
    override fun onActivityResult(result: Boolean) {
        // Proceeds to the activity recognition check whatever the answer was.
        activity.checkActivityRecognitionPermission()
    }
}
