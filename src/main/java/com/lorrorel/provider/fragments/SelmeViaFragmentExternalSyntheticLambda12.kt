/*
 * Packs six unrelated no-argument actions into one function object: the classId given at
 * construction decides which branch invoke runs and how the single captured value is cast. Ids 0
 * to 4 each expect one specific captured type, and any other id falls to the last branch, so a
 * mismatched pair fails with a ClassCastException when invoked, not when built. Id 4 returns the
 * Stripe account id from the payment configuration provider, and every other branch returns Unit.
 */
package com.lorrorel.provider.fragments

import android.content.Intent
import android.net.Uri
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.feedback.rate.FeedBackBottomSheetDialog
import com.lorrorel.payment.topup.processor.ProcessorListActivity
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.invoice.InvoiceDetailsActivity
import com.lorrorel.provider.utils.getAppSettingsIntent
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentelement.embedded.DefaultEmbeddedContentHelper
import javax.inject.Provider

/**
 * Shared no-argument function object; [classId] selects which body runs on [captured].
 */
class SelmeViaFragmentExternalSyntheticLambda12(
    val captured: Any?,
    val classId: Int
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                val fragment = captured as SelmeViaFragment
                val fareEstimateResponse = fragment.fareEstimateResponse
                // Invoice details open only when the last fare estimate carries invoices; with no
                // estimate or null invoices the call does nothing.
                if (fareEstimateResponse?.invoices != null) {
                    val activity = fragment.drawerActivity
                    val intent = Intent(activity, InvoiceDetailsActivity::class.java)
                    // The property is read again here rather than through the local, so the extra
                    // carries whatever fareEstimateResponse holds at this moment.
                    intent.putExtra("invoice", fragment.fareEstimateResponse?.invoices)
                    // Forward the caller's deep link data and action to the launched screen
                    intent.data = if (activity.intent.data != null) {
                        // The incoming URI is passed on as received, with its percent-escapes
                        // left intact.
                        activity.intent.data
                    } else {
                        null
                    }
                    intent.action = activity.intent.action
                    // A negative request code such as -1 means no result is delivered back to this
                    // activity, and the null bundle adds no launch options.
                    activity.startActivityForResult(intent, -1, null)
                }
                return Unit
            }
            1 -> {
                val dialog = captured as FeedBackBottomSheetDialog
                // Connectivity is checked first, so an offline user sees the no-internet warning
                // even when no rating has been chosen.
                if (isInternetConnected(dialog.activity)) {
                    // A count of 0 means no stars were picked; only a non-zero count sends the
                    // rating together with the chosen comment, reason ids and trip id.
                    if (dialog.binding.llRatingView.ratingCount != 0) {
                        // Adding the subscription to the composite lets clearing it dispose a
                        // pending request; errors are shown.
                        dialog.feedbackViewModel.compositeDisposable.add(
                            dialog.feedbackViewModel.giveRating(
                                dialog.reasonsUtils.get().comment,
                                dialog.reasonsUtils.get().reasonIds,
                                dialog.tripId,
                                dialog.binding.llRatingView.ratingCount
                            ).subscribe(
                                { response -> dialog.handleRatingResponse(response) },
                                { throwable -> dialog.feedbackViewModel.parseError(throwable) }
                            )
                        )
                    } else {
                        dialog.feedbackViewModel.showWarningMsg(
                            dialog.resources.getString(com.lorrorel.feedback.R.string.msg_give_ratting)
                        )
                    }
                } else {
                    dialog.feedbackViewModel.showWarningMsg(
                        dialog.resources.getString(com.lorrorel.core.R.string.msg_no_internet)
                    )
                }
                return Unit
            }
            2 -> {
                (captured as ProcessorListActivity).binding.layoutError.show()
                return Unit
            }
            3 -> {
                val activity = captured as MainDrawerActivity
                // Launching through the registered launcher routes the settings screen's result
                // back to the callback of activityResultForSettings.
                activity.activityResultForSettings.launch(activity.getAppSettingsIntent())
                return Unit
            }
            4 -> {
                // The provider is read at call time, so the account id reflects the configuration
                // current then and may be null.
                return (captured as Provider<PaymentConfiguration>).get().stripeAccountId
            }
            else -> {
                (captured as DefaultEmbeddedContentHelper).setSelection(null)
                return Unit
            }
        }
    }
}
