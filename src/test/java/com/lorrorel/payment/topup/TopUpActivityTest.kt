/*
 * Drives the top-up and withdrawal screen against the backend stub, checking the balance on both
 * the server and the device. Each test saves one or more methods on the server for the signed-in
 * driver and opens the screen with the "is_withdraw" extra. It waits until the chosen method and
 * the quick amounts have loaded, then types an amount and taps the button. Results are read from
 * the status dialog, a snackbar, a dialled call, or the next activity started. The setup clears
 * both the server's methods and the static in-memory list, so no test sees methods left by an
 * earlier one.
 */
package com.lorrorel.payment.topup

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.models.AppKeysData
import com.lorrorel.payment.R
import com.lorrorel.payment.topup.processor.ProcessorListActivity
import com.lorrorel.payment.topup.token.TokenListActivity
import com.lorrorel.payment.utils.TokenUtils
import com.lorrorel.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import stubs.backend.Money

/**
 * PAY-1 and PAY-2: the wallet is topped up and withdrawn through a saved method, and the server's
 * balance follows; the amount, password and method checks on the way.
 */
class TopUpActivityTest : AppTest() {

    private lateinit var driver: Backend.Driver
    /**
     * A getter, so Money.of(backend) is looked up again on each use rather than held from the
     * first test.
     */
    private val money get() = Money.of(backend)

    @Before
    fun signInDriver() {
        // Every test starts from a balance of 12500, and all the expected balances are worked from
        // it.
        driver = signIn()
        driver.wallet = 12500.0
        money.tokens(PHONE).clear()
        // A new process starts with no methods in memory.
        TokenUtils.tokenList.clear()
    }

    /** The top-up (or withdrawal) screen as the home screen opens it, once its method and limits are in. */
    private fun open(withdraw: Boolean): TopUpActivity {
        val intent = Intent(app, TopUpActivity::class.java).putExtra("is_withdraw", withdraw)
        val activity = Robolectric.buildActivity(TopUpActivity::class.java, intent).setup().get()
        val amounts = activity.findViewById<RecyclerView>(R.id.rcvEasyAmounts)
        // Paying before both conditions hold would find no method selected, so every test goes
        // through open() before it taps anything.
        settle { activity.token != null && (amounts.adapter?.itemCount ?: 0) > 0 }
        return activity
    }

    private fun pay(activity: TopUpActivity, amount: String) {
        activity.findViewById<EditText>(R.id.etWalletAmount).setText(amount)
        activity.findViewById<View>(R.id.btnTopUp).performClick()
    }

    /**
     * Returns null while the dialog is not shown, so it also serves as the condition that settle
     * polls.
     */
    private fun statusDialog(activity: TopUpActivity): DialogFragment? =
        activity.supportFragmentManager.findFragmentByTag("WalletPaymentStatusDialog") as DialogFragment?

    private fun statusText(activity: TopUpActivity, id: Int): String =
        statusDialog(activity)!!.requireView().findViewById<TextView>(id).text.toString()

