/*
 * Holds five unrelated no-argument actions behind one Function0 object and picks one by classId,
 * casting target to the type that branch needs. Branch 0 opens invoice details for the map
 * fragment's fare estimate. The others read a Stripe account id, toggle edit mode on saved payment
 * methods, build a challenge entry view factory, or set a Boolean state to true. A target of the
 * wrong type for its classId makes the cast throw.
 */
package com.lorrorel.provider.fragments

import android.content.Intent
import androidx.compose.runtime.MutableState
import com.lorrorel.provider.invoice.InvoiceDetailsActivity
import com.stripe.android.payments.paymentlauncher.PaymentLauncherContract
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import com.stripe.android.paymentsheet.ui.SelectSavedPaymentMethodsInteractor
import com.stripe.android.stripe3ds2.views.ChallengeEntryViewFactory
import com.stripe.android.stripe3ds2.views.ChallengeFragment

class MapFragmentLambda21(
    private val target: Any?,
    private val classId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                val mapFragment = target as MapFragment
                // The launch is skipped when the fragment is detached or the app is in the
                // background, so a stale fragment never starts an activity; the branch still
                // returns Unit.
                if (mapFragment.isAdded && mapFragment.drawerActivity.appForeground) {
                    // Both the estimate and its invoices must be non-null, otherwise nothing is
                    // opened.
                    if (mapFragment.fareEstimateResponse != null && mapFragment.fareEstimateResponse!!.invoices != null) {
                        val i = Intent(mapFragment.drawerActivity, InvoiceDetailsActivity::class.java)
                        i.putExtra("invoice", mapFragment.fareEstimateResponse?.invoices)
                        // The incoming data URI is forwarded as is. A null URI stays null.
                        i.data = mapFragment.drawerActivity.intent.data
                        i.action = mapFragment.drawerActivity.intent.action
                        // A negative request code means no result comes back, so this acts as a
                        // plain start.
                        mapFragment.drawerActivity.startActivityForResult(i, -1, null)
                    }
                }
                return Unit
            }
            // Returns the account id as stored, which may itself be null.
            1 -> return (target as PaymentLauncherContract.Args).stripeAccountId
            2 -> {
                (target as PaymentSheetScreen.SelectSavedPaymentMethods).interactor.handleViewAction(
                    SelectSavedPaymentMethodsInteractor.ViewAction.ToggleEdit,
                )
                return Unit
            }
            3 -> return ChallengeEntryViewFactory((target as ChallengeFragment).requireActivity())
            else -> {
                (target as MutableState<Boolean>).value = true
                return Unit
            }
        }
    }
}
