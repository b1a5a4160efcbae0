package com.lorrorel.provider.home.help

import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.lorrorel.core.components.DialogDateFilter

/** Click listener shared by several screens; [classId] selects which handler runs. */
class HelpActivityExternalSyntheticLambda0(private val target: Any, private val classId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The target must be the type expected for the classId, or the cast throws. (The earnings
        // screen's incentives button is EarningActivity's own listener.)
        when (this.classId) {
            0 -> (this.target as HelpActivity).onBackPressedDispatcher.onBackPressed()
            1 -> {
                val filter = this.target as DialogDateFilter
                val selectedStartingDate = filter.selectedStartingDate
                // The picker opens on the chosen start date, or today in UTC milliseconds when
                // none is set.
                val fragment: DialogFragment = filter.buildDatePicket(
                    selectedStartingDate ?: MaterialDatePicker.todayInUtcMilliseconds(),
                    HelpActivityExternalSyntheticLambda3(filter, 2)
                )
                try {
                    // Showing a dialog can throw, for example once the state is saved. The click
                    // then does nothing.
                    fragment.show(filter.childFragmentManager, "startDatePicker")
                } catch (e: Exception) {
                    // A picker that cannot be shown is ignored
                }
            }
        }
    }
}
