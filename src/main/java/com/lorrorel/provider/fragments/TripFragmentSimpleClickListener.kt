/*
 * Dispatches a click to one of seven screens by classId, casting target to the type each case
 * expects. Depending on the case, it opens the trip chat, retries a failed load, dismisses a
 * dialog, submits typed input, or leaves the vehicle details screen.
 */
package com.lorrorel.provider.fragments

import android.view.View
import com.lorrorel.champion_league.competition.OnGoingCompetitionListActivity
import com.lorrorel.communication.call.QuickCallReplyDialog
import com.lorrorel.core.components.ConfirmWithInputDialog
import com.lorrorel.feedback.comment.ReasonCategorySelectionPopup
import com.lorrorel.provider.activities.AddVehicleDetailActivity
import com.lorrorel.provider.activities.SelectVehicleActivity

class TripFragmentSimpleClickListener(private val target: Any?, private val classId: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (classId) {
            0 -> (target as TripFragment).chatWithUser(true)

            1 -> (target as OnGoingCompetitionListActivity).apply {
                // Retry order: hide the error layout, update the shimmer, then reload with true.
                binding.layoutError.hide()
                updateShimmer()
                loadData(true)
            }

            2 -> (target as QuickCallReplyDialog).dismiss()

            3 -> (target as ConfirmWithInputDialog).apply {
                // The input text is read and passed to onClickSubmit before the dialog is
                // dismissed.
                onClickSubmit(binding.etInput.text.toString())
                dismiss()
            }

            4 -> (target as ReasonCategorySelectionPopup).dismiss()

            5 -> (target as AddVehicleDetailActivity).goWithBackArrow()

            else -> (target as SelectVehicleActivity).also {
                // Same retry order as case 1: hide the error, turn on the shimmer, then request
                // the provider's vehicle list again.
                it.binding.layoutError.hide()
                it.updateShimmerUI(true)
                it.vehicleSelectionViewModel.getProviderVehicleList()
            }
        }
    }
}
