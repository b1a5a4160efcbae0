/*
 * Holds a target and an integer selector as a no-argument function. Each invoke casts the target
 * to the type that the selector implies, runs one action and returns its result: 0 requests the
 * phone call permission, 1 clears an autocomplete query, 2 reads polling arguments, and any other
 * value reports an add-card press.
 */
package com.lorrorel.provider.activities

import com.stripe.android.paymentsheet.addresselement.AutocompleteViewModel
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingContract
import com.stripe.android.paymentsheet.ui.SelectSavedPaymentMethodsInteractor

class MainDrawerActivityLambda60(private val target: Any, private val classId: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId) {
            0 -> { (target as MainDrawerActivity).requestCallPermission.launch("android.permission.CALL_PHONE") }
            1 -> { (target as AutocompleteViewModel).clearQuery() }
            // A null from fromIntent becomes an IllegalArgumentException, so selector 2 never
            // returns null.
            2 -> { PollingContract.Args.fromIntent((target as PollingActivity).intent) ?: throw IllegalArgumentException("Required value was null.") }
            else -> { (target as SelectSavedPaymentMethodsInteractor).handleViewAction(SelectSavedPaymentMethodsInteractor.ViewAction.AddCardPressed) }
        }
    }
}
