/*
 * Handles clicks for three screens chosen by classId. For a TripFragment it sends the back-to-back
 * switch state to the drawer view model. For BonusEarningsActivity it clears the date filter. For
 * any other value it closes a number picker and passes on the chosen number.
 */
package com.lorrorel.provider.fragments

import android.view.View
import com.lorrorel.bonus.earning.BonusEarningsActivity
import com.lorrorel.provider.dialogs.NumberPickerBottomSheetDialog

class TripFragmentBackToBackClickListener(private val target: Any?, private val classId: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (classId) {
            0 -> (target as TripFragment).run {
                // The switch is disabled before the update call, and nothing in this listener
                // enables it again.
                binding.layoutClientDetail.swBackToBack.isEnabled = false
                when (binding.layoutClientDetail.swBackToBack.isChecked) {
                    // A checked switch sends 1 and an unchecked one sends 0, both with the stored
                    // trip id.
                    true -> drawerActivity.mainDrawerViewModel.updateBackToBack(
                        preferenceHelper.tripId,
                        1
                    )

                    else -> drawerActivity.mainDrawerViewModel.updateBackToBack(
                        preferenceHelper.tripId,
                        0
                    )
                }
            }

            1 -> (target as BonusEarningsActivity).apply {
                // Both date bounds are zeroed before the chip is hidden and resetFilters runs.
                fromDateSetTime = 0
                toDateSetTime = 0
                binding.llDetail.chipFilterDate.visibility =
                    View.GONE
                resetFilters()
            }

            else -> (target as NumberPickerBottomSheetDialog).apply {
                // The dialog is dismissed first, then selectedNumber is handed to onClickValidate.
                dismiss()
                onClickValidate(selectedNumber)
            }
        }
    }
}
