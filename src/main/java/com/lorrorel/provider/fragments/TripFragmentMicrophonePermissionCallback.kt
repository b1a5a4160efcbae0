/*
 * Receives the Boolean result of the RECORD_AUDIO permission request for TripFragment. A grant
 * does nothing here. A denial builds one of two CustomPopUpDialogs: a retry dialog whose enable
 * button launches requestMicrophonePermission again, or a settings dialog whose enable button
 * launches microphoneSettingsResult with the app settings intent.
 */
package com.lorrorel.provider.fragments

import android.Manifest

import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat

import com.lorrorel.core.R
import com.lorrorel.core.components.CustomPopUpDialog
import com.lorrorel.core.extensions.getAppSettingsIntent

class TripFragmentMicrophonePermissionCallback(private val fragment: TripFragment) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(isGranted: Boolean) {
        if (!isGranted) {
            // Android returns true here after an ordinary denial, and false when the user has
            // asked not to be asked again. So true offers a retry, and false sends the user to
            // settings, where the permission can still be granted.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    fragment.drawerActivity,
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                val popUpDialog =
                    CustomPopUpDialog.newInstance(
                        title = fragment.resources.getString(R.string.msg_reason_for_microphone_permission),
                        onClickEnable = { fragment.requestMicrophonePermission.launch(Manifest.permission.RECORD_AUDIO) },
                        enable = fragment.getString(R.string.text_re_try),
                        disable = fragment.getString(R.string.text_i_am_sure),
                    )
                // A DialogFragment shown on a detached fragment, or after the activity has saved
                // its state, can throw IllegalStateException. The dialog is only shown while the
                // fragment is added and the activity reports appForeground. Otherwise the denial
                // produces no UI at all.
                if (fragment.isAdded && fragment.drawerActivity.appForeground) {
                    popUpDialog.show(fragment.drawerActivity.supportFragmentManager, "pop_up_dialog")
                }
            }
            else {
                val popUpDialog =
                    CustomPopUpDialog.newInstance(
                        title = fragment.resources.getString(R.string.msg_permission_microphone),
                        onClickEnable = { fragment.microphoneSettingsResult.launch(fragment.drawerActivity.getAppSettingsIntent()) },
                        enable = fragment.getString(R.string.text_settings),
                        disable = fragment.getString(R.string.text_exit_caps),
                    )
                // This is the same guard as the retry branch. Here the dialog's enable button
                // opens app settings rather than asking for the permission again.
                if (fragment.isAdded && fragment.drawerActivity.appForeground) {
                    popUpDialog.show(fragment.drawerActivity.supportFragmentManager, "pop_up_dialog")
                }
            }
        }
    }
}
