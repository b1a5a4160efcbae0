/*
 * Displays, in a list, the detail lines of one invoice passed in the launching intent as the
 * "invoice" parcelable; the submit button and navigation both close the screen with the slide-out
 * animation.
 */
package com.jalnoria.eber.driver

import android.os.Bundle
import android.view.View
import adapters.InvoiceAdapter
import app.billing.Invoices
import app.ui.binding.InvoiceDetailsBinding
import com.lorrorel.provider.R

class InvoiceDetailsActivity : BaseActivity() {
    private var invoice: Invoices? = null
    private lateinit var binding: InvoiceDetailsBinding

    /**
     * There is no loading state to show, so the override does nothing.
     */
    override fun setLoading(loading: Boolean) = Unit

    override fun onNavigationClicked() {
        onBackPressed()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnSubmitInvoice -> onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InvoiceDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
        setToolbarTitle(getString(R.string.title_invoice_details))
        binding.btnSubmitInvoice.setOnClickListener(this)
        invoice = intent.getParcelableExtra("invoice")
        // A missing extra or null details yields an empty list rather than a crash.
        val details = invoice?.details ?: arrayListOf()
        // The item callback is empty, so tapping an invoice line does nothing.
        val adapter = InvoiceAdapter(details, this) { }
        binding.rcvInvoice.adapter = adapter
    }
}
