/*
 * Maps classId to one of six actions on target: closing the top-up screen, opening upcoming
 * competitions, answering the current trip with code 0, sending a back press to the customer
 * sheet, reporting a completed payment sheet, or reading Bacs mandate arguments. The effect-only
 * cases return Unit. Only the last case returns a value, and it throws rather than return null.
 */
package com.lorrorel.payment.topup

import android.content.Intent
import com.lorrorel.champion_league.competition.OnGoingCompetitionListActivity
import com.lorrorel.champion_league.competition.UpComingCompetitionListActivity
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.models.GetTripsResponse.GetTripsResponse
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.customersheet.CustomerSheetViewAction
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationContract

class TopUpActivityLambda26(private val target: Any, private val classId: Int) : Function0<Any?> {
    operator override fun invoke(): Any? {
        when (classId) {
            0 -> {
                (target as TopUpActivity).finishAfterTransition()
                return Unit
            }

            1 -> {
                val activity = target as OnGoingCompetitionListActivity
                val intent = Intent(activity, UpComingCompetitionListActivity::class.java)
                // Forward the deep link data and action of the current screen as they came
                intent.data = activity.intent.data
                intent.action = activity.intent.action
                // A negative request code means no result comes back to onActivityResult, so this
                // behaves as a plain start.
                activity.startActivityForResult(intent, -1, null)
                return Unit
            }

            2 -> {
                val activity = target as MainDrawerActivity
                val mainDrawerViewModel = activity.mainDrawerViewModel
                val tripResponse: GetTripsResponse? = activity.mainDrawerViewModel.tripResponse
                // tripId is null when no trip response is held.
                mainDrawerViewModel.tripResponds(0, tripResponse?.tripId, false)
                return Unit
            }

            // The back press is routed to the customer sheet view model rather than closing the
            // activity here.
            3 -> {
                (target as CustomerSheetActivity).viewModel
                    .handleViewAction(CustomerSheetViewAction.OnBackPressed)
                return Unit
            }

            // tryEmit is used because invoke is not a suspend function and cannot call emit.
            4 -> {
                (target as PaymentSheetViewModel)._paymentSheetResult.tryEmit(PaymentSheetResult.Completed)
                return Unit
            }

            else -> {
                // Covers every classId other than 0 to 4.
                val intent: Intent = (target as BacsMandateConfirmationActivity).intent
                return BacsMandateConfirmationContract.Args.fromIntent(intent)
                    ?: throw IllegalStateException(
                        "Cannot start Bacs mandate confirmation flow without arguments"
                    )
            }
        }
    }

}
