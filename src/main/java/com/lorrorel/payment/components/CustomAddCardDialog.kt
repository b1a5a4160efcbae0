package com.lorrorel.payment.components

import android.os.Bundle
import android.view.View
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.payment.databinding.DialogAddCreditCardBinding
import com.stripe.android.model.PaymentMethodCreateParams

/**
 * Collects a card (number, expiry, CVC) for a processor of payment mode 1. The card goes to
 * onClickAdd only after it passes isCardValid; AddCardClickListener does the submit.
 */
class CustomAddCardDialog :
    BaseBottomSheetDialogFragment<DialogAddCreditCardBinding>(DialogAddCreditCardBinding::inflate) {

    /**
     * Held only on this instance; a dialog the system rebuilds gets the empty default.
     */
    var onClickAdd: (PaymentMethodCreateParams.Card) -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnSubmit.setOnClickListener(AddCardClickListener(this))
    }

    /**
     * Number and expiry date must be valid; each invalid field shows its error.
     */
    fun isCardValid(): Boolean {
        val isNumberValid = binding.etCardNumber.isCardNumberValid
        val isDateValid = binding.etCardExp.isDateValid
        binding.etCardNumber.shouldShowError = !isNumberValid
        binding.etCardExp.shouldShowError = !isDateValid
        return isNumberValid && isDateValid
    }

    companion object {
        @JvmStatic
        fun newInstance(onClickAdd: (PaymentMethodCreateParams.Card) -> Unit) =
            CustomAddCardDialog().apply {
                this.onClickAdd = onClickAdd
            }
    }
}
