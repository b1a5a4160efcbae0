package com.lorrorel.provider.home.help

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.lorrorel.core.components.DialogDateFilter
import com.lorrorel.provider.activities.EarningActivity
import com.lorrorel.provider.activities.IncentiveActivity

/** Click listener shared by several screens; [classId] selects which handler runs. */
class HelpActivityExternalSyntheticLambda0(private val target: Any, private val classId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The target must be the type expected for the classId, or the cast throws. Any id other
        // than 0 or 1 is treated as the earnings screen.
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
            else -> {
                val activity = this.target as EarningActivity
                val intent = Intent(activity, IncentiveActivity::class.java)
                // Forward the decoded deep link data and action of the current screen
                val uri: Uri? = if (activity.intent.data != null) {
                    // The data is decoded once and parsed again, so escapes become literal
                    // characters, e.g. "a%2Fb" becomes "a/b".
                    Uri.parse(Uri.decode(activity.intent.data.toString()))
                } else {
                    null
                }
                intent.data = uri
                intent.action = activity.intent.action
                // A negative request code means no result is sent back, as with startActivity.
                activity.startActivityForResult(intent, -1, null)
            }
        }
    }
}
