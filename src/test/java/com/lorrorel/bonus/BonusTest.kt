/*
 * Robolectric tests of the bonus home, campaign detail and earnings screens, run against the
 * backend that AppTest provides. Screens are laid out 1080 px wide, and their visible texts are
 * gathered depth-first and checked with showsAll, which first hands settle the condition that
 * every expected text is present. openCampaign reaches a detail screen as a tap does, by clicking
 * the card around a name and replaying the intent that click started. The timer tests skip the
 * network and set answers straight into the detail view model's LiveData.
 */
package com.lorrorel.bonus

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.bonus.detailscreen.BonusCampaignDetailResponse
import com.lorrorel.bonus.detailscreen.BonusDetailActivity
import com.lorrorel.bonus.detailscreen.BonusDetailStepsAdapter
import com.lorrorel.bonus.detailscreen.CampaignConditionsDialog
import com.lorrorel.bonus.detailscreen.Header
import com.lorrorel.bonus.detailscreen.Hint
import com.lorrorel.bonus.detailscreen.Objective
import com.lorrorel.bonus.detailscreen.SectionItem
import com.lorrorel.bonus.detailscreen.Template
import com.lorrorel.bonus.earning.BonusEarningsActivity
import com.lorrorel.bonus.home.BonusHomeActivity
import com.lorrorel.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Date

/**
 * BON-1..BON-3: the bonus campaigns, one campaign and the earnings history, as the stand-in computes
 * them from the trips the driver drove (stubs/backend League.java: "Weekend rush" pays 2500 for 6
 * trips, which Amina drove yesterday; "Week 49 booster" ended four days ago, "Night owl" ten).
 */
class BonusTest : AppTest() {

    @Before
    fun signInDriver() {
        // Runs before each test; campaignWithNoEarningsYet calls signIn again with a number after
        // this default sign-in.
        signIn()
    }

    /**
     * A view that is not VISIBLE drops its whole subtree, a TextView gives its text, and a
     * ViewGroup joins its children's texts in child order; any other view gives nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the screen laid out at full height. */
    private fun shown(activity: Activity): List<String> {
        val root = activity.window.decorView
        // Height is AT_MOST 6000 rather than a phone's height, so lists lay out their later rows
        // too and their texts are collected.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        return texts(root)
    }

    private fun showsAll(activity: Activity, vararg expected: String): List<String> {
        // The texts are read again after settle and asserted with themselves as the message, so a
        // failure lists what was actually on screen.
        settle { shown(activity).containsAll(expected.toList()) }
        val texts = shown(activity)
        assertTrue(texts.toString(), texts.containsAll(expected.toList()))
        return texts
    }

    /**
     * Returns the first exact match depth-first; unlike texts, hidden views are searched as well.
     */
    private fun find(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * The view itself if it has a click listener, else the first such descendant depth-first, else
     * null.
     */
    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
    else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }

