/*
 * Builds the invoice details screen under Robolectric from an intent carrying an invoice with
 * three top-level details: a header with one nested entry, a total, and a second header. It then
 * checks how many rows the list's adapter reports.
 */
package com.lorrorel.provider.invoice

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lorrorel.provider.R
import com.lorrorel.provider.models.invoiceDetailsResponse.Detail
import com.lorrorel.provider.models.invoiceDetailsResponse.InvoiceDetailType
import com.lorrorel.provider.models.invoiceDetailsResponse.Invoices
import com.lorrorel.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** Trip history's invoice details: a total row joins the entry before it. */
class InvoiceDetailsActivityTest : AppTest() {

    @Test
    fun totalsAreFoldedIntoThePrecedingEntry() {
        val fare = Detail(title = "Fare", type = InvoiceDetailType.HEADER, contents = arrayListOf(Detail(title = "Base", type = InvoiceDetailType.NORMAL)))
        val total = Detail(title = "Total", amount = "1500", type = InvoiceDetailType.TOTAL)
        val payment = Detail(title = "Payment", type = InvoiceDetailType.HEADER)
        // The invoice goes in as the "invoice" extra, so Invoices must be a type that
        // Intent.putExtra accepts, such as Parcelable or Serializable.
        val intent = Intent(ApplicationProvider.getApplicationContext(), InvoiceDetailsActivity::class.java)
            .putExtra("invoice", Invoices(details = arrayListOf(fare, total, payment)))

        val activity = Robolectric.buildActivity(InvoiceDetailsActivity::class.java, intent).setup().get()

        // Three top-level details must give 2 rows. The fare and payment headers give one each,
        // the total gives none of its own, and the nested Base detail adds none.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rcvInvoice).adapter!!.itemCount)
    }
}
