/*
 * Routes a click to one of four actions chosen by classId, casting target to the type that case
 * expects, so a target of the wrong type fails with ClassCastException when clicked.
 */
package com.lorrorel.communication.chat

import android.view.View
import com.lorrorel.champion_league.championProfile.ChampionProfileActivity
import com.lorrorel.payment.components.SimCardSelectionDialog
import com.lorrorel.provider.invoice.InvoiceDetailsActivity

class ChatActivityLambda18(private val target: Any, private val classId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                val activity = target as ChatActivity
                // Clears the flag that the record touch listener sets on a swipe-up lock, then
                // ends that recording with LOCK_DONE.
                activity.isLocked = false
                activity.stopRecording(ChatActivity.RecordingBehaviour.LOCK_DONE)
            }
            1 -> {
                val championProfileActivity = target as ChampionProfileActivity
                championProfileActivity.binding.layoutError.hide()
                championProfileActivity.loadData(true)
            }
            2 -> {
                val simCardSelectionDialog = target as SimCardSelectionDialog
                simCardSelectionDialog.onClickSim2.invoke()
                simCardSelectionDialog.dismiss()
            }
            else -> {
                // Any classId other than 0, 1 or 2 lands here.
                val invoiceDetailsActivity = target as InvoiceDetailsActivity
                invoiceDetailsActivity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
