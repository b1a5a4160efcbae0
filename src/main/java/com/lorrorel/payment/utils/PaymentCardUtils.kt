/*
 * Picks the drawable for a card brand by comparing a display name with the names of Stripe's
 * CardBrand values.
 */
package com.lorrorel.payment.utils

import androidx.annotation.DrawableRes
import com.lorrorel.payment.R
import com.stripe.android.model.CardBrand

object PaymentCardUtils {

    @DrawableRes
    fun getCardBrandIcon(displayName: String?): Int {
        return when {
            displayName == CardBrand.Visa.displayName -> R.drawable.ic_card_visa
            displayName == CardBrand.MasterCard.displayName -> R.drawable.ic_card_mastercard
            displayName == CardBrand.Discover.displayName -> R.drawable.ic_card_discover
            displayName == CardBrand.DinersClub.displayName -> R.drawable.ic_card_diners
            displayName == CardBrand.AmericanExpress.displayName -> R.drawable.ic_card_amex
            displayName == CardBrand.JCB.displayName -> R.drawable.ic_card_jcb
            else -> com.lorrorel.core.R.drawable.ic_ecommerce_card
        }
    }
}
