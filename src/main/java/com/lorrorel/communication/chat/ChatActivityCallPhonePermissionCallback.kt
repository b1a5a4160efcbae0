/*
 * Handles the CALL_PHONE permission result in three ways. A grant places the call. A denial that
 * still allows a rationale shows a retry sheet. Any other denial goes to the activity's permission
 * notice dialog.
 */
package com.lorrorel.communication.chat

import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import com.lorrorel.core.R
import com.lorrorel.core.components.DialogBottomSheet

class ChatActivityCallPhonePermissionCallback(val activity: ChatActivity) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(isGranted: Boolean) {
        // The call goes to the activity's current recipientPhone, and only once CALL_PHONE is
        // granted.
        if (isGranted) {
            activity.makePhoneCallToChampion(activity.recipientPhone)
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CALL_PHONE")) {
            // The retry button runs ChatActivityLambda26 with the activity and 0. No handler is
            // passed for the decline button.
            val fragment = DialogBottomSheet.newInstance(
                message = activity.resources.getString(R.string.msg_reason_for_call_permission),
                enable = activity.getString(R.string.text_re_try),
                disable = activity.getString(R.string.text_i_am_sure),
                onClickEnable = { ChatActivityLambda26(activity, 0).invoke() }
            )
            fragment.show(activity.supportFragmentManager, "pop_up_dialog")
        } else {
            // This is reached when no rationale is due, for example after the user chose not to be
            // asked again.
            activity.openPermissionNotifyDialog()
        }
    }
}
