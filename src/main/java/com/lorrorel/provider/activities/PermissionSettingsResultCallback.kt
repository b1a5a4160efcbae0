/*
 * Re-runs the activity's permission check only when the launched screen returns RESULT_OK (-1);
 * any other result code is ignored.
 */
package com.lorrorel.provider.activities

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class PermissionSettingsResultCallback(
    private val activity: MainDrawerActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == -1) {
            activity.checkPermission()
        }
    }
}
