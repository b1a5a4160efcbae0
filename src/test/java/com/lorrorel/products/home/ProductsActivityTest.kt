/*
 * Drives the products screens through Robolectric and checks each figure on screen against the
 * server's record for the same sale. Every test signs a driver in with a 12500 wallet and opens
 * the product list. It taps a row to get the detail intent and builds the detail screen from that
 * intent. The payment and withdrawal tests then take the intent the detail started for a result
 * and build that activity from it. The assertions expect row 0 to be the bike sale and row 1 the
 * savings sale, and the list to hold exactly those two.
 */
package com.lorrorel.products.home

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.IntentCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.payment.product.ProductPaymentActivity
import com.lorrorel.payment.product.SavingWithdrawalActivity
import com.lorrorel.products.R
import com.lorrorel.products.models.SoldProductsItem
import com.lorrorel.products.product_detail.DialogFullProductList
import com.lorrorel.products.product_detail.ProductDetailActivity
import com.lorrorel.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Backend
import stubs.backend.Money

/**
 * PRD-1 and PRD-2, and what they lead to: PAY-6 (an instalment paid from the wallet) and PAY-7
 * (savings taken back to the wallet), each followed in the server's state.
 */
class ProductsActivityTest : AppTest() {

    /**
     * Assigned in signInDriver before every test; the payment and withdrawal tests read its wallet
     * afterwards to see the money move.
     */
    private lateinit var driver: Backend.Driver
    /**
     * These are getters, so each read asks Money again. The tests rely on this to see a balance
     * change on the same sale after a payment.
     */
    private val money get() = Money.of(backend)
    private val bike get() = money.sale(PHONE, "Haojue 125 motorbike")
    private val savings get() = money.sale(PHONE, "Driver savings")

    @Before
    fun signInDriver() {
        driver = signIn()
        // The 7500 and 17500 expected by the payment and withdrawal tests are this 12500 minus or
        // plus 5000, so all three numbers change together.
        driver.wallet = 12500.0
    }

    /**
     * The list has no parent to lay it out, so rows only get view holders once it is measured and
     * laid out by hand.
     */
    private fun layOut(list: RecyclerView) {
        // An exact 1080 by 1600 size gives the list a fixed area for its rows.
        // findViewHolderForAdapterPosition only returns holders for rows that were laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1600)
    }

