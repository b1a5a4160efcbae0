/*
 * Tests the invoice shown after a cash trip ends and the two ways of closing it: confirming the
 * cash, or giving change. openInvoice signs in, has the backend request a trip, edits that trip's
 * fields into an ended state, and builds MainDrawerActivity, waiting until the invoice shows a
 * cash amount. The trip is kept in ended so tests can change its server-side status and closeTrip
 * can close it afterwards. The last test shows the payment confirmation dialog alone, with a
 * callback that counts confirmations.
 */
package com.lorrorel.provider.fragments

import android.app.Activity
import android.view.View
import androidx.lifecycle.Lifecycle
import com.lorrorel.provider.activities.GiveChangeActivity
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.testing.AppTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** TRIP-9, TRIP-10: the invoice of an ended cash trip, the cash collected and change given. */
class InvoiceFragmentTest : AppTest() {

    /**
     * Shared by openInvoice, the tests and closeTrip; it is null until openInvoice runs.
     */
    private var ended: Backend.Trip? = null

    @After
    fun closeTrip() {
        // Through ?., a test that never opened an invoice does nothing here; otherwise the trip is
        // marked completed, whatever state the test left it in.
        ended?.state = "completed"
    }

    /** A trip the driver has just ended (fare computed by the server); the drawer opens on its invoice. */
    private fun openInvoice(): Pair<MainDrawerActivity, InvoiceFragment> {
        signIn()
        // requestTrip returns an id, and the trip object is then edited in place, so the drawer
        // reads these values when it loads.
        val trip = backend.trip(backend.requestTrip(PHONE))
        trip.state = "accepted"
        // Together with the fare and completion time below, these are the fields the drawer is
        // expected to open an invoice from.
        trip.providerStatus = 9
        trip.distanceKm = 4.2
        trip.minutes = 14.0
        trip.fare = 2330.0
        trip.completedAt = System.currentTimeMillis()
        ended = trip
        val activity = Robolectric.buildActivity(MainDrawerActivity::class.java).setup().get()
        // Waits for the fragment and for a non-empty cash amount, because the amount is filled in
        // only after the invoice loads.
        settle {
            (activity.supportFragmentManager.findFragmentByTag("invoice_fragment") as InvoiceFragment?)
                ?.binding?.tvInvoiceCashAmount?.text?.isNotEmpty() == true
        }
        return activity to activity.supportFragmentManager.findFragmentByTag("invoice_fragment") as InvoiceFragment
    }

    @Test
    fun theDriverConfirmsTheCashCollected() {
        val (activity, invoice) = openInvoice()
        // The expected text comes from the activity's own setCurrencyPlace with XOF and the fare,
        // so the format is not restated here.
        assertEquals(activity.setCurrencyPlace("XOF", 2330.0), invoice.binding.tvInvoiceCashAmount.text.toString())
        // Four invoice rows are expected for this trip.
        assertEquals(4, invoice.binding.rcvInvoiceItems.adapter!!.itemCount)

        invoice.binding.btnSubmitInvoice.performClick()
        // Waits both for the trip to complete and for an online message to reach the backend.
        settle { ended!!.state == "completed" && backend.received.any { it.contains("\"online\"") } }

        assertEquals("completed", ended!!.state)
        assertTrue(backend.received.any { it.contains("\"PULSE\"") && it.contains("\"online\"") })
    }

    @Test
    fun anInvoiceTheServerRefusesOffersARetry() {
        val (activity, invoice) = openInvoice()
        // Moving the server-side status away from 9 before the reload makes the backend's answer
        // one that the invoice must show as an error.
        ended!!.providerStatus = 6
        // the invoice reloads at each resume, as on the return from another screen
        val fm = activity.supportFragmentManager
        // Capping the fragment at STARTED pauses it, and raising the cap to RESUMED resumes it,
        // which triggers the reload.
        fm.beginTransaction().setMaxLifecycle(invoice, Lifecycle.State.STARTED).commitNow()
        fm.beginTransaction().setMaxLifecycle(invoice, Lifecycle.State.RESUMED).commitNow()
        settle { invoice.binding.layoutError.visibility == View.VISIBLE }
        assertFalse(invoice.binding.btnSubmitInvoice.isShown)

        ended!!.providerStatus = 9
        invoice.binding.layoutError.findViewById<View>(com.lorrorel.core.R.id.btnRetry).performClick()
        // Restoring status 9 lets the retry load the invoice, which brings back the submit button
        // and hides the error layout.
        settle { invoice.binding.btnSubmitInvoice.isShown }
        assertEquals(View.GONE, invoice.binding.layoutError.visibility)
    }

    @Test
    fun changeForCashOverpaidGoesFromTheDriversWallet() {
        val driver = backend.driver(PHONE)
        // Read before the invoice opens, so the difference checked below is the change alone.
        val walletBefore = driver.wallet
        val (_, invoice) = openInvoice()
        invoice.binding.btnGiveChange.performClick()
        // The intent is taken from the application's shadow, and its total extra must carry the
        // 2330 fare.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(2330.0, intent.getDoubleExtra("total", 0.0), 0.0)

        val controller = Robolectric.buildActivity(GiveChangeActivity::class.java, intent).setup()
        val change = controller.get()
        change.binding.etCashAmount.setText("5000")
        change.binding.btnSubmit.performClick()
        // The test waits for Confirm to become enabled after the cash amount is submitted.
        settle { change.binding.btnConfirm.isEnabled }
        change.binding.btnConfirm.performClick()
        settle { change.isFinishing }

        // 5000 handed over minus the 2330 fare leaves 2670 of change, which must come out of the
        // driver's wallet.
        assertEquals(walletBefore - 2670.0, driver.wallet, 0.001)
        assertEquals(Activity.RESULT_OK, shadowOf(change).resultCode)
        // the change ends the invoice: the trip is done, so the rating that follows is taken
        assertEquals("completed", ended!!.state)
    }

    @Test
    fun tookPaymentInTheConfirmDialogConfirmsItAndNotPaidDoesNot() {
        signIn()
        val activity = Robolectric.buildActivity(MainDrawerActivity::class.java).setup().get()
        // Counts callback calls; show builds and displays a new dialog each time it runs.
        var confirmed = 0
        val show = {
            val dialog = com.lorrorel.provider.dialogs.ConfirmPaymentReceivedDialog.newInstance(
                com.lorrorel.provider.models.invoiceDetailsResponse.InvoiceDetailsResponse()
            ) { confirmed++ }
            dialog.showNow(activity.supportFragmentManager, "confirm_payment")
            dialog.requireView()
        }

        // No leaves the count at 0 and Yes then raises it to 1, so only Yes runs the callback.
        show().findViewById<View>(com.lorrorel.provider.R.id.btnNo).performClick()
        assertEquals(0, confirmed)
        show().findViewById<View>(com.lorrorel.provider.R.id.btnYes).performClick()
        assertEquals(1, confirmed)
    }
}
