/*
 * Checks a runtime permission for an activity and takes one of three paths. If the permission is
 * already granted, it reports this through permissionResult.refresh. Otherwise it either shows a
 * rationale dialog whose positive button requests the permission, or requests it directly. The
 * result of a request arrives in the activity's onRequestPermissionsResult under requestCode.
 * refresh is called only in the already-granted case.
 */
package app.util

import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.analytics.Refreshable
import com.jalnoria.eber.driver.components.MessageDialogFragment
import com.lorrorel.provider.R

object PermissionHelper {

    fun ensurePermission(
        activity: AppCompatActivity,
        permission: String,
        requestCode: Int,
        rationaleMessage: String,
        permissionResult: Refreshable
    ) {
        if (ContextCompat.checkSelfPermission(
                activity,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // True after an earlier denial that did not block further prompts. On the first
            // request it is false, so the system dialog appears directly.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    permission
                )
            ) {
                val messageDialogFragment =
                    MessageDialogFragment.createStandardMessageDialog(
                        message = rationaleMessage,
                        positiveButtonText = activity.resources.getString(R.string.btn_allow),
                        negativeButtonText = activity.resources.getString(R.string.text_i_am_sure),
                        cancelable = true,
                        onPositiveClickListener = {
                            requestPermissions(activity, permission, requestCode)
                        }
                    )
                messageDialogFragment.show(activity.supportFragmentManager, "pop_up_dialog")
            } else {
                requestPermissions(activity, permission, requestCode)
            }
        } else {
            permissionResult.refresh()
        }
    }

    private fun requestPermissions(activity: AppCompatActivity, permission: String, requestCode: Int) {
        // The permission is wrapped in a single-element array because the platform call accepts
        // several at once.
        ActivityCompat.requestPermissions(activity,
            arrayOf(permission),
            requestCode)
    }

}
