/*
 * Routes one click listener to three screens chosen by classId. A value of 0 hides the
 * upload-success view on PauseRequestActivity and reloads the leave request detail. A value of 1
 * calls goWithBackArrow on SelectVehicleActivity, and any other value dismisses a
 * NotifyTripCoveredByAssistanceDialog.
 */
package com.lorrorel.pause.pause_request

import android.text.TextUtils
import android.view.View
import com.lorrorel.provider.activities.SelectVehicleActivity
import com.lorrorel.provider.dialogs.NotifyTripCoveredByAssistanceDialog

class ActionClickListener(
    private val classId: Int,
    private val target: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (classId) {
            0 -> {
                // The cast throws if target is not the type that matches classId.
                val activity = target as PauseRequestActivity
                activity.binding.uploadedSuccess.hide()
                // A null or empty pauseRequestId skips the reload, but the success view is still
                // hidden.
                activity.pauseRequestId?.let { pauseRequestId ->
                    if (!TextUtils.isEmpty(pauseRequestId))
                        activity.pauseRequestViewModel.getLeaveRequestDetail(
                            pauseRequestId
                        )
                }
            }
            1 -> (target as SelectVehicleActivity).goWithBackArrow()
            else -> (target as NotifyTripCoveredByAssistanceDialog).dismiss()
        }
    }
}
