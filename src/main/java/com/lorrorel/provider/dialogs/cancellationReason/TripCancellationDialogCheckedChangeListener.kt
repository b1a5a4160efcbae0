/*
 * Routes a checked change to one of two fragments by classType and acts only when the user pressed
 * the button. With 0 it casts the fragment to TripCancellationDialog and shows or hides the
 * other-reason group, clearing the list selection when the group is shown. Any other value casts
 * the fragment to NotificationSettingsFragment and stores the new state through its
 * preferenceHelper.
 */
package com.lorrorel.provider.dialogs.cancellationReason

import android.view.View
import android.widget.CompoundButton

import androidx.fragment.app.Fragment

import com.lorrorel.provider.home.notification_settings.NotificationSettingsFragment

// Shared checked-change listener; classType selects which screen owns the switch
class TripCancellationDialogCheckedChangeListener(private val classCtx: Fragment, private val classType: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (classType) {
            0 -> {
                val callerClass: TripCancellationDialog = classCtx as TripCancellationDialog
                // isPressed is true only while the button is being touched, so checks set from
                // code change nothing here.
                if (buttonView?.isPressed == true) {
                    if (isChecked) {
                        callerClass.binding.gpOtherReason.visibility = View.VISIBLE
                        (callerClass.binding.rcvReasons.adapter as CancellationReasonAdapter).clearSelection()
                    } else {
                        callerClass.binding.gpOtherReason.visibility = View.GONE
                    }
                }
            }
            else -> {
                val callerClass: NotificationSettingsFragment = classCtx as NotificationSettingsFragment
                if (buttonView?.isPressed == true) {
                    callerClass.preferenceHelper.putIsPushNotificationSoundOn(isChecked)
                }
            }
        }
    }
}
