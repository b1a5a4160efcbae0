/*
 * A one-argument function that casts its argument and receiver according to caseId. Case 0 hides
 * the quick-reply card and sends the chosen reply. Case 1 passes a hall-of-fame item to the
 * adapter's click callback. Case 2 stores a device token and then logs in. Any other value pairs a
 * form entry with a SameAsShippingElement identifier. Cases 0 to 2 return Unit; only the last case
 * returns a list.
 */
package com.lorrorel.communication.chat

import com.lorrorel.champion_league.halloffame.HallOfFameSectionAdapter
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.HallOfFameContentItem
import com.lorrorel.provider.activities.EnterPasswordActivity
import com.stripe.android.uicore.elements.SameAsShippingElement
import com.stripe.android.uicore.forms.FormFieldEntry

class ChatActivityExternalSyntheticLambda15(val receiver: Any?, val caseId: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val target = receiver
        when (caseId) {
            0 -> {
                val reply = value as String
                val activity = target as ChatActivity
                // 8 is View.GONE
                activity.binding.cvQuickReply.visibility = 8
                activity.sendMessage(reply)
                return Unit
            }
            1 -> {
                val item = value as HallOfFameContentItem
                (target as HallOfFameSectionAdapter).onClickMember.invoke(item)
                return Unit
            }
            2 -> {
                val token = value as String?
                val activity = target as EnterPasswordActivity
                val preferenceHelper = activity.preferenceHelper
                // The token is stored before login is called with the activity's driver.
                preferenceHelper.putDeviceToken(token!!)
                activity.login(activity.driver)
                return Unit
            }
            else -> {
                val entry = value as FormFieldEntry
                return listOf((target as SameAsShippingElement).identifier to entry)
            }
        }
    }
}
