/*
 * Covers the processor list, where the driver picks a payment processor and adds a method, and the
 * country list that changes which processors are offered. open() starts the list for top-up and
 * waits for three processors and a country name. choose() lays out the rows, taps one, and returns
 * the sheet it opens: a number sheet for mobile money, a card sheet for cards. Results are read
 * from the server stub's saved tokens and from the activity's result intent. Screens started for a
 * result are built by hand from the recorded intent, and their result is fed back with
 * receiveResult.
 */
package com.lorrorel.payment.topup.processor

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.IntentCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.models.AppKeysData
import com.lorrorel.payment.R
import com.lorrorel.payment.components.CustomAddCardDialog
import com.lorrorel.payment.models.Token
import com.lorrorel.payment.topup.country.CountryListActivity
import com.lorrorel.payment.utils.TokenUtils
import com.lorrorel.testing.AppTest
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.view.CardNumberEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Money

/**
 * PAY-3 and PAY-5: a processor of the driver's country is chosen and the number entered becomes a
 * saved method; another payment country is picked and its processors are offered.
 */
class ProcessorListActivityTest : AppTest() {

    @Before
    fun signInDriver() {
        signIn()
        // The start-up screen keeps the server's keys (tracking periods, Stripe's key for card processors).
        prefs.saveAppKeys(AppKeysData(driverTrackFrequencyOnline = 10, driverTrackFrequencyOffline = 60, stripePublishableKey = "pk_test_" + PHONE))
        // Clears the server's methods and the static in-memory list, so that the saved-token
        // assertions see only what this test adds.
        Money.of(backend).tokens(PHONE).clear()
        TokenUtils.tokenList.clear()
    }

