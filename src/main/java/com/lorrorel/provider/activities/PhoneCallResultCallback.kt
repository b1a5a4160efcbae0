/*
 * Tries the call to callTo again whenever the launched screen returns, whatever its result code or
 * data.
 */
package com.lorrorel.provider.activities

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class PhoneCallResultCallback(
    private val activity: MainDrawerActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        activity.makePhoneCallToUser(activity.callTo)
    }
}
