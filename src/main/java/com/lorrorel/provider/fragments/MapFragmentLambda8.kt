/*
 * Runs one of three callbacks, chosen by classId. A true flag takes the provider offline unless a
 * trip is being accepted. A saved payment method becomes an OnManageOneSavedPaymentMethod view
 * action. Any other id turns OTP text into a form field entry.
 */
package com.lorrorel.provider.fragments

import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor
import com.stripe.android.uicore.elements.OTPElement
import com.stripe.android.uicore.forms.FormFieldEntry

class MapFragmentLambda8(
    private val captured: Any?,
    private val classId: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        return when (classId) {
            0 -> {
                val it = value as Boolean
                if (it) {
                    with(captured as MapFragment) {
                        // A false value does nothing. When the value is true,
                        // setProviderIsOnline(0) runs only while drawerActivity.isAcceptTrip is
                        // false.
                        if (!drawerActivity.isAcceptTrip) {
                            setProviderIsOnline(0)
                        }
                    }
                }
                Unit
            }
            1 -> {
                val it = value as DisplayableSavedPaymentMethod
                (captured as PaymentMethodVerticalLayoutInteractor).handleViewAction(
                    PaymentMethodVerticalLayoutInteractor.ViewAction.OnManageOneSavedPaymentMethod(
                        it
                    )
                )
                Unit
            }
            else -> {
                val it = value as String
                // Returns a one-element list that pairs the element's identifier with the entry.
                // The entry is complete only when the text length equals otpLength, so 4
                // characters against a length of 6 gives false.
                listOf((captured as OTPElement).identifier to FormFieldEntry(
                    it, it.length == captured.controller.otpLength))
            }
        }
    }
}
