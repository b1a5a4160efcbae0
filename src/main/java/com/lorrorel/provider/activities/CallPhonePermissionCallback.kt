/*
 * Handles the CALL_PHONE permission result. A grant places the call to the number held in callTo.
 * A denial that still merits a rationale shows a retry pop-up wired to
 * MainDrawerActivityDialogAction(activity, 0). A denial with no rationale opens the notify dialog.
 */
package com.lorrorel.provider.activities

import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseDialogFragment
import com.lorrorel.core.components.CustomPopUpDialog

class CallPhonePermissionCallback(
    private val activity: MainDrawerActivity
) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(granted: Boolean) {
        if (granted) {
            activity.makePhoneCallToUser(activity.callTo)
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CALL_PHONE")) {
            val string = activity.resources.getString(R.string.msg_reason_for_call_permission)
            val string2 = activity.getString(R.string.text_i_am_sure)
            val newInstance: BaseDialogFragment = CustomPopUpDialog.newInstance(
                0, string, null, null, activity.getString(R.string.text_re_try), string2, true,
                MainDrawerActivityDialogAction(activity, 0)
            )
            if (activity.appForeground) {
                newInstance.show(activity.supportFragmentManager, "pop_up_dialog")
            }
        } else {
            // Passes true here, while the location flow passes false to the same dialog.
            activity.openPermissionNotifyDialog(true)
        }
    }
}
