/*
 * Serves as one click listener for five unrelated views, picking the action by classId and casting
 * the stored target to match. Id 0 opens the top-up warnings dialog with the activity's withdraw
 * flag and amount limits. Ids 1 to 3 delegate to a progress bar, go back, or retry a list load.
 * Any other id treats the target as a text-entry dialog that only acts when its field is
 * non-empty.
 */
package com.lorrorel.payment.topup

import android.text.TextUtils
import android.view.View
import com.lorrorel.bonus.earning.BonusEarningsActivity
import com.lorrorel.champion_league.competition.UpComingCompetitionListActivity
import com.lorrorel.core.components.CustomEnterDetailDialog
import com.lorrorel.core.databinding.DialogEnterDetailBinding
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.payment.components.TopupWarningsDialog
import com.akexorcist.roundcornerprogressbar.IconRoundCornerProgressBar

// Shared click listener; classId selects which action runs on target.
class TopUpActivityLambda2(
    val target: Any,
    val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val self = target
        when (classId) {
            0 -> {
                val activity: TopUpActivity = self as TopUpActivity
                // Passes the withdraw flag and the minimum and maximum amounts as they are at
                // click time. The dialog is registered under the tag "TopupWarningsDialog".
                TopupWarningsDialog.newInstance(activity.isWithdraw, activity.minTopUpAmount, activity.maxTopUpAmount).show(activity.getSupportFragmentManager(), "TopupWarningsDialog")
                return
            }
            1 -> {
                // Forwards the clicked view to IconRoundCornerProgressBar's static handler
                // together with the bar itself.
                IconRoundCornerProgressBar.`$r8$lambda$GN_as71uJDDGR2O7gHqqlDyl7jQ`(self as IconRoundCornerProgressBar, view)
                return
            }
            2 -> {
                (self as BonusEarningsActivity).getOnBackPressedDispatcher().onBackPressed()
                return
            }
            3 -> {
                val activity: UpComingCompetitionListActivity = self as UpComingCompetitionListActivity
                // Retry order: hide the error layout, update the shimmer, then reload with true.
                activity.binding.layoutError.hide()
                activity.updateShimmer()
                activity.loadData(true)
                return
            }
            else -> {
                val customEnterDetailDialog: CustomEnterDetailDialog = self as CustomEnterDetailDialog
                // With an empty field the click is ignored and the dialog stays open.
                if (TextUtils.isEmpty((customEnterDetailDialog.binding as DialogEnterDetailBinding).etDetail.getText())) {
                    return
                }

                // The callback receives the text before the keyboard is hidden and the dialog
                // dismissed. requireActivity throws if the dialog is no longer attached at that
                // point.
                customEnterDetailDialog.onClickEnable.invoke((customEnterDetailDialog.binding as DialogEnterDetailBinding).etDetail.getText().toString())
                customEnterDetailDialog.requireActivity().hideKeyboard()
                customEnterDetailDialog.dismiss()
                return
            }
        }
    }
}
