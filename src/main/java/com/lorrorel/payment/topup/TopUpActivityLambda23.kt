/*
 * Picks one of five actions by classId: closing the top-up screen, making a CustomerSheetViewModel
 * factory, sending a back press to the Link view model, firing a payment method's click handler,
 * or listing a serial descriptor's child serializers.
 */
package com.lorrorel.payment.topup

import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.customersheet.CustomerSheetViewModel
import com.stripe.android.link.LinkAction
import com.stripe.android.link.LinkActivityViewModel
import com.stripe.android.paymentsheet.verticalmode.DisplayablePaymentMethod
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

class TopUpActivityLambda23(private val target: Any, private val classId: Int) : Function0<Any?> {
    operator override fun invoke(): Any? {
        when (classId) {
            0 -> {
                (target as TopUpActivity).finishAfterTransition()
                return Unit
            }

            1 -> {
                // Throws NullPointerException when the activity's args are null.
                return CustomerSheetViewModel.Factory(
                    (target as CustomerSheetActivity).args!!
                )
            }

            2 -> {
                (target as LinkActivityViewModel).handleViewAction(LinkAction.BackPressed)
                return Unit
            }

            3 -> {
                (target as DisplayablePaymentMethod).onClick.invoke()
                return Unit
            }
        }
        // Any classId outside 0 to 3 ends here, and when there is no generated serializer the
        // shared empty array is returned instead of null.
        return (target as PluginGeneratedSerialDescriptor).generatedSerializer?.childSerializers()
            ?: EMPTY_SERIALIZER_ARRAY
    }

}
