/*
 * When the launched activity returns RESULT_OK and the microphone permission is still not granted,
 * RECORD_AUDIO is requested again through the activity's requestPermission launcher; other result
 * codes do nothing.
 */
package com.lorrorel.communication.chat

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lorrorel.core.extensions.isMicrophonePermissionGranted

class ChatActivitySettingsResultCallback(val activity: ChatActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            if (!activity.isMicrophonePermissionGranted()) {
                activity.requestPermission.launch("android.permission.RECORD_AUDIO")
            }
        }
    }
}