    private fun open(): ProcessorListActivity {
        val intent = Intent(app, ProcessorListActivity::class.java).putExtra("is_withdraw", false)
        val activity = Robolectric.buildActivity(ProcessorListActivity::class.java, intent).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.rcvProcessor)
        // Tests index rows 0 to 2 below, so the wait is for exactly three processors and a loaded
        // country.
        settle { (rows.adapter?.itemCount ?: 0) == 3 && activity.findViewById<TextView>(R.id.tvCountryName).text.isNotEmpty() }
        return activity
    }

    /** Taps the processor in this row and returns the add-method sheet it opens. */
    private fun choose(activity: ProcessorListActivity, row: Int, tag: String = "CustomCreateTokenDialog"): DialogFragment {
        val rows = activity.findViewById<RecyclerView>(R.id.rcvProcessor)
        // Lays out the list so its view holders exist; without this,
        // findViewHolderForAdapterPosition returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1600)
        rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.clPaymentType).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The default tag is the number sheet; pass "CustomAddCardDialog" for a card processor.
        return activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    @Test
    fun mobileMoneyNumberBecomesASavedMethod() {
        val activity = open()
        assertEquals("Togo", activity.findViewById<TextView>(R.id.tvCountryName).text.toString())
        // countries that answer after the processors leave the list shown
        ViewModelProvider(activity)[ProcessorListViewModel::class.java].getCountryList()
        // Runs the late country answer, after which the shimmer must still be hidden and the
        // processors shown.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.shimmerProcessor).visibility)

        val sheet = choose(activity, 0).requireDialog()
        val add = sheet.findViewById<View>(R.id.tvButton1)
        // With no number typed, Add can't save one.
        assertFalse(add.isEnabled)
        // Only the local number is typed; the saved key gets Togo's dial code in front, so
        // 90112233 becomes +22890112233.
        sheet.findViewById<EditText>(R.id.etRequiredParam).setText("90112233")
        assertTrue(add.isEnabled)
        add.performClick()

        settle { activity.isFinishing }
        assertEquals(listOf("+22890112233"), Money.of(backend).tokens(PHONE).map { it.get("display_key").asString })
        // The list returns OK with the new token as a parcelable "token" extra, carrying its
        // processor's display name.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val token = IntentCompat.getParcelableExtra(shadowOf(activity).resultIntent, "token", Token::class.java)!!
        assertEquals("Flooz", token.processor!!.processorDisplayName)
    }

    @Test
    fun aCardGoesOnWithItsCvc() {
        val activity = open()
        // Row 2 is the card processor, which opens the card sheet instead of the number sheet.
        val sheet = choose(activity, 2, "CustomAddCardDialog") as CustomAddCardDialog
        var handed: PaymentMethodCreateParams.Card? = null
        val handOn = sheet.onClickAdd
        // Wraps the sheet's callback to record the card before passing it to the original handler,
        // so the flow after it still runs.
        sheet.onClickAdd = { card -> handed = card; handOn(card) }
        val view = sheet.requireView()
        view.findViewById<EditText>(R.id.etCardNumber).setText("4242424242424242")
        view.findViewById<EditText>(R.id.etCardExp).setText("12/34")
        view.findViewById<EditText>(R.id.etCardCvc).setText("123")
        // The submit is only tried once Stripe's field reports the number as valid.
        settle { view.findViewById<CardNumberEditText>(R.id.etCardNumber).isCardNumberValid }
        view.findViewById<View>(R.id.btnSubmit).performClick()

        // The card goes on to the setup intent's confirmation with the CVC typed.
        assertEquals("123", handed!!.toParamMap()["cvc"])
    }

    @Test
    fun anotherPaymentCountryOffersItsProcessors() {
        val activity = open()

        activity.findViewById<View>(R.id.clCountry).performClick()
        val toCountries = shadowOf(activity).nextStartedActivityForResult
        // The country list is built from the intent the processor list started for a result.
        val countries = Robolectric.buildActivity(CountryListActivity::class.java, toCountries.intent).setup().get()
        val list = countries.findViewById<RecyclerView>(R.id.rcvCountryCode)
        settle { list.adapter!!.itemCount == 3 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1600)
        // Row 1 of the three countries is the one named Benin in the check below.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(com.lorrorel.core.R.id.clMain).performClick()
        assertTrue(countries.isFinishing)
        // Passes the country list's own result code and data back, as a return to the processor
        // list would.
        shadowOf(activity).receiveResult(toCountries.intent, shadowOf(countries).resultCode, shadowOf(countries).resultIntent)

        settle { activity.findViewById<TextView>(R.id.tvCountryName).text.toString() == "Benin" }
        val rows = activity.findViewById<RecyclerView>(R.id.rcvProcessor)
        // Waits for the processor list to reload and show three rows for the new country.
        settle { rows.visibility == View.VISIBLE && rows.adapter!!.itemCount == 3 }
        // The methods offered now are Benin's: the number entered goes with its dial code.
        val sheet = choose(activity, 0).requireDialog()
        // The number sheet now shows Benin's dial code, so a number typed there would be saved
        // with +229.
        assertEquals("+229", sheet.findViewById<TextView>(R.id.tvCountryCode).text.toString())
    }

    @Test
    fun countriesThatFailToLoadOfferTheRetry() {
        // With setCut(true) the country request fails; the finally block turns it off again so the
        // stub does not stay cut for the next test.
        backend.setCut(true)
        try {
            val countries = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
            val error = countries.findViewById<View>(R.id.layoutError)
            settle { error.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, error.visibility)
        } finally {
            backend.setCut(false)
        }
    }

    @Test
    fun theCountryListGoesBackByItsArrow() {
        val activity = open()
        activity.findViewById<View>(R.id.clCountry).performClick()
        val countries = Robolectric.buildActivity(CountryListActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()

        val toolbar = countries.findViewById<Toolbar>(R.id.toolbar)
        // The first ImageButton in the toolbar is its back arrow.
        find(toolbar, ImageButton::class.java)!!.performClick()

        assertTrue(countries.isFinishing)
    }
}
