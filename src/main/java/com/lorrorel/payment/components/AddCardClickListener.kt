/*
 * Turns a click on the add-card button into Stripe card parameters. The dialog must report the
 * card as valid first; otherwise the click does nothing. On a valid card it hides the keyboard,
 * reads the fields, dismisses the dialog and hands the built parameters to onClickAdd.
 */
package com.lorrorel.payment.components

import android.view.View
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.payment.databinding.DialogAddCreditCardBinding
import com.stripe.android.model.PaymentMethodCreateParams

class AddCardClickListener(private val dialog: CustomAddCardDialog): View.OnClickListener {
    override fun onClick(view: View?) {
        if (dialog.isCardValid()) {
            dialog.requireActivity().hideKeyboard()

            // Spaces are stripped from the number, so "4242 4242" is sent as "42424242". A null
            // validatedDate passes a null month and year.
            val defaultParams = PaymentMethodCreateParams.Card.Builder()
                .setNumber((dialog.binding as DialogAddCreditCardBinding).etCardNumber.text.toString().replace(" ", ""))
                .setExpiryMonth((dialog.binding as DialogAddCreditCardBinding).etCardExp.validatedDate?.month)
                .setExpiryYear((dialog.binding as DialogAddCreditCardBinding).etCardExp.validatedDate?.year)
                .setCvc((dialog.binding as DialogAddCreditCardBinding).etCardCvc.text.toString())
                .build()

            dialog.dismiss()

            dialog.onClickAdd.invoke(defaultParams)
        }
    }
}
