/*
 * Asks whether the cash payment for a trip was collected, showing the cash amount and the invoice
 * line items, and reports a yes through the callback given to newInstance. A yes comes either from
 * the direct button or from GiveChangeActivity returning RESULT_OK. Any other result from that
 * activity re-enables the give-change button. The invoice response, its items and the callback are
 * fields set by newInstance before the view is created, and onViewCreated reads them to fill the
 * view.
 */
package com.lorrorel.provider.dialogs

import android.app.Activity
import android.content.Intent
import com.lorrorel.provider.activities.GiveChangeActivity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.DialogConfirmPaymentReceivedBinding
import com.lorrorel.provider.invoice.adapter.InvoiceAdapter
import com.lorrorel.provider.models.invoiceDetailsResponse.Detail
import com.lorrorel.provider.models.invoiceDetailsResponse.InvoiceDetailsResponse
import com.lorrorel.provider.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfirmPaymentReceivedDialog : Hilt_ConfirmPaymentReceivedDialog<DialogConfirmPaymentReceivedBinding>(
    DialogConfirmPaymentReceivedBinding::inflate
) {


    /**
     * Backs the invoice adapter. newInstance fills it from the invoice items, or leaves it empty
     * when they are null.
     */
    private val items = ArrayList<Detail>()

    companion object {
        const val TAG = "ConfirmPaymentReceivedDialog"

        @JvmStatic

        fun newInstance(
            invoiceDetailsResponse: InvoiceDetailsResponse,
            onClickYes: () -> Unit = {}
        ) = ConfirmPaymentReceivedDialog().apply {
            items.clear()
            this.items.addAll(invoiceDetailsResponse.invoices?.items ?: arrayListOf())
            this.invoiceDetailsResponse = invoiceDetailsResponse
            this.onClickYes = onClickYes
        }
    }

    private var invoiceDetailsResponse: InvoiceDetailsResponse? = null
    private var onClickYes: () -> Unit = {}


    /**
     * Registered as a field initializer because an activity result launcher must be registered
     * before the fragment is started.
     */
    private val activityResultForChange = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            onClickYes()
            dismiss()
        } else {
            // Lets the user try again after GiveChangeActivity returns without RESULT_OK.
            binding.btnGiveChange.isEnabled = true
        }

    }


    @Inject
    lateinit var appImageLoader: AppImageLoader

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        
        binding.btnGiveChange.text = Utils.getString(R.string.invoice_redesign_btn_text_give_change)
        binding.btnYes.text = Utils.getString(R.string.invoice_redesign_btn_text_i_took_payment)
        binding.btnNo.text = Utils.getString(R.string.invoice_redesign_btn_text_have_not_been_paid)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.btnYes.setOnClickListener {
            onClickYes()
            dismiss()
        }

        binding.btnNo.setOnClickListener {
            dismiss()
        }

        binding.tvInvoiceCashAmount.text = CurrencyUtils.getInstance().getAmount(
            invoiceDetailsResponse?.trip?.currency,
            invoiceDetailsResponse?.trip?.cashPayment
        )


        binding.rcvInvoiceItems.adapter = InvoiceAdapter(
            items,
            appImageLoader,

            onClick = {}

        )

        invoiceDetailsResponse?.invoices?.let {
            // A null isChangeAllowed counts as not allowed and hides the button. When invoices is
            // null, the button keeps its layout state.
            val isChangeAllowed = it.isChangeAllowed == true
            binding.btnGiveChange.isEnabled = isChangeAllowed
            binding.btnGiveChange.visibility=if(isChangeAllowed)
                View.VISIBLE
            else
                View.GONE
        }

        binding.btnGiveChange.setOnClickListener {
            // Disabled first so repeated taps cannot launch the activity twice. The result
            // callback either re-enables the button or closes the dialog.
            binding.btnGiveChange.isEnabled = false
            // With no cash payment on the trip, total is sent as 0.0.
            activityResultForChange.launch(
                Intent(context, GiveChangeActivity::class.java)
                    .putExtra("currency_sign", invoiceDetailsResponse?.trip?.currency)
                    .putExtra("total", invoiceDetailsResponse?.trip?.cashPayment ?: 0.0)
            )
        }
    }

}
