/*
 * Runs one of two actions chosen by classId: 0 starts the drawer activity's location update
 * service, and any other value returns the account id from a payment configuration provider.
 */
package com.lorrorel.provider.activities

import com.stripe.android.PaymentConfiguration
import javax.inject.Provider

class MainDrawerActivityLambda65(private val target: Any, private val classId: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId) {
            0 -> { (target as MainDrawerActivity).startUpdateLocationService() }
            else -> { (target as Provider<PaymentConfiguration>).get().stripeAccountId }
        }
    }
}
