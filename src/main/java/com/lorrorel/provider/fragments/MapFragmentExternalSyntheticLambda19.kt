/*
 * Runs one of six no-argument actions on the captured `f$0`, chosen by `$r8$classId`. The actions
 * are opening destination selection from a MapFragment, reporting a payment response, opening
 * shared preferences, reading a Stripe account id, completing a primary button's finish state, and
 * calling a plain function. Branches 2 and 3 return values; the others return Unit. Any id above 4
 * takes the plain function call.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.provider.activities.PaymentRequestActivity
import com.lorrorel.provider.utils.Utils
import com.stripe.android.cards.DefaultCardAccountRangeStore
import com.stripe.android.link.NativeLinkArgs
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.stripe.android.uicore.elements.`AddressElement$$ExternalSyntheticLambda1`

/** Shared no-argument callback; `$r8$classId` selects which behaviour runs. */
class MapFragmentExternalSyntheticLambda19(
    @JvmField val `f$0`: Any?,
    @JvmField val `$r8$classId`: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (`$r8$classId`) {
            0 -> {
                val fragment = `f$0` as MapFragment
                // Without internet, only a toast is shown. With internet, navigation also needs
                // the fragment to be attached and the app to be in the foreground.
                if (!fragment.drawerActivity.isInternetConnected()) {
                    Utils.showNoInternetToast(fragment.drawerActivity)
                } else if (fragment.isAdded && fragment.drawerActivity.appForeground) {
                    fragment.goToSelectDestination()
                }
                Unit
            }
            1 -> {
                val activity = `f$0` as PaymentRequestActivity
                // The payment id comes from the intent's payment_id extra, and getStringExtra
                // returns null if the extra is absent.
                activity.baseViewModel.responsePayment(activity.intent.getStringExtra("payment_id"), false, `AddressElement$$ExternalSyntheticLambda1`(activity, 1))
                Unit
            }
            // Mode 0 is Context.MODE_PRIVATE.
            2 -> (`f$0` as DefaultCardAccountRangeStore).context.getSharedPreferences("InMemoryCardAccountRangeSource.Store.2", 0)
            3 -> (`f$0` as NativeLinkArgs).stripeAccountId
            4 -> {
                val state = `f$0` as PrimaryButton.State
                // Only the FinishProcessing state runs its completion callback; other states do
                // nothing.
                if (state is PrimaryButton.State.FinishProcessing) {
                    state.onComplete.invoke()
                }
                Unit
            }
            else -> {
                (`f$0` as Function0<*>).invoke()
                Unit
            }
        }
    }
}