    /** The text of the snackbar the screen shows, if any. */
    private fun snackbar(activity: Activity): String? =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun topUpThroughMobileMoneyRaisesTheBalance() {
        // The last argument is 1 for the top-up tests and 2 for the withdrawal tests; a test
        // further down shows that a withdrawal screen opened with only a 1 saved reports that no
        // withdrawal method was added.
        backend.saveToken(PHONE, "+22890112233", "Flooz", 1)
        val activity = open(withdraw = false)
        assertEquals("+22890112233", activity.findViewById<TextView>(R.id.tvMsg).text.toString())

        pay(activity, "2000")

        settle { statusDialog(activity) != null }
        // 12500 + 2000 = 14500 on the server, and the same figure must reach the local prefs two
        // lines down.
        assertEquals(14500.0, driver.wallet, 0.0)
        assertEquals(activity.getString(R.string.topup_payment_successfully), statusText(activity, R.id.tvStatus))
        assertEquals(14500.0, prefs.walletAmount, 0.0)
        // Closing the receipt closes the top-up screen.
        statusDialog(activity)!!.requireView().findViewById<View>(R.id.btnClose).performClick()
        settle { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun topUpThroughUssdDialsTheProcessorsCode() {
        backend.saveToken(PHONE, "+22890112233", "T-Money", 1)
        // Both permissions are granted before the screen opens; the call intent asserted below is
        // expected with them in place.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
        val activity = open(withdraw = false)

        pay(activity, "1000")

        settle { activity.isFinishing }
        // Takes and removes the call intent the screen started as it finished.
        val dial = shadowOf(activity).nextStartedActivity
        // The transaction the screen created is the last one on the stub; its unique_id forms part
        // of the expected dial string.
        val pending = money.transactions.last()
        assertEquals(Intent.ACTION_CALL, dial.action)
        // For a tel: URI the scheme-specific part is the dialled string, built here from the typed
        // amount 1000 and that transaction's id.
        assertEquals("*145*1*1000*" + pending.get("unique_id").asString + "#", dial.data!!.schemeSpecificPart)
        // The processor has not answered yet: the payment waits, the balance stays.
        assertEquals("pending", pending.get("status").asString)
        assertEquals(12500.0, driver.wallet, 0.0)
    }

    @Test
    fun cardTopUpStopsAtStripeOutOfReach() {
        // The start-up screen keeps the server's keys: tracking periods and Stripe's key.
        prefs.saveAppKeys(AppKeysData(driverTrackFrequencyOnline = 10, driverTrackFrequencyOffline = 60, stripePublishableKey = "pk_test_" + PHONE))
        // A card method, so paying goes through Stripe's SDK, which needs the publishable key
        // saved on the line above.
        backend.saveToken(PHONE, "**** **** **** 4242", "Card", 1)
        val activity = open(withdraw = false)

        pay(activity, "2000")

        // Stripe's SDK can't reach its servers and hands the failure back through its relay screen.
        settle { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val toRelay = shadowOf(activity).nextStartedActivityForResult
        // The relay activity's class is read from the intent itself, built and run, and its own
        // result code and data are handed back to the top-up screen through receiveResult, as a
        // return to it would.
        val relay = Robolectric.buildActivity(Class.forName(toRelay.intent.component!!.className) as Class<Activity>, toRelay.intent).setup().get()
        shadowOf(activity).receiveResult(toRelay.intent, shadowOf(relay).resultCode, shadowOf(relay).resultIntent)
        settle { snackbar(activity) != null }
        assertTrue(snackbar(activity)!!.isNotEmpty())
        assertEquals(12500.0, driver.wallet, 0.0)
        // The failure leaves the transaction pending and the balance at 12500, and no receipt
        // dialog is shown.
        assertEquals("pending", money.transactions.last().get("status").asString)
        assertTrue(statusDialog(activity) == null)
    }

    @Test
    fun withdrawalConfirmedWithThePasswordLowersTheBalance() {
        backend.saveToken(PHONE, "+22890112233", "Flooz", 2)
        val activity = open(withdraw = true)

        pay(activity, "2000")
        // The withdrawal waits on the password sheet; this password is accepted, while the
        // wrong-password test uses another one and gets error 412.
        confirmPassword(activity, "secret12")

        settle { statusDialog(activity) != null }
        // 12500 − 2000 = 10500.
        assertEquals(10500.0, driver.wallet, 0.0)
        assertEquals(activity.getString(R.string.withdrawal_payment_successfully), statusText(activity, R.id.tvStatus))
        // "See transaction history" opens the wallet history as the screen closes.
        statusDialog(activity)!!.requireView().findViewById<View>(R.id.btnViewWalletHistory).performClick()
        settle { activity.isFinishing }
        // The wallet history comes from the provider module and must be the next activity started.
        assertEquals(com.lorrorel.provider.activities.WalletHistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun afterTheTopUpScreenAWithdrawalScreenWithoutMethodsOffersToAddOne() {
        backend.saveToken(PHONE, "+22890112233", "Flooz", 1)
        // The top-up screen runs first, so the withdrawal screen opens after that screen has
        // loaded the one method, saved with 1.
        open(withdraw = false)
        val intent = Intent(app, TopUpActivity::class.java).putExtra("is_withdraw", true)
        val activity = Robolectric.buildActivity(TopUpActivity::class.java, intent).setup().get()
        val title = activity.findViewById<TextView>(R.id.tvTitle)
        // With no withdrawal method, the title shows the "none added" text instead of a method.
        settle { title.text.toString() == activity.getString(R.string.topup_text_no_withdrawal_method_added) }

        // Add opens the withdrawal methods to choose from, not the top-up methods' list.
        activity.findViewById<View>(R.id.tvChange).performClick()
        val next = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ProcessorListActivity::class.java.name, next.component!!.className)
        // The withdraw flag has to be passed on, or the processor list would offer the top-up
        // processors.
        assertTrue(next.getBooleanExtra("is_withdraw", false))
    }

    private fun confirmPassword(activity: TopUpActivity, password: String) {
        settle { activity.supportFragmentManager.findFragmentByTag("ConfirmPasswordDialog") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("ConfirmPasswordDialog") as DialogFragment
        sheet.requireDialog().findViewById<EditText>(R.id.etPassword).setText(password)
        // Runs the main-thread work queued by the text change before the confirm button is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        sheet.requireDialog().findViewById<View>(R.id.tvButton1).performClick()
    }

    @Test
    fun wrongPaymentPasswordLeavesTheBalance() {
        backend.saveToken(PHONE, "+22890112233", "Flooz", 2)
        val activity = open(withdraw = true)

        pay(activity, "2000")
        confirmPassword(activity, "secret13")

        settle { statusDialog(activity) != null }
        assertEquals(12500.0, driver.wallet, 0.0)
        assertEquals(activity.getString(R.string.topup_transaction_not_completed), statusText(activity, R.id.tvStatus))
        // The error line shows the provider module's message for code 412, while the balance stays
        // at 12500.
        assertEquals(activity.getString(com.lorrorel.provider.R.string.error_code_412), statusText(activity, R.id.tvError))
    }

    @Test
    fun withdrawalAboveTheBalanceIsRefused() {
        driver.wallet = 1500.0
        backend.saveToken(PHONE, "+22890112233", "Flooz", 2)
        val activity = open(withdraw = true)

        pay(activity, "5000")

        settle { statusDialog(activity) != null }
        // 5000 is above the balance of 1500, so the screen refuses the withdrawal with error 461
        // before asking for the password.
        assertEquals(activity.getString(com.lorrorel.provider.R.string.error_code_461), statusText(activity, R.id.tvError))
        assertEquals(1500.0, driver.wallet, 0.0)
        // The password sheet is never opened for a refused amount.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("ConfirmPasswordDialog") == null)
    }

    @Test
    fun topUpBelowTheMinimumIsNotSent() {
        backend.saveToken(PHONE, "+22890112233", "Flooz", 1)
        val activity = open(withdraw = false)
        // The transaction count before paying, so that the test can show nothing was sent.
        val sent = money.transactions.size

        pay(activity, "100")

        settle { snackbar(activity) != null }
        // 100 is below the minimum of 500; the expected text formats that minimum with the
        // screen's own setCurrencyPlace.
        assertEquals(activity.getString(R.string.minimum_top_up_amount_is, activity.setCurrencyPlace(500.0)), snackbar(activity))
        assertEquals(sent, money.transactions.size)
        assertEquals(12500.0, driver.wallet, 0.0)
    }

    @Test
    fun deletingTheMethodInUseSelectsTheNextOne() {
        backend.saveToken(PHONE, "+22890112233", "Flooz", 1)
        backend.saveToken(PHONE, "+22899887766", "T-Money", 1)
        val activity = open(withdraw = false)
        assertEquals("+22890112233", activity.findViewById<TextView>(R.id.tvMsg).text.toString())

        // Change -> the saved methods; the one in use is deleted there, then back.
        activity.findViewById<View>(R.id.tvChange).performClick()
        val toList = shadowOf(activity).nextStartedActivityForResult
        // The token list is built from the intent the top-up screen started for a result.
        val list = Robolectric.buildActivity(TokenListActivity::class.java, toList.intent).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rcvToken)
        settle { rows.adapter!!.itemCount == 2 }
        // A RecyclerView creates no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null without this.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1600)
        // Row 0 is the first method saved, the one the screen had selected.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivAction).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = find(shadowOf(list.application).latestPopupWindow.contentView, ListView::class.java)!!
        // The popup menu's first item is the one that leads to the removal sheet.
        menu.performItemClick(menu.getChildAt(0), 0, menu.adapter.getItemId(0))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = list.supportFragmentManager.findFragmentByTag("pop_up_remove_token") as DialogFragment
        // The confirm button lives in the core module's layout, so its id comes from that module's
        // R.
        sheet.requireDialog().findViewById<View>(com.lorrorel.core.R.id.btnEnable).performClick()
        settle { rows.adapter!!.itemCount == 1 }
        // The list returns CANCELED with no data, so the top-up screen has to notice the deleted
        // method by itself and select the one that remains.
        shadowOf(activity).receiveResult(toList.intent, Activity.RESULT_CANCELED, null)

        settle { activity.token?.displayKey == "+22899887766" }
        assertEquals("+22899887766", activity.findViewById<TextView>(R.id.tvMsg).text.toString())
        // Only the second method is left on the server.
        assertEquals(1, money.tokens(PHONE).size)
    }
}
