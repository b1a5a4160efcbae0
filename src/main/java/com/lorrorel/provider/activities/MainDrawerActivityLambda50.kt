/*
 * Runs a no-argument action chosen by classId. 0 clears the drawer's showFeedBack flag and re-runs
 * the trips check, 1 swaps the country list for its error layout, and any other value returns the
 * publishable key from a PaymentConfiguration provider instead of Unit.
 */
package com.lorrorel.provider.activities

import com.lorrorel.payment.topup.country.CountryListActivity
import com.stripe.android.PaymentConfiguration
import javax.inject.Provider

class MainDrawerActivityLambda50(
    private val target: Any?,
    private val classId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // classId selects which of the merged lambda bodies runs
        when (classId) {
            0 -> {
                val mainDrawerActivity = target as MainDrawerActivity
                mainDrawerActivity.showFeedBack = false
                mainDrawerActivity.mainDrawerViewModel.checkTripsApi()
            }
            1 -> {
                val countryListActivity = target as CountryListActivity
                // 8 is View.GONE, so both the search bar and the list are hidden.
                countryListActivity.binding.layoutSearch.visibility = 8
                countryListActivity.binding.rcvCountryCode.visibility = 8
                countryListActivity.binding.layoutError.show()
            }
            else -> {
                return (target as Provider<PaymentConfiguration>).get().publishableKey
            }
        }
        return Unit
    }
}
