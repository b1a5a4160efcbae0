/*
 * Hands street pickup data to the activity once the map fragment is present, unless the dialog
 * that the data would lead to is already showing. Non-empty data picks the shared or the regular
 * street pickup dialog by isShared. Null or empty data checks the service type dialog instead. In
 * each branch a showing dialog ends the run with no call; otherwise handleStreetPickupData gets
 * the data and the flag.
 */
package com.lorrorel.provider.activities

import android.text.TextUtils
import androidx.fragment.app.DialogFragment
import com.lorrorel.provider.fragments.MapFragment

class StreetPickupRunnable(
    private val activity: MainDrawerActivity,
    private val pickupData: String?,
    private val isShared: Boolean
) : Runnable {

    override fun run() {
        val fragment = activity.supportFragmentManager.findFragmentByTag("map_fragment") as MapFragment?
        if (fragment != null && (fragment.isInLayout || fragment.isAdded || fragment.isVisible)) {
            val data = pickupData
            val shared = isShared
            if (data != null && !TextUtils.isEmpty(data)) {
                if (shared) {
                    val createSharedStreetPickUpDialog: DialogFragment? = fragment.createSharedStreetPickUpDialog
                    if (createSharedStreetPickUpDialog != null) {
                        val dialog = createSharedStreetPickUpDialog.dialog
                        if (dialog != null && dialog.isShowing) {
                            return
                        }
                    }
                    activity.handleStreetPickupData(data, shared)
                } else {
                    val createStreetPickUpDialog: DialogFragment? = fragment.createStreetPickUpDialog
                    if (createStreetPickUpDialog != null) {
                        val dialog = createStreetPickUpDialog.dialog
                        if (dialog != null && dialog.isShowing) {
                            return
                        }
                    }
                    activity.handleStreetPickupData(data, shared)
                }
            } else {
                val selectServiceTypeDialog: DialogFragment? = fragment.selectServiceTypeDialog
                if (selectServiceTypeDialog != null) {
                    val dialog = selectServiceTypeDialog.dialog
                    if (dialog != null && dialog.isShowing) {
                        return
                    }
                }
                // Here data may be null or empty, and is passed on as is.
                activity.handleStreetPickupData(data, shared)
            }
        }
    }
}