    /** My products, then a tap on the product in this row; returns the intent of the detail screen. */
    private fun tapProduct(row: Int): android.content.Intent {
        // setup() runs the activity through create, start and resume, so its first load is already
        // requested.
        val products = Robolectric.buildActivity(ProductsActivity::class.java).setup().get()
        val list = products.findViewById<RecyclerView>(R.id.rcvProducts)
        // The condition holds only when exactly two products are listed; any other count from the
        // server never satisfies it.
        settle { list.adapter!!.itemCount == 2 }
        layOut(list)
        // The click goes to the card view cvSoldItem inside the row, which is the view the test
        // expects to carry the listener.
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.cvSoldItem).performClick()
        // The list starts the detail with a plain start, so its intent is taken from
        // nextStartedActivity, which also removes it from the queue.
        return shadowOf(products).nextStartedActivity
    }

    /** The detail screen of the product in this row, once its payments are in. */
    private fun detail(row: Int): ProductDetailActivity {
        // The detail is built from the list's own intent, so it receives the parcelable under
        // BUNDLE exactly as the list put it there.
        val detail = Robolectric.buildActivity(ProductDetailActivity::class.java, tapProduct(row)).setup().get()
        val history = detail.findViewById<RecyclerView>(R.id.rcvProductWalletHistory)
        // The condition waits for at least one payment row, so a product with an empty history
        // would never pass here.
        settle { (history.adapter?.itemCount ?: 0) > 0 }
        return detail
    }

    /**
     * Formats with the CFA currency through the same utility, so comparisons are between identical
     * strings and not between numbers.
     */
    private fun amount(value: Double) = CurrencyUtils.getInstance().getAmount("CFA", value)

    @Test
    fun myProductsAreListedAndOpen() {
        val next = tapProduct(0)

        assertEquals(ProductDetailActivity::class.java.name, next.component!!.className)
        // IntentCompat reads the typed parcelable in a form that works across API levels.
        assertEquals(bike.id, IntentCompat.getParcelableExtra(next, "BUNDLE", SoldProductsItem::class.java)!!.id)
    }

    @Test
    fun productDetailShowsWhatIsPaidAndLeft() {
        val detail = detail(0)

        // The paid and balance labels must equal the server's totals after the same formatting.
        assertEquals(amount(bike.totalPaid), detail.binding.tvProductPaid.text.toString())
        assertEquals(amount(bike.balance), detail.binding.tvProductBalance.text.toString())
        assertEquals(bike.history.size, detail.findViewById<RecyclerView>(R.id.rcvProductWalletHistory).adapter!!.itemCount)
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.tvPay).visibility)

        // "Read all" opens the product's description page in a Custom Tab.
        detail.findViewById<View>(R.id.tvReadAllDescription).performClick()
        // A Custom Tab launch is an ACTION_VIEW intent with the CustomTabsIntent session extra,
        // which is what the last assertion checks for.
        val page = shadowOf(detail).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, page.action)
        assertEquals(bike.product.get("rich_description_url").asString, page.dataString)
        assertTrue(page.hasExtra(androidx.browser.customtabs.CustomTabsIntent.EXTRA_SESSION))
    }

    @Test
    fun theFullProductListStopsLoadingWhenTheServerFails() {
        val detail = detail(0)
        // The backend is taken down only after the detail has loaded, so only the full list's
        // request fails. The finally restores it for later tests.
        backend.setDown(true)
        try {
            detail.findViewById<View>(R.id.tvSeeMore).performClick()
            // A lambda re-reads the fragment on every call, because the dialog is added by a
            // fragment transaction that runs later.
            val dialog = { detail.supportFragmentManager.findFragmentByTag("dialog_products_list") as DialogFullProductList? }
            settle { dialog()?.view != null }
            // The refresh indicator must stop once the failed request returns; if it kept
            // spinning, this condition would never hold.
            settle { !dialog()!!.binding.swpRefresh.isRefreshing }
            assertFalse(dialog()!!.binding.swpRefresh.isRefreshing)
        } finally {
            backend.setDown(false)
        }
    }

    @Test
    fun theProductListStopsLoadingWhenTheServerFails() {
        // The backend is down before the screen is built, so the first load is the one that fails.
        backend.setDown(true)
        try {
            val products = Robolectric.buildActivity(ProductsActivity::class.java).setup().get()
            settle { !products.binding.swpRefresh.isRefreshing }
            assertFalse(products.binding.swpRefresh.isRefreshing)
        } finally {
            backend.setDown(false)
        }
    }

    @Test
    fun aDatedHistoryListsEachPaymentOnce() {
        // Row 1 is the savings sale, whose history the final count is checked against.
        val detail = detail(1)
        // The pickers open on today; OK takes it as both dates.
        for (field in listOf(R.id.tvFromDate, R.id.tvToDate)) {
            // Each click opens a date picker on today's date, and its OK button accepts that date.
            // The result is a one-day range.
            detail.findViewById<View>(field).performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // The wait is a fixed 1.5 s and not a condition. That gives any second or repeated load
        // time to arrive, so a payment listed twice would push the count above the history size.
        val end = System.currentTimeMillis() + 1_500
        settle { System.currentTimeMillis() > end }

        assertEquals(savings.history.size, detail.findViewById<RecyclerView>(R.id.rcvProductWalletHistory).adapter!!.itemCount)
    }

    @Test
    fun instalmentIsPaidFromTheWallet() {
        // The balance is read before paying, since bike re-reads the server and would already show
        // the reduced figure afterwards.
        val balance = bike.balance
        val detail = detail(0)

        detail.findViewById<View>(R.id.tvPay).performClick()
        // The pay button starts the payment for a result. The intent is kept so the result can be
        // delivered back to the detail later.
        val toPay = shadowOf(detail).nextStartedActivityForResult
        val pay = Robolectric.buildActivity(ProductPaymentActivity::class.java, toPay.intent).setup().get()
        pay.findViewById<EditText>(com.lorrorel.payment.R.id.etWalletAmount).setText("5000")
        // btnTopUp is the submit button the payment screen uses for its amount.
        pay.findViewById<View>(com.lorrorel.payment.R.id.btnTopUp).performClick()

        // The payment_dialog fragment only shows once the server has answered. After that the
        // balance is down by 5000 and the wallet is 12500 - 5000 = 7500.
        settle { pay.supportFragmentManager.findFragmentByTag("payment_dialog") != null }
        assertEquals(balance - 5000, bike.balance, 0.0)
        assertEquals(7500.0, driver.wallet, 0.0)
        val status = (pay.supportFragmentManager.findFragmentByTag("payment_dialog") as DialogFragment).requireView()
        assertEquals(pay.getString(com.lorrorel.payment.R.string.product_payment_successfully),
            status.findViewById<TextView>(com.lorrorel.payment.R.id.tvStatus).text.toString())

        // Back on the detail, the new balance shows.
        shadowOf(detail).receiveResult(toPay.intent, Activity.RESULT_CANCELED, null)
        // The result is RESULT_CANCELED, yet the wait expects the detail to show balance - 5000.
        // The refresh must therefore happen whatever the result code is.
        settle { detail.binding.tvProductBalance.text.toString() == amount(balance - 5000) }
        assertEquals(amount(balance - 5000), detail.binding.tvProductBalance.text.toString())
    }

    @Test
    fun instalmentAboveTheProductBalanceIsNotSent() {
        val balance = bike.balance
        val detail = detail(0)
        detail.findViewById<View>(R.id.tvPay).performClick()
        val pay = Robolectric.buildActivity(ProductPaymentActivity::class.java, shadowOf(detail).nextStartedActivityForResult.intent).setup().get()

        // The typed amount is the balance plus 1000, as a whole number. toLong drops any fraction
        // so the field gets digits only.
        pay.findViewById<EditText>(com.lorrorel.payment.R.id.etWalletAmount).setText((balance + 1000).toLong().toString())
        pay.findViewById<View>(com.lorrorel.payment.R.id.btnTopUp).performClick()

        // The snackbar is looked up in the window's decor view because it is not part of the
        // content layout. The text is null until it is shown.
        val snackbar = { pay.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        settle { snackbar() != null }
        // The limit in the message is formatted with the one-argument getAmount, not the CFA form
        // used for the labels.
        assertEquals(pay.getString(com.lorrorel.core.R.string.max_product_amount_is, CurrencyUtils.getInstance().getAmount(balance)), snackbar())
        // Nothing reached the server: the balance and the 12500 wallet are unchanged.
        assertEquals(balance, bike.balance, 0.0)
        assertEquals(12500.0, driver.wallet, 0.0)
    }

    @Test
    fun savingsAreWithdrawnToTheWallet() {
        // The savings total is read before the withdrawal, for the same reason as the balance in
        // the payment test.
        val saved = savings.totalPaid
        val detail = detail(1)

        detail.findViewById<View>(R.id.tvWithdraw).performClick()
        val toWithdraw = shadowOf(detail).nextStartedActivityForResult
        val withdraw = Robolectric.buildActivity(SavingWithdrawalActivity::class.java, toWithdraw.intent).setup().get()
        withdraw.findViewById<EditText>(com.lorrorel.payment.R.id.etWalletAmount).setText("5000")
        withdraw.findViewById<View>(com.lorrorel.payment.R.id.btnTopUp).performClick()

        // Waiting for pop_up_dialog means the server has answered. The savings total is then 5000
        // lower and the wallet is 12500 + 5000 = 17500.
        settle { withdraw.supportFragmentManager.findFragmentByTag("pop_up_dialog") != null }
        assertEquals(saved - 5000, savings.totalPaid, 0.0)
        assertEquals(17500.0, driver.wallet, 0.0)
        val info = (withdraw.supportFragmentManager.findFragmentByTag("pop_up_dialog") as DialogFragment).requireDialog()
        // Only the start of the message is checked, with the amount written as plain digits
        // followed by CFA.
        assertTrue(info.findViewById<TextView>(com.lorrorel.core.R.id.tvMessage).text.startsWith("5000 CFA of your savings"))
    }

    @Test
    fun aReadyAmountFillsTheWithdrawalAsTyped() {
        val detail = detail(1)
        detail.findViewById<View>(R.id.tvWithdraw).performClick()
        val withdraw = Robolectric.buildActivity(SavingWithdrawalActivity::class.java, shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        val tags = withdraw.findViewById<RecyclerView>(com.lorrorel.payment.R.id.rcvEasyAmounts)
        // The quick amounts arrive asynchronously, so the list is laid out only after it has
        // items; otherwise it would have no children to search.
        settle { (tags.adapter?.itemCount ?: 0) > 0 }
        layOut(tags)

        (0 until tags.childCount).map { tags.getChildAt(it).findViewById<TextView>(com.lorrorel.core.R.id.tvEasyTag) }
            .first { it.text.toString() == "2,000" }.performClick()

        // The chip shows 2,000 with a grouping comma, but the amount field must receive the plain
        // digits 2000.
        assertEquals("2000", withdraw.findViewById<EditText>(com.lorrorel.payment.R.id.etWalletAmount).text.toString())
    }
}
