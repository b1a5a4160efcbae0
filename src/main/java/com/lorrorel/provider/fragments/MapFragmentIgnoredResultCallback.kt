/*
 * Supplies an activity-result callback that accepts a launched activity's result and discards it,
 * taking no action.
 */
package com.lorrorel.provider.fragments

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class MapFragmentIgnoredResultCallback : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // The result is ignored.
    }
}
