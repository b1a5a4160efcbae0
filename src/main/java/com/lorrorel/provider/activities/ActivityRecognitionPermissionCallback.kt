/*
 * Handles the result of the activity recognition permission request. A grant sends control back to
 * the activity's recognition check. A denial that Android says still merits a rationale shows a
 * retry pop-up. Any other denial opens the activity's notify dialog.
 */
package com.lorrorel.provider.activities

import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import com.lorrorel.core.base.BaseDialogFragment
import com.lorrorel.core.components.CustomPopUpDialog
import com.lorrorel.provider.R
import com.lorrorel.provider.fragments.SelmeViaFragmentDialogAction

class ActivityRecognitionPermissionCallback(
    private val activity: MainDrawerActivity
) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(granted: Boolean) {
        if (granted) {
            activity.checkActivityRecognitionPermission()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACTIVITY_RECOGNITION")) {
            val string = activity.resources.getString(R.string.msg_reason_for_activity_detection_permission)
            val string2 = activity.getString(com.lorrorel.core.R.string.text_i_am_sure)
            val newInstance: BaseDialogFragment = CustomPopUpDialog.newInstance(
                0, string, null, null, activity.getString(com.lorrorel.core.R.string.text_re_try), string2, true,
                SelmeViaFragmentDialogAction(activity, 1)
            )
            // When appForeground is false the dialog is built but dropped, not queued.
            if (activity.appForeground) {
                newInstance.show(activity.supportFragmentManager, "pop_up_dialog")
            }
        } else {
            activity.openPermissionNotifyForActivityRecognitionDialog()
        }
    }
}
