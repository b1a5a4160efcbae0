/*
 * Returns the result of one of two actions chosen by classId, casting activity to the expected
 * type. Branch 0 reports a trip event and starts a call to the recipient phone, returning Unit.
 * Any other classId builds a default challenge action handler from the ChallengeActivity's view
 * arguments and error reporter.
 */
package com.lorrorel.communication.chat

import androidx.appcompat.app.AppCompatActivity
import com.lorrorel.core.models.websocketEvent.tripEvent.TripEvent
import com.stripe.android.stripe3ds2.transaction.ChallengeActionHandler
import com.stripe.android.stripe3ds2.views.ChallengeActivity

/** Runs one of several merged actions on [activity], selected by [classId]. */
class ChatActivityPhoneCallLambda(val activity: AppCompatActivity, val classId: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                val chatActivity = activity as ChatActivity
                val tripEvent: TripEvent = chatActivity.generateTripEvent(0)
                // The event is sent before the call is placed.
                chatActivity.lorrorelNavigation.sendEvent(tripEvent)
                chatActivity.makePhoneCallToChampion(chatActivity.recipientPhone)
                return Unit
            }
            else -> {
                val challengeActivity = activity as ChallengeActivity
                return ChallengeActionHandler.Default(
                    challengeActivity.viewArgs.creqData,
                    challengeActivity.errorReporter,
                    challengeActivity.viewArgs.creqExecutorFactory,
                    ChallengeActivity.WORK_CONTEXT
                )
            }
        }
    }
}
