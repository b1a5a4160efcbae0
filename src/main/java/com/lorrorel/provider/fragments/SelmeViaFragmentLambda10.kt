/*
 * Holds five no-argument actions behind one function type, with kind choosing the branch and
 * target cast to the type that branch expects. Kinds 1 and 3 return a value: a dimension in whole
 * pixels and the configured Stripe account id. The other kinds run an action and return Unit.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.communication.chat.AddressSelectionActivity
import com.lorrorel.core.R
import com.lorrorel.core.components.CustomCountryDialog
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.home.help.HelpActivityLambda4
import com.lorrorel.provider.utils.getAppSettingsIntent
import com.stripe.android.PaymentConfiguration
import javax.inject.Provider

class SelmeViaFragmentLambda10(
    private val target: Any,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                (target as SelmeViaFragment).also { f ->
                    CustomCountryDialog.newInstance(
                        f.countryList,
                        HelpActivityLambda4(f, 3),
                    )
                        .show(f.childFragmentManager, "dialog_country")
                }
                Unit
            }

            1 -> {
                (target as AddressSelectionActivity).resources.getDimension(R.dimen._250sdp).toInt()
            }

            2 -> {
                (target as MainDrawerActivity).requestSettingsForCall.launch(getAppSettingsIntent(target))
                Unit
            }

            3 -> {
                (target as Provider<PaymentConfiguration>).get().stripeAccountId
            }

            else -> {
                (target as Function0<*>).invoke()
                Unit
            }
        }
}
