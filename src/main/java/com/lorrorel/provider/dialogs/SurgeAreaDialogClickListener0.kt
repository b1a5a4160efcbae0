/*
 * Routes one click to one of four actions, and classId decides how target is cast. Id 0 dismisses
 * a SurgeAreaDialog, 1 clears the bonus status filter, 2 hides the keyboard and closes the detail
 * dialog, and any other id presses back on SettingActivity. A target whose type does not match its
 * id makes the cast throw.
 */
package com.lorrorel.provider.dialogs

import android.view.View
import androidx.core.view.isVisible
import com.lorrorel.bonus.earning.BonusEarningsActivity
import com.lorrorel.core.components.CustomEnterDetailDialog
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.provider.activities.SettingActivity

// Click listener shared by several screens; classId selects the behaviour for the given target
class SurgeAreaDialogClickListener0(private val target: Any, private val classId: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (classId) {
            0 -> {
                (target as SurgeAreaDialog).dismiss()
            }
            1 -> {
                (target as BonusEarningsActivity).run {
                    bonusStatus = ""
                    binding.llDetail.chipFilterStatus.isVisible = false
                    resetFilters()
                }
            }
            2 -> {
                (target as CustomEnterDetailDialog).apply {
                    // requireActivity throws if the dialog is no longer attached, which is why the
                    // keyboard is hidden before dismiss.
                    requireActivity().hideKeyboard()
                    dismiss()
                }
            }
            else -> {
                (target as SettingActivity).onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