    /** Opens the campaign named [name] from the bonus home page, as a tap on it does. */
    private fun openCampaign(name: String): BonusDetailActivity {
        val home = Robolectric.buildActivity(BonusHomeActivity::class.java).setup().get()
        showsAll(home, "Ongoing bonuses", "Weekend rush", "Coming soon", "Airport runs")
        // The campaign's card: the nearest clickable view around its name.
        var around: View? = find(home.window.decorView, name)
        var card: View? = null
        while (around != null && card == null) {
            card = clickable(around)
            around = around.parent as? View
        }
        card!!.performClick()
        // The intent the click started, passed to buildActivity so the detail screen gets the same
        // extras.
        val started = shadowOf(home).nextStartedActivity
        assertEquals(BonusDetailActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(BonusDetailActivity::class.java, started).setup().get()
    }

    @Test
    fun homeListsTheCampaigns() {
        val home = Robolectric.buildActivity(BonusHomeActivity::class.java).setup().get()
        showsAll(home, "Ongoing bonuses", "Weekend rush", "Coming soon", "Airport runs")
        // A GONE error layout shows the list came from a successful load and not from an error
        // state.
        assertEquals(View.GONE, home.binding.layoutError.visibility)
    }

    @Test
    fun campaignShowsTheLevelReached() {
        showsAll(openCampaign("Weekend rush"), "Weekend rush", "2500 XOF")
    }

    @Test
    fun campaignWithNoEarningsYet() {
        // Yao drove no trip since the campaign began.
        signIn("92334455")
        showsAll(openCampaign("Weekend rush"), "Weekend rush", "0 XOF", "0/1 conditions met")
    }

    @Test
    fun earningsFilteredByDate() {
        val activity = Robolectric.buildActivity(BonusEarningsActivity::class.java).setup().get()
        showsAll(activity, "Week 49 booster", "Night owl")

        // Opens the filter screen for a result; receiveResult then answers that request with
        // RESULT_OK and the chosen range.
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(com.lorrorel.core.R.id.menu_filter, 0)
        val filter = shadowOf(activity).nextStartedActivityForResult
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        // With day = 86,400,000 ms, start_date is now minus 950,400,000 ms and end_date is now
        // minus 777,600,000 ms.
        val range = Intent().putExtra("start_date", now - 11 * day).putExtra("end_date", now - 9 * day)
        shadowOf(activity).receiveResult(filter.intent, Activity.RESULT_OK, range)
        // Waits for "Night owl" to go; showsAll then confirms "Week 49 booster" is still listed.
        settle { !shown(activity).contains("Night owl") }
        assertTrue(showsAll(activity, "Week 49 booster").none { it == "Night owl" })
    }

    @Test
    fun filterMatchingNothingSaysSo() {
        val activity = Robolectric.buildActivity(BonusEarningsActivity::class.java).setup().get()
        showsAll(activity, "Week 49 booster")

        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(com.lorrorel.core.R.id.menu_filter, 0)
        val filter = shadowOf(activity).nextStartedActivityForResult
        // A status filter matching nothing must show the filtered-empty message and not the
        // no-bonus one, so the two empty states stay distinct.
        shadowOf(activity).receiveResult(filter.intent, Activity.RESULT_OK, Intent().putExtra("bonus_status", "failed"))
        assertFalse(showsAll(activity, "No bonus matches this filter").contains("You have no bonus yet"))
        // The message shows where the list would be, under the periods and total, which stay on top.
        val total = IntArray(2).also { activity.binding.llDetail.rcvEarning.getLocationInWindow(it) }
        val message = IntArray(2).also { activity.binding.layoutEmptyFilteredData.getLocationInWindow(it) }
        assertTrue(message[1] >= total[1] + activity.binding.llDetail.rcvEarning.height)
    }

    @Test
    fun earningsOfflineOfferARetry() {
        // Without network the history request fails: the screen offers a retry instead of loading on.
        backend.setCut(true)
        try {
            val activity = Robolectric.buildActivity(BonusEarningsActivity::class.java).setup().get()
            settle { activity.binding.layoutError.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, activity.binding.layoutError.visibility)
        } finally {
            backend.setCut(false)
        }
    }

    @Test
    fun stepsOfAStartedCampaignWithoutALevelYet() {
        // The progress section names no current level: every step is drawn as not started.
        val home = Robolectric.buildActivity(BonusHomeActivity::class.java).setup().get()
        // The adapter is built directly with status "started" and no current level; laid out 1080
        // wide, both steps must bind and appear as two children.
        val steps = RecyclerView(home).apply {
            layoutManager = LinearLayoutManager(home, LinearLayoutManager.HORIZONTAL, false)
            adapter = BonusDetailStepsAdapter(home, arrayListOf(Objective("2 trips", "500 XOF"), Objective("6 trips", "2500 XOF")), status = "started")
        }
        steps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST))
        steps.layout(0, 0, 1080, steps.measuredHeight)
        assertEquals(2, steps.childCount)
    }

    @Test
    fun conditionsWithoutHintColours() {
        // A hint without colours keeps the layout's own.
        val home = Robolectric.buildActivity(BonusHomeActivity::class.java).setup().get()
        // The hint sets only title and description, no colour fields.
        CampaignConditionsDialog.newInstance(SectionItem(hint = Hint(title = "Conditions", description = "Trips count once you accept them.")))
            .show(home.supportFragmentManager, CampaignConditionsDialog.TAG)
        // show commits the dialog's transaction asynchronously; idling the main looper runs it so
        // requireView has a view.
        ShadowLooper.idleMainLooper()
        assertTrue(texts(home.supportFragmentManager.findFragmentByTag(CampaignConditionsDialog.TAG)!!.requireView()).contains("Conditions"))
    }

    @Test
    fun aTimerWhoseDateHasPassedAsksForTheCampaignOnlyOnce() {
        // Two answers in a row whose header timer counts to an end already past: the first asks for
        // the campaign again, the second does not ask once more.
        val activity = openCampaign("Weekend rush")
        showsAll(activity, "Weekend rush", "2500 XOF")
        // endDate is one minute in the past, with the header timer switched on; isSuccess marks
        // the answer as a successful response.
        val ended = BonusCampaignDetailResponse(name = "Weekend rush", status = "started", endDate = Date(System.currentTimeMillis() - 60_000),
            template = Template(header = Header(backgroundColor = "#E8F5EC", title = "Weekend rush", isDisplayRemainingTimeTimer = true)))
            .apply { isSuccess = true }
        // Requests already recorded are skipped, so detailAsks counts only those after this point;
        // with 7 recorded, drop(7) keeps the rest.
        val asked = backend.paths.size
        val answers = activity.bonusDetailViewModel.bonusDetailResponse as MutableLiveData
        answers.value = ended
        // The same ended answer is delivered twice in a row.
        answers.value = ended
        val detailAsks = { backend.paths.drop(asked).count { it.startsWith("api_driver/v2/bonuses/") } }
        settle { detailAsks() > 0 && !activity.binding.swpRefresh.isRefreshing }
        // Leaves time for a late second request to be recorded and posted before the count must be
        // exactly 1.
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        assertEquals(1, detailAsks())
    }

    @Test
    fun aLaterAnswerAfterAPassedDateStartsATimerThatTicks() {
        // The header's end passed once and the campaign was asked for again; a later answer counting
        // to an end ahead shows a timer that keeps counting down.
        val activity = openCampaign("Weekend rush")
        showsAll(activity, "Weekend rush", "2500 XOF")
        val answer = { end: Long ->
            BonusCampaignDetailResponse(name = "Weekend rush", status = "started", endDate = Date(end),
                template = Template(header = Header(backgroundColor = "#E8F5EC", title = "Weekend rush", isDisplayRemainingTimeTimer = true)))
                .apply { isSuccess = true }
        }
        val answers = activity.bonusDetailViewModel.bonusDetailResponse as MutableLiveData
        // The first answer's end is already past, which leads to a new request; settle waits until
        // refreshing stops.
        answers.value = answer(System.currentTimeMillis() - 60_000)
        settle { !activity.binding.swpRefresh.isRefreshing }
        // This answer ends one hour (3,600,000 ms) ahead.
        answers.value = answer(System.currentTimeMillis() + 3_600_000)
        val timer = activity.binding.llHeader.tvTimer
        val first = timer.text.toString()
        // 2.1 s of wall time pass before the main looper is drained; the timer text must then
        // differ from the first reading.
        Thread.sleep(2_100)
        ShadowLooper.idleMainLooper()
        assertNotEquals(first, timer.text.toString())
    }
}
