package com.lorrorel.provider.invoice

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.provider.FirebaseInitProvider
import com.lorrorel.provider.R
import com.lorrorel.provider.models.invoiceDetailsResponse.Detail
import com.lorrorel.provider.models.invoiceDetailsResponse.InvoiceDetailType
import com.lorrorel.provider.models.invoiceDetailsResponse.Invoices
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.backend.Backend
import stubs.device.AndroidKeyStoreStandIn

/** Trip history's invoice details: a total row joins the entry before it. */
@RunWith(AndroidJUnit4::class)
class InvoiceDetailsActivityTest {

    companion object {
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AndroidKeyStoreStandIn.install()
            backend = Backend.start()
            System.setProperty("lorrorel.baseUrl", backend.baseUrl())
            System.setProperty("lorrorel.realtimeUrl", backend.realtimeUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.close()
        }
    }

    @Test
    fun totalsAreFoldedIntoThePrecedingEntry() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.lorrorel.provider.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.lorrorel.provider.androidx-startup")
        val fare = Detail(title = "Fare", type = InvoiceDetailType.HEADER, contents = arrayListOf(Detail(title = "Base", type = InvoiceDetailType.NORMAL)))
        val total = Detail(title = "Total", amount = "1500", type = InvoiceDetailType.TOTAL)
        val payment = Detail(title = "Payment", type = InvoiceDetailType.HEADER)
        val intent = Intent(ApplicationProvider.getApplicationContext(), InvoiceDetailsActivity::class.java)
            .putExtra("invoice", Invoices(details = arrayListOf(fare, total, payment)))

        val activity = Robolectric.buildActivity(InvoiceDetailsActivity::class.java, intent).setup().get()

        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rcvInvoice).adapter!!.itemCount)
    }
}
