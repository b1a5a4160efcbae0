/*
 * Abstract dialog that collects card details through a card input widget and hands them to the
 * subclass's onCardSaved. onCreate inflates the layout, registers this dialog as the click
 * listener for the save and close views, and makes the window full width. The dialog cannot be
 * cancelled with back press or an outside touch. onClick dispatches on the view id: save first
 * validates all widget fields, and on failure it shows a toast and keeps the dialog open.
 */
package com.jalnoria.eber.driver.components

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.ui.binding.DialogAddCreditCardBinding
import app.util.AppUtils
import com.lorrorel.provider.R
import com.stripe.android.model.CardParams
import com.stripe.android.model.PaymentMethodCreateParams

abstract class SaveCardDialog(context: Context) : Dialog(context), View.OnClickListener {
    private lateinit var binding: DialogAddCreditCardBinding
    abstract fun onCardSaved(
        cardParams: CardParams,
        paymentMethodCreateParamsCard: PaymentMethodCreateParams.Card
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogAddCreditCardBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.saveCardButton.setOnClickListener(this)
        binding.closeImage.setOnClickListener(this)
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        setCancelable(false)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivSaveCard -> {
                if (validateCardInput()) {
                    // onCardSaved runs only when both the card params and the payment method card
                    // are non-null, but the dialog closes after validation either way.
                    binding.cardWidget.cardParams?.let { cardParams ->
                        binding.cardWidget.paymentMethodCard?.let {
                            onCardSaved(
                                cardParams,
                                it
                            )
                        }
                    }
                    this.dismiss()
                }
            }

            R.id.tvDialogClose -> {
                this.dismiss()
            }
        }
    }

    private fun validateCardInput(): Boolean {
        if (binding.cardWidget.validateAllFields()) {
            return true
        }
        AppUtils
            .showToast(context.getString(R.string.msg_enter_card_number), context)
        return false
    }
}
