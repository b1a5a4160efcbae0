/*
 * Handles the result of the microphone permission request. A grant does nothing further.
 */
package com.lorrorel.communication.chat

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import com.lorrorel.communication.R
import com.lorrorel.core.components.DialogBottomSheet

class ChatActivityRecordAudioPermissionCallback(
    private val activity: ChatActivity
) : ActivityResultCallback<Boolean> {
  override fun onActivityResult(isGranted: Boolean) {
    if (!isGranted) {
      // While Android still allows a rationale, a non-cancellable sheet explains the need, and its
      // retry button requests the permission again. Otherwise, as after a permanent denial,
      // openPermissionNotifyDialog is shown.
      if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
              Manifest.permission.RECORD_AUDIO)) {
        val dialog = DialogBottomSheet.newInstance(
            message = activity.resources.getString(R.string.msg_reason_for_microphone_permission_in_chat),
            enable = activity.getString(com.lorrorel.core.R.string.text_re_try),
            disable = activity.getString(com.lorrorel.core.R.string.text_i_am_sure),
            isCancellable = false,
            onClickEnable = { activity.requestRecordAudioPermission() })
        dialog.show(activity.supportFragmentManager, "pop_up_dialog")
      } else {
        activity.openPermissionNotifyDialog()
      }
    }
  }
}
