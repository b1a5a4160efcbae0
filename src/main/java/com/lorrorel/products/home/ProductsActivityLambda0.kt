/*
 * One View.OnClickListener that serves several screens: classId picks the action and captured is
 * cast to the matching activity or dialog. Each branch casts without checking, so a classId paired
 * with the wrong object throws ClassCastException on click. Any classId other than 0 to 4 is
 * handled as the trip-pause dialog.
 */
package com.lorrorel.products.home

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.view.GravityCompat
import com.lorrorel.champion_league.home.MelvoRiaHomeActivity
import com.lorrorel.communication.chat.ChatActivity
import com.lorrorel.provider.R
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.activities.MinimumActivity
import com.lorrorel.provider.dialogs.CreateSharedStreetPickupDialog
import com.lorrorel.provider.dialogs.tripPause.CreateTripPauseDialog
import com.lorrorel.provider.utils.Utils

class ProductsActivityLambda0(
    private val captured: Any,
    private val classId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                (captured as ProductsActivity).onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                (captured as MelvoRiaHomeActivity).onBackPressedDispatcher.onBackPressed()
            }
            2 -> {
                captured as ChatActivity
                captured.sendMessage()
            }
            3 -> {
                captured as MainDrawerActivity
                captured.binding.drawerLayout.closeDrawer(GravityCompat.START)
                val intent = Intent(captured, MinimumActivity::class.java)
                // Forward the current deep link data and action as they came
                intent.data = captured.intent.data
                intent.action = captured.intent.action
                // A negative request code means no result comes back to onActivityResult, so this
                // behaves like a plain start with the copied intent.
                captured.startActivityForResult(intent, -1, null)
            }
            4 -> {
                captured as CreateSharedStreetPickupDialog
                captured.onClickViewEstimate.invoke()
            }
            else -> {
                captured as CreateTripPauseDialog
                // The typed reason is trimmed, so text made only of spaces counts as empty in the
                // check below.
                val other = captured.binding.etOtherReason.text.toString().trim()
                // The typed reason replaces pauseReason only when the Other option is checked;
                // otherwise pauseReason keeps the value chosen earlier.
                if (captured.binding.rbReasonOther.isChecked) {
                    captured.pauseReason = other
                }
                // TextUtils.isEmpty is true for null as well, so an unset reason shows the toast
                // and the dialog stays open.
                if (TextUtils.isEmpty(captured.pauseReason)) {
                    Utils.showToast(
                        captured.requireActivity().resources.getString(R.string.msg_plz_give_valid_reason),
                        captured.requireActivity()
                    )
                } else {
                    // The callback gets the reason before the dialog is dismissed.
                    captured.onClickEnable.invoke(captured.pauseReason)
                    captured.dismiss()
                }
            }
        }
    }
}
