/*
 * A one-argument callback whose `kind` decides both how `value` is cast and what `target` is. Kind
 * 0 writes an amount into the wallet field, 1 forwards a bank-account selection, 2 reports hidden
 * card brands from the edit screen and 3 converts card text to its raw form. Any other kind
 * ignores `value` and returns `target` as a serializer. Only kind 3 and the last branch return
 * something other than Unit.
 */
package com.lorrorel.payment.topup

import com.stripe.android.customersheet.CustomerSheetViewAction
import com.stripe.android.customersheet.CustomerSheetViewModel
import com.stripe.android.model.CardBrand
import com.stripe.android.paymentsheet.analytics.EventReporter
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.ui.core.elements.DefaultCardNumberController
import kotlinx.serialization.KSerializer

/**
 * Shared one-argument callback; [kind] selects which action runs on [target].
 */
class TopUpActivityLambda5(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val doubleValue = value as Double
                (target as TopUpActivity).etWalletAmount.text = doubleValue.toString()
                return Unit
            }
            1 -> {
                // The cast is nullable, so a null selection is forwarded as is.
                val account = value as PaymentSelection.New.USBankAccount?
                val changed = CustomerSheetViewAction.OnBankAccountSelectionChanged(account)
                (target as CustomerSheetViewModel).handleViewAction(changed)
                return Unit
            }
            2 -> {
                val brand = value as CardBrand
                (target as BaseSheetViewModel).eventReporter
                    .onHidePaymentOptionBrands(EventReporter.CardBrandChoiceEventSource.Edit, brand)
                return Unit
            }
            3 -> {
                val text = value as String
                // The converted text is returned to the caller rather than stored.
                return (target as DefaultCardNumberController).cardTextFieldConfig.convertToRaw(text)
            }
            else -> return target as KSerializer<*>
        }
    }
}
