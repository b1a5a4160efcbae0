/*
 * Shows an invoice passed as the parcelable "invoice" intent extra. Each TOTAL entry is moved into
 * the contents of the entry before it, and the resulting list goes to InvoiceDetailsAdapter with
 * the injected image loader. The toolbar's navigation button finishes the activity.
 */
package com.lorrorel.provider.invoice

import android.os.Bundle
import androidx.core.content.IntentCompat
import com.lorrorel.core.AppImageLoader
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ActivityInvoiceDetailsBinding
import com.lorrorel.provider.invoice.adapter.InvoiceDetailsAdapter
import com.lorrorel.provider.models.invoiceDetailsResponse.Detail
import com.lorrorel.provider.models.invoiceDetailsResponse.InvoiceDetailType
import com.lorrorel.provider.models.invoiceDetailsResponse.Invoices
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InvoiceDetailsActivity : Hilt_InvoiceDetailsActivity() {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    private lateinit var binding: ActivityInvoiceDetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvoiceDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.title = getString(R.string.title_invoice_details)
        // A missing extra gives null, so the loop below is skipped and the adapter receives an
        // empty list.
        val invoice = IntentCompat.getParcelableExtra(intent, "invoice", Invoices::class.java)

        // Totals are attached to the contents of the preceding entry
        val filteredList = ArrayList<Detail>()
        invoice?.details?.forEach {
            // A TOTAL with nothing before it stays a row of its own. For example, [TOTAL, A,
            // TOTAL] becomes [TOTAL, A], with the second TOTAL in A's contents. If A's contents is
            // null, that TOTAL is dropped.
            if (it.type == InvoiceDetailType.TOTAL && filteredList.isNotEmpty()) {
                filteredList.lastOrNull()?.contents?.add(it)
            } else {
                filteredList.add(it)
            }
        }

        binding.rcvInvoice.adapter = InvoiceDetailsAdapter(filteredList, appImageLoader)

    }
}
