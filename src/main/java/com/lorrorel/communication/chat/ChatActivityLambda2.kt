/*
 * Click handler whose classId picks the action: 0 opens the call-option bottom sheet for the
 * chat's recipient, 1 closes a CustomPauseTypeDialog, and any other id clears the street pick-up
 * dialog's destination and resets its fare estimate. The target is cast to the type each case
 * needs, so a mismatched pair throws ClassCastException.
 */
package com.lorrorel.communication.chat

import android.view.View
import com.lorrorel.communication.components.ChooseCallDialog
import com.lorrorel.pause.components.CustomPauseTypeDialog
import com.lorrorel.provider.dialogs.CreateStreetPickUpDialog
import com.lorrorel.core.utils.CurrencyUtils
import com.skydoves.balloon.`Balloon$Builder$$ExternalSyntheticLambda1`

class ChatActivityLambda2(private val target: Any, private val classId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                val activity = target as ChatActivity
                // A missing recipient or a missing name gives an empty name rather than failing.
                val s =
                    activity.recipient?.fullName ?: ""
                val recipientName = s
                // The sheet gets no phone number and is marked as opened from chat; the three
                // callbacks built below are all bound to this activity.
                val callNumber = ""
                val isChat = true
                val function0 =
                    ChatActivityLambda27(activity, 0)
                val function1 =
                    ChatActivityLambda28(activity, 0)
                val function12 = `Balloon$Builder$$ExternalSyntheticLambda1`(activity, 1)
                val chooseBottomSheet =
                    ChooseCallDialog.newInstance(
                        recipientName,
                        callNumber,
                        isChat,
                        function0,
                        function1,
                        function12
                    )
                // The tag names this sheet in the activity's fragment manager.
                chooseBottomSheet.show(
                    activity.supportFragmentManager,
                    "pop_up_choose_call_option"
                )
            }
            1 -> {
                val customPauseTypeDialog1 = CustomPauseTypeDialog.Companion
                val customPauseTypeDialog = target as CustomPauseTypeDialog
                customPauseTypeDialog.dismiss()
            }
            else -> {
                val customDialog = CreateStreetPickUpDialog.Companion
                val currency = CurrencyUtils.getInstance()
                val createStreetPickUpDialog = target as CreateStreetPickUpDialog
                // The fare becomes the CurrencyUtils amount for "0" in the dialog's own currency.
                createStreetPickUpDialog.fareEstimate = currency.getAmount(
                    createStreetPickUpDialog.currency, "0"
                )
                val binder = createStreetPickUpDialog.binding
                // The binding, the optional-detail view and the text view may each be null; a null
                // only skips clearing the text, and desLocation is still cleared below.
                if (binder != null) {
                    val binderContent = binder.ilOptionalDetail
                    if (binderContent != null) {
                        val ediText = binderContent.tvDestinationAddress
                        ediText?.text = ""
                    }
                }
                createStreetPickUpDialog.desLocation = null
            }
        }
    }
}
