/*
 * Runs one of four actions chosen by classId, casting activity to the type each branch needs.
 * Branch 0 reports a trip event and opens a chat link for the recipient phone. Branch 1 asks
 * MainDrawerActivity for notification permission, and branch 2 returns an acknowledged mandate
 * result and finishes. Any other classId returns an error request executor; only that last branch
 * returns something other than Unit.
 */
package com.lorrorel.communication.chat

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.lorrorel.core.models.websocketEvent.tripEvent.TripEvent
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.activities.MainDrawerActivity
import com.stripe.android.paymentsheet.ui.SepaMandateActivity
import com.stripe.android.paymentsheet.ui.SepaMandateResult
import com.stripe.android.stripe3ds2.transaction.StripeErrorRequestExecutor
import com.stripe.android.stripe3ds2.views.ChallengeActivity

/** Runs one of several merged actions on [activity], selected by [classId]. */
class ChatActivityWhatsAppLambda(val activity: AppCompatActivity, val classId: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                val chatActivity = activity as ChatActivity
                val tripEvent: TripEvent = chatActivity.generateTripEvent(1)
                chatActivity.lorrorelNavigation.sendEvent(tripEvent)
                val recipientPhone = chatActivity.recipientPhone
                // startActivity can throw, for example when no app handles the VIEW intent. The
                // exception is logged with the activity's tag, and the action still returns Unit.
                try {
                    val intent = Intent("android.intent.action.VIEW")
                    intent.data = Uri.parse("https://wa.me/" + recipientPhone)
                    chatActivity.startActivity(intent)
                } catch (e: Exception) {
                    AppLog.handleException(chatActivity.TAG, e)
                }
                return Unit
            }
            1 -> {
                (activity as MainDrawerActivity).askPostNotificationPermission()
                return Unit
            }
            2 -> {
                val intent = Intent().putExtra("extra_activity_result", SepaMandateResult.Acknowledged)
                val sepaMandateActivity = activity as SepaMandateActivity
                // -1 is RESULT_OK. The result is set before finish so the caller receives it with
                // the Acknowledged extra.
                sepaMandateActivity.setResult(-1, intent)
                sepaMandateActivity.finish()
                return Unit
            }
            else -> {
                val factory = StripeErrorRequestExecutor.Factory(ChallengeActivity.WORK_CONTEXT)
                val challengeActivity = activity as ChallengeActivity
                // The executor targets the ACS URL from the challenge configuration and runs on
                // the shared work context.
                return factory.create(
                    challengeActivity.viewArgs.creqExecutorConfig.acsUrl,
                    challengeActivity.errorReporter
                )
            }
        }
    }
}
