/*
 * Maps a value to a result by kind.
 */
package com.lorrorel.provider.activities

import com.lorrorel.core.models.SubmitSurveyResponse
import com.stripe.android.model.CardBrand
import com.stripe.android.paymentsheet.ui.PrimaryButton

class MainDrawerActivityResultFunction(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 only cast the value, which throws ClassCastException for null or
                // another type, and return Unit.
                value as SubmitSurveyResponse
                return Unit
            }
            1 -> {
                value as PrimaryButton.State
                return Unit
            }
            else -> {
                // Any other kind returns a string resource id: the Amex CVC hint for American
                // Express, the general CVC number hint for every other brand.
                val cardBrand = value as CardBrand
                return if (cardBrand == CardBrand.AmericanExpress) {
                    com.stripe.android.R.string.stripe_cvc_amex_hint
                } else {
                    com.stripe.android.R.string.stripe_cvc_number_hint
                }
            }
        }
    }
}
