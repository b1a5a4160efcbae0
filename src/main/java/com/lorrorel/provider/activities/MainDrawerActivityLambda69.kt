/*
 * A click listener that casts its target according to classId and performs one action. For 0 it
 * closes the drawer and, unless the sheet tagged dialog_logout is already visible, builds a logout
 * confirmation sheet. The other values press back on a profile or OTP screen, or pick the first
 * SIM and dismiss the selection dialog.
 */
package com.lorrorel.provider.activities

import android.view.View
import androidx.core.view.GravityCompat
import com.lorrorel.champion_league.championProfile.ChampionProfileActivity
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.payment.components.SimCardSelectionDialog
import com.lorrorel.provider.R

class MainDrawerActivityLambda69(private val target: Any, private val classId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> { with (target as MainDrawerActivity) {
                // The drawer closes before the visibility check, so it closes even when no new
                // sheet is created.
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                // Avoid showing multiple instances of the logout dialog
                val fragment = supportFragmentManager.findFragmentByTag("dialog_logout") as DialogBottomSheet?
                if (fragment == null || !fragment.isVisible) {
                    val dialogSheetFragment: BaseBottomSheetDialogFragment = DialogBottomSheet.newInstance(
                        0,
                        getString(R.string.text_logout),
                        getString(R.string.redesign_pop_up_msg_logout),
                        null,
                        getString(R.string.redesign_text_yes_logout),
                        getString(com.lorrorel.core.R.string.btn_cancel),
                        true,
                        false,
                        true,
                        false,
                        { isClickPositive, _ ->
                            if (isClickPositive) {
                                // Only a positive click reaches logout. Cancelling the sheet does
                                // nothing here.
                                mainDrawerViewModel.logout()
                            }
                        }, null
                    )
                    // When appForeground is false the sheet is built but never shown, and nothing
                    // shows it later.
                    if (appForeground)
                        // The same tag is used for the lookup above, so the duplicate check finds
                        // this sheet on the next click.
                        dialogSheetFragment.show(supportFragmentManager, "dialog_logout")
                }
            } }
            1 -> { (target as ChampionProfileActivity).onBackPressedDispatcher.onBackPressed() }
            // onClickSim1 runs before dismiss, so the callback fires while the dialog is still
            // showing.
            2 -> { with (target as SimCardSelectionDialog) { onClickSim1(); dismiss() } }
            else -> { (target as ForgotPasswordOtpActivity).onBackPressedDispatcher.onBackPressed() }
        }
    }
}
