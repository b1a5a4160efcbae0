package com.stripe.android

import com.stripe.android.cards.CardNumber
import com.stripe.android.model.CardBrand

/**
 * [CardUtils] contains functions to help with credit card validation.
 */
object CardUtils {

    /**
     * Given a possibly partial card number, determine the [CardBrand].
     *
     * @param cardNumber a possibly partial credit card number
     * @return the inferred [CardBrand] based on the number passed in
     */
    @JvmStatic
    fun getPossibleCardBrand(cardNumber: String?): CardBrand {
        // Null or blank input returns Unknown without normalizing.
        return if (cardNumber.isNullOrBlank()) {
            CardBrand.Unknown
        } else {
            CardBrand.fromCardNumber(CardNumber.Unvalidated(cardNumber).normalized)
        }
    }

    /**
     * Validate the parameter string by applying the Luhn algorithm.
     *
     * @param cardNumber the card number that requires validation
     * @return `true` if the given string is a valid credit card number, `false` otherwise
     */
    @Suppress("MagicNumber")
    internal fun isValidLuhnNumber(cardNumber: String?): Boolean {
        if (cardNumber == null) {
            return false
        }

        var isOdd = true
        var sum = 0

        cardNumber.indices.reversed().forEach { index ->
            val c = cardNumber[index]

            if (!Character.isDigit(c)) {
                return false
            }

            // isOdd starts true and flips before use, so the rightmost digit is never doubled.
            isOdd = !isOdd

            val digitInteger = Character.getNumericValue(c)
            sum += if (isOdd) {
                val digitDoubled = digitInteger * 2
                // Subtracting 9 equals adding the two digits: 7 doubles to 14, and 14-9 = 5 = 1+4.
                if (digitDoubled > 9) {
                    digitDoubled - 9
                } else {
                    digitDoubled
                }
            } else {
                digitInteger
            }
        }

        // An empty string sums to 0 and so passes.
        return sum % 10 == 0
    }
}
