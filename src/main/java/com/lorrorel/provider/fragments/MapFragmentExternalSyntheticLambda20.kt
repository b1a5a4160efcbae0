/*
 * Runs one of four no-argument actions on the captured `f$0`, chosen by `$r8$classId`. The actions
 * are showing a country picker from a MapFragment, reading a publishable key, reporting that brand
 * choice options were shown, and building a challenge view model factory. Every id above 2 builds
 * the factory.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.core.components.CustomCountryDialog
import com.stripe.android.payments.paymentlauncher.PaymentLauncherContract
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor
import com.stripe.android.stripe3ds2.views.ChallengeActivityViewModel
import com.stripe.android.stripe3ds2.views.ChallengeFragment

/** Shared no-argument callback; `$r8$classId` selects which behaviour runs. */
class MapFragmentExternalSyntheticLambda20(
    @JvmField val `f$0`: Any?,
    @JvmField val `$r8$classId`: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (`$r8$classId`) {
            0 -> {
                val fragment = `f$0` as MapFragment
                // The dialog gets the fragment's country list and a callback that wraps the
                // fragment with selector 0.
                val dialog = CustomCountryDialog.newInstance(fragment.countryList, MapFragmentExternalSyntheticLambda45(fragment, 0))
                val childFragmentManager = fragment.childFragmentManager
                // The dialog is shown through the child fragment manager, so it belongs to this
                // fragment and is stored under the tag dialog_country.
                dialog.show(childFragmentManager, "dialog_country")
                Unit
            }
            1 -> (`f$0` as PaymentLauncherContract.Args).publishableKey
            2 -> {
                (`f$0` as UpdatePaymentMethodInteractor).handleViewAction(UpdatePaymentMethodInteractor.ViewAction.BrandChoiceOptionsShown)
                Unit
            }
            else -> {
                val fragment = `f$0` as ChallengeFragment
                // The factory is returned, not used here. It is built from the fragment's action
                // handler, transaction timer, error reporter and work context.
                ChallengeActivityViewModel.Factory(fragment.challengeActionHandler, fragment.transactionTimer, fragment.errorReporter, fragment.workContext)
            }
        }
    }
}
