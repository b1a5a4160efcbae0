/*
 * Robolectric tests of the trip history, earnings, incentives, wallet and minimum-payment screens.
 * Their expected values come from records the backend derives from the signed-in driver's
 * completed trips. Each test builds an activity and waits with settle on view-model lists or view
 * visibility. It then taps rows that row() makes reachable by laying the RecyclerView out so its
 * holders bind. Nested lists are reached by laying out an outer row, finding its inner
 * RecyclerView and laying that out as well. Date ranges are computed from
 * System.currentTimeMillis() and day, so the filters hold on any date.
 */
package com.lorrorel.provider.activities

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.lorrorel.core.components.DialogDateFilter
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.provider.R
import com.lorrorel.provider.models.TripHistoryListResponse.TripHistory
import com.lorrorel.provider.models.WalletHistoryResponse.WalletHistory
import com.lorrorel.provider.models.invoiceDetailsResponse.Invoices
import com.lorrorel.provider.models.providerIncentivesResponse.DataItem
import com.lorrorel.testing.AppTest
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * HIST-1/2, EARN-1/2, WAL-1: the driver's records, computed by the server from the trips it
 * completed (the stand-in's driver finished trips 1, 3 and 40 days ago).
 */
class RecordsScreensTest : AppTest() {

    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 86_400_000L

    /** Lays [list] out so its rows bind, and returns its row [position]. */
    private fun row(list: RecyclerView, position: Int): View {
        // The width is exactly 1080 and the height is at most 4000. The list grows to fit its
        // content up to that limit, and is then laid out at its measured height, so rows below the
        // first screenful bind too.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Flattens the grouped history into one list of trips. Month title items carry no trips and
     * are dropped by filterIsInstance.
     */
    private fun history(activity: TripHistoryActivity) =
        activity.tripsHistoryViewModel.tripHistories.filterIsInstance<TripHistory.TripListItem>().flatMap { it.orders }

    @Test
    fun historyListsCompletedTripsAndFiltersByDate() {
        signIn()
        val activity = Robolectric.buildActivity(TripHistoryActivity::class.java).setup().get()
        // The older trip appearing shows that the whole history has loaded, not just the first
        // page of results.
        settle { history(activity).any { it.firstName == "Yao" } }
        val all = history(activity)
        assertTrue(all.any { it.firstName == "Kofi" } && all.any { it.firstName == "Yao" })
        // Two months: a title and a group each.
        assertEquals(2, activity.tripsHistoryViewModel.tripHistories.count { it is TripHistory.TitleItem })

        // The date picker's range: the last two days hold yesterday's trips only.
        val now = System.currentTimeMillis()
        // Calls the range listener directly with start and end times in milliseconds, here two
        // days ago to now.
        DateRangeSelectedAction(activity).invoke(now - 2 * day, now)
        settle { history(activity).none { it.firstName == "Yao" } }
        val recent = history(activity)
        assertTrue(recent.any { it.firstName == "Kofi" })
        assertTrue(recent.size < all.size)
        // The bound is looser than the range: every remaining trip must be under three days old.
        assertTrue(recent.all { it.userCreateTime!!.time > now - 3 * day })
        assertTrue(activity.binding.chipFilter.isVisible)
        // The chip's cross takes the filter off.
        assertTrue(activity.binding.chipFilter.isCloseIconVisible)
        activity.binding.chipFilter.performCloseIconClick()
        settle { history(activity).size == all.size }
        assertFalse(activity.binding.chipFilter.isVisible)

        // A range without trips shows the no-match panel; Reset brings the whole list back alone.
        DateRangeSelectedAction(activity).invoke(now - 30 * day, now - 20 * day)
        settle { activity.binding.layoutEmptyFilter.isVisible }
        // Reset must clear both the date filter and the no-match panel.
        activity.resetFilters()
        settle { history(activity).size == all.size }
        assertFalse(activity.binding.layoutEmptyFilter.isVisible)
    }

    @Test
    fun emptyHistoryShowsTheEmptyState() {
        // The waiting driver has completed no trips.
        signIn("91223344")
        val activity = Robolectric.buildActivity(TripHistoryActivity::class.java).setup().get()
        settle { activity.binding.layoutEmpty.isVisible }
        assertTrue(activity.binding.layoutEmpty.isVisible)
        assertTrue(history(activity).isEmpty())
    }

    @Test
    fun tripDetailShowsTheTripAndOffersRatingTheRider() {
        signIn()
        val list = Robolectric.buildActivity(TripHistoryActivity::class.java).setup().get()
        settle { history(list).any { it.firstName == "Kofi" } }
        // Index 1 is the first trip group, after its month title at index 0. The same index picks
        // that group's row in rcvHistory, and at picks the trip inside its inner list.
        val group = (list.tripsHistoryViewModel.tripHistories[1] as TripHistory.TripListItem).orders
        val at = group.indexOfFirst { it.firstName == "Kofi" }
        val trip = group[at]
        val tripRow = row(list.binding.rcvHistory, 1)
        row(find(tripRow, RecyclerView::class.java)!!, at).performClick()
        // The opened intent must carry the same trip_id as the trip tapped.
        val open = shadowOf(list).nextStartedActivity
        assertEquals(trip.tripId, open.getStringExtra("trip_id"))

        val activity = Robolectric.buildActivity(TripHistoryDetailActivity::class.java, open).setup().get()
        // Advances the main looper by 600 ms so delayed work on the detail screen runs before the
        // wait begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        settle { activity.binding.tvUserName.text.isNotBlank() }
        // The expected name is built the way the screen builds it: the first name, a space, then
        // Utils.getLastName applied to the last name.
        assertEquals(trip.firstName + " " + com.lorrorel.core.utils.Utils.getLastName(trip.lastName), activity.binding.tvUserName.text.toString())
        assertEquals(CurrencyUtils.getInstance().getAmount(trip.total), activity.binding.tvTotal.text.toString())
        assertEquals(trip.serviceName, activity.binding.tvServiceName.text.toString())
        // Not rated yet: the rate button opens the rating sheet for this trip.
        assertTrue(activity.binding.btnCheckRating.isVisible)
        activity.binding.btnCheckRating.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("FeedBackBottomSheetDialog") is com.lorrorel.feedback.rate.FeedBackBottomSheetDialog)

        // Its invoice: the fare, closed by what the driver keeps of it.
        activity.binding.clTripTop.performClick()
        // Tapping the top of the trip starts the invoice screen with an Invoices parcelable. Its
        // last detail line must be the driver's earnings.
        val invoice = IntentCompat.getParcelableExtra(shadowOf(activity).nextStartedActivity, "invoice", Invoices::class.java)!!
        assertEquals("Your earnings", invoice.details!!.last().title)
    }

    @Test
    fun earningsOfADayShowTotalAndBars() {
        signIn()
        val activity = Robolectric.buildActivity(EarningActivity::class.java).setup().get()
        settle { activity.binding.llData.isVisible }
        // Yesterday: Kofi's trip of 2500 and six of 1900, 2150 and 2400 (twice), less the 10 % fee.
        row(activity.binding.rcvTags, 1).findViewById<View>(R.id.tvEasyTag).performClick()
        // The chart is added to llData only after the period's data arrives.
        settle { find(activity.binding.llData, BarChart::class.java) != null }
        // The label and the first bar show the same total, the bar to within 0.01.
        assertEquals(CurrencyUtils.getInstance().getAmount("CFA", 13860.0), activity.binding.tvAmount.text.toString())
        val chart = find(activity.binding.llData, BarChart::class.java)!!
        assertEquals(13860f, chart.data.getDataSetByIndex(0).getEntryForIndex(0).y, 0.01f)
    }

    @Test
    fun aPeriodWithoutTripsEarnsNothing() {
        signIn()
        val activity = Robolectric.buildActivity(EarningActivity::class.java).setup().get()
        settle { activity.binding.llData.isVisible }
        // The fifth tag opens the custom range dialog. Its start and end are set directly, then
        // confirmed with its button.
        row(activity.binding.rcvTags, 4).findViewById<View>(R.id.tvEasyTag).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("pop_up_dialog") as DialogDateFilter
        val now = System.currentTimeMillis()
        dialog.selectedStartingDate = now - 20 * day
        dialog.selectedEndingDate = now - 10 * day
        dialog.requireDialog().findViewById<View>(com.lorrorel.core.R.id.btnEnable).performClick()
        // An empty period leaves llData visible but with no child, meaning no chart, and the
        // amount shows zero.
        settle { activity.binding.llData.isVisible && activity.binding.llData.childCount == 0 }
        assertEquals(CurrencyUtils.getInstance().getAmount("CFA", 0.0), activity.binding.tvAmount.text.toString())
        assertEquals(0, activity.binding.llData.childCount)
    }

    @Test
    fun incentivesListOpensOneIncentive() {
        signIn()
        val activity = Robolectric.buildActivity(IncentiveActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcvHistory)
        // Waits until the adapter has at least four items. Row 1 holds a nested list whose first
        // row opens an incentive.
        settle { (list.adapter?.itemCount ?: 0) >= 4 }
        row(find(row(list, 1), RecyclerView::class.java)!!, 0).performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(IncentiveDetailActivity::class.java.name, open.component?.className)
        val incentive = IntentCompat.getParcelableExtra(open, "incentive", DataItem::class.java)!!
        // The incentive goes to the detail screen as a parcelable, and the detail must show the
        // same 1000.0 formatted.
        assertEquals(1000.0, incentive.amount, 0.0)

        val detail = Robolectric.buildActivity(IncentiveDetailActivity::class.java, open).setup().get()
        assertEquals(CurrencyUtils.getInstance().getAmount(1000.0), detail.findViewById<TextView>(R.id.tvAmount).text.toString())
    }

    @Test
    fun walletListsTripEarningsWithTheBalance() {
        signIn()
        val activity = Robolectric.buildActivity(WalletHistoryActivity::class.java).setup().get()
        // Recomputed on each call, flattening every month's items so the settle condition sees new
        // data.
        val items = { activity.walletHistoryViewModel.walletHistories.filterIsInstance<WalletHistory.WalletItems>().flatMap { it.items } }
        settle { items().size >= 3 }
        // Newest first, the running balance ending at the wallet; yesterday's 2500 fare less the fee is in.
        assertEquals(12500.0, items().first().totalWalletAmount, 0.0)
        // A fare of 2500 less the 10% fee, 250, leaves 2250 added to the wallet.
        assertTrue(items().any { it.addedWallet == 2250.0 })
        assertEquals(12500.0, prefs.walletAmount, 0.0)
        assertEquals(CurrencyUtils.getInstance().getAmount(12500.0), activity.binding.tvWalletAmount.text.toString())
    }

    @Test
    fun walletShowsItsActionsAboveAListFillingTheRest() {
        signIn()
        val b = Robolectric.buildActivity(WalletHistoryActivity::class.java).setup().get().binding
        // Idles so pending layout work finishes before isShown and the view bounds are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(b.tvTopUp.isShown && b.tvWithdraw.isShown && b.tvQrCode.isShown && b.llWalletNote.isShown)
        // The pull-to-refresh holds the list and reaches the bottom of the data under the header.
        assertEquals(b.swpRefresh, b.rcvHistory.parent)
        // The refresh layout must reach the bottom of the scrollable container, so the list fills
        // the rest of the screen.
        assertEquals(b.clScrollableData.height, b.swpRefresh.bottom)
    }

    @Test
    fun theWalletHandsItsLinkOnToTheQrCodeWithAnEncodedAmpersandKept() {
        signIn()
        val link = android.content.Intent(app, WalletHistoryActivity::class.java)
            .setAction(android.content.Intent.ACTION_VIEW).setData(android.net.Uri.parse("/driver/wallet?ref=12%2634"))
        val activity = Robolectric.buildActivity(WalletHistoryActivity::class.java, link).setup().get()
        // Clears starts recorded during setup, so only the QR code tap's intent is read.
        shadowOf(app).clearNextStartedActivities()
        activity.binding.tvQrCode.performClick()

        // The started intent's ref must still decode to the whole value 12&34.
        assertEquals("12&34", shadowOf(app).nextStartedActivity.data!!.getQueryParameter("ref"))
    }

    @Test
    fun minimumActivityListsTheDailyPaymentsUnderTheirNote() {
        signIn()
        val activity = Robolectric.buildActivity(MinimumActivity::class.java).setup().get()
        val vm = activity.minimumActivityViewModel
        // The payment details must have loaded before the info dialog is opened.
        settle { vm.paymentDetailResponse != null }
        activity.findViewById<View>(R.id.ivInfo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog_info") as com.lorrorel.provider.dialogs.DailyPaymentsListDialog
        assertEquals("Keep driving to reach the minimum", dialog.requireView().findViewById<TextView>(R.id.tvMessage).text.toString())
        // The filter brings today's payments under the Today chip; tapped again, it takes the chip away.
        val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        val chip = activity.findViewById<View>(R.id.chipFilter)
        // The first menu_filter action shows the Today chip. The same action again hides it.
        toolbar.menu.performIdentifierAction(com.lorrorel.core.R.id.menu_filter, 0)
        settle { chip.isVisible }
        assertTrue(chip.isVisible)
        toolbar.menu.performIdentifierAction(com.lorrorel.core.R.id.menu_filter, 0)
        settle { !chip.isVisible }
        assertFalse(chip.isVisible)
    }

    @Test
    fun walletShowsEveryMonthAgainOnceItsFilterIsReset() {
        signIn()
        val activity = Robolectric.buildActivity(WalletHistoryActivity::class.java).setup().get()
        val months = { activity.walletHistoryViewModel.walletHistories.count { it is WalletHistory.TitleItem } }
        // The trips a day, three days and forty days old span two months or more, whatever today is.
        settle { months() >= 2 }
        val all = months()
        val now = System.currentTimeMillis()
        // Restricting the wallet to the last five days drops the older months, and resetting must
        // bring back the same count as before.
        activity.walletHistoryDateRangeListener(now - 5 * day, now)
        settle { months() < all }
        activity.resetFilters()
        settle { months() == all }
        assertEquals(all, months())
    }
}
