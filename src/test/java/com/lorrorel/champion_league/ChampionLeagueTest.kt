/*
 * Robolectric tests that drive the Champion League screens against the inherited backend. Each
 * test signs in, opens an activity through `open` with string extras, and waits with `showsAll`
 * until a list shows the expected texts. It then checks the rows, the intents the screen started,
 * or its error layout. `texts` and `views` walk the view tree, `shown` lays a list out at full
 * height so every row is bound, and `tap` climbs from a matching text to the nearest clickable
 * ancestor. Tests that cut the network restore it in a `finally` block, so a failing assertion
 * cannot leave later tests offline.
 */
package com.lorrorel.champion_league

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationBarView
import com.lorrorel.champion_league.championProfile.ChampionProfileActivity
import com.lorrorel.champion_league.championProfile.MelvoRiaMyProfileFragment
import com.lorrorel.champion_league.competition.CompetitionDetailSectionAdapter
import com.lorrorel.champion_league.competition.CompetitionDetailsActivity
import com.lorrorel.champion_league.competition.GroupedCompetitionDetailActivity
import com.lorrorel.champion_league.competition.OnGoingCompetitionListActivity
import com.lorrorel.champion_league.competition.UpComingCompetitionListActivity
import com.lorrorel.champion_league.halloffame.HallOfFameActivity
import com.lorrorel.champion_league.halloffame.HallOfFameSectionAdapter
import com.lorrorel.champion_league.halloffame.HallOfFameViewModel
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.HallOfFameContentItem
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.HallOfFameSectionItem
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.MelvoRiaHallOfFameResponse
import com.lorrorel.champion_league.championProfile.melvoRiaProfilePageResponse.CompetitionsItem
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.CompetitionTypeFilter
import com.lorrorel.champion_league.home.MelvoRiaHomeActivity
import com.lorrorel.champion_league.leaderboard.LeaderBoardActivity
import com.lorrorel.champion_league.models.Paginations
import com.lorrorel.champion_league.team.TeamAchievementActivity
import com.lorrorel.champion_league.team.TeamAchievementSectionAdapter
import com.lorrorel.champion_league.team.teamAchievementDetail.AchievementSectionItem
import com.lorrorel.champion_league.team.TeamDetailActivity
import com.lorrorel.communication.chat.ChatActivity
import com.lorrorel.core.models.City
import com.lorrorel.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * CL-1..CL-8: the Champion League screens show the competitions, rankings, cups, champions and teams
 * the stand-in computes from the trips its drivers drove (see stubs/backend League.java for the seed:
 * this week Yao 9 trips, Amina 6, Afi 3, Koffi 2; last week's "Weekly champions" went to Koffi, Yao
 * and Afi, its "Team week" to the Lomé Lions).
 */
class ChampionLeagueTest : AppTest() {

    /**
     * Every test in this class starts from a signed-in driver.
     */
    @Before
    fun signInDriver() {
        signIn()
    }

    /**
     * Collects the texts depth-first in layout order, which the ordering assertions rely on. A
     * subtree whose root is not VISIBLE is dropped whole, even if its children are VISIBLE.
     * Buttons are TextViews, so their labels are included too.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // Recursion stops at leaves: a view that is neither a TextView nor a ViewGroup contributes
        // nothing.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Unlike `texts`, this returns every view in pre-order, the root first and hidden ones
     * included. Callers filter with `isShown` themselves.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The texts of a list laid out at full height, so that every row shows. */
    private fun shown(list: RecyclerView): List<String> {
        // The width is exact, but the height is UNSPECIFIED, so the RecyclerView creates and binds
        // every row rather than only those that fit a screen. Without this, rows further down
        // would never reach `texts`.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        // Laying out at the measured height positions and binds the rows that the measure pass
        // asked for.
        list.layout(0, 0, 1080, list.measuredHeight)
        return texts(list)
    }

    /** Waits until the list shows every one of [expected]; returns what it shows. */
    private fun showsAll(activity: Activity, listId: Int, vararg expected: String): List<String> {
        // The list is looked up each time: a tab's fragment comes in after the tab is chosen.
        val texts = { activity.findViewById<RecyclerView>(listId)?.let { shown(it) }.orEmpty() }
        // The wait is re-evaluated on each poll, so late data and late fragments are both caught.
        settle { texts().containsAll(expected.toList()) }
        // The actual texts serve as the failure message, so a failed wait shows what the list did
        // display.
        assertTrue(texts().toString(), texts().containsAll(expected.toList()))
        // This is a fresh read, and it may contain more than `expected`.
        return texts()
    }

    private fun id(phone: String) = backend.driver(phone).id

    /**
     * The reified `T` lets one helper build both the intent and the activity. `setup()` takes the
     * activity through create, start and resume before it is returned.
     */
    private inline fun <reified T : Activity> open(vararg extras: Pair<String, String?>): T {
        val intent = Intent(app, T::class.java)
        // A null value is stored as a null String extra, not skipped.
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    @Test
    fun homeAndItsThreeTabs() {
        val activity = open<MelvoRiaHomeActivity>()
        showsAll(activity, R.id.rcvSections, "Weekly champions", "Monthly marathon", "Koffi Adjo")
        // An ongoing competition opens its detail through the link the server gave it.
        var around: View? = views(activity.findViewById(R.id.rcvSections)).first { it is TextView && it.text == "Weekly champions" }
        // The text itself usually carries no listener, so the loop walks up the parents until one
        // does.
        while (around != null && !around.hasOnClickListeners()) around = around.parent as? View
        around!!.performClick()
        // `nextStartedActivity` removes the intent from the shadow's queue, so the next call sees
        // the following start.
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(CompetitionDetailsActivity::class.java.name, detail.component!!.className)
        // The detail is keyed by the competition id as a string, not by its name.
        assertEquals("102", detail.getStringExtra("competition_id"))

        // Choosing the menu item switches tabs as a tap would. The tab's fragment attaches
        // afterwards, which is why `showsAll` looks the list up again on each poll.
        activity.findViewById<NavigationBarView>(R.id.nav_view).selectedItemId = R.id.navigation_profile
        showsAll(activity, R.id.rcvProfileSections, "Amina Koffi", "Lomé Lions")

        activity.findViewById<NavigationBarView>(R.id.nav_view).selectedItemId = R.id.navigation_team
        showsAll(activity, R.id.rcvTeamSections, "Lomé Lions", "Amina Koffi", "Yao Agbeko")
        val team = activity.findViewById<RecyclerView>(R.id.rcvTeamSections)

        // The chat icon of a team mate opens the team's chat.
        val chat = views(team).first { it.id == R.id.ivChat && it.isShown }
        // Only a shown chat icon counts; `views` also returns icons in hidden rows.
        chat.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, started.component!!.className)
        // The chat is keyed by the signed-in driver's team, not by the mate whose row was tapped.
        assertEquals(backend.teamOf(PHONE), started.getStringExtra("team_id"))
        // So does the toolbar's group chat, shown once the team and its mates are known.
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        // On this screen the `menu_filter` id carries the group chat action; the test requires it
        // to be visible before invoking it.
        assertTrue(menu.findItem(com.lorrorel.core.R.id.menu_filter).isVisible)
        menu.performIdentifierAction(com.lorrorel.core.R.id.menu_filter, 0)
        assertEquals(backend.teamOf(PHONE), shadowOf(activity).nextStartedActivity.getStringExtra("team_id"))
    }

    @Test
    fun ongoingAndUpcomingCompetitions() {
        showsAll(open<OnGoingCompetitionListActivity>(), R.id.rcvSections, "Weekly champions", "Daily trip race")
        val upcoming = showsAll(open<UpComingCompetitionListActivity>(), R.id.rcvSections, "Monthly marathon")
        // An ongoing competition must not leak into the upcoming list.
        assertFalse(upcoming.contains("Weekly champions"))
    }

    @Test
    fun competitionDetailRanksThisWeeksTrips() {
        // The About card tells the driver her own place; the leaderboard ranks Yao above her.
        val texts = showsAll(open<CompetitionDetailsActivity>("competition_id" to "102"), R.id.rcvSections, "Weekly champions", "Yao Agbeko", "Amina Koffi", "Position: 2")
        // `lastIndexOf` is used because her name may also appear earlier on the page. Her ranked
        // row is the last occurrence, and that row must come after the first row of the 9-trip
        // driver.
        assertTrue(texts.indexOf("Yao Agbeko") < texts.lastIndexOf("Amina Koffi"))
    }

    @Test
    fun unknownCompetitionShowsNoDetail() {
        val activity = open<CompetitionDetailsActivity>("competition_id" to "999")
        // Nothing expected ever appears here, so the test waits for the refresh to end instead of
        // waiting for texts.
        settle { !activity.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swpRefresh).isRefreshing }
        val list = activity.findViewById<RecyclerView>(R.id.rcvSections)
        // A failed lookup must not install the detail adapter at all.
        assertFalse(list.adapter is CompetitionDetailSectionAdapter)
        assertFalse(shown(list).contains("Weekly champions"))
    }

    @Test
    fun groupedCompetitionCountsTheChampionsCups() {
        // Yao came second in last week's edition.
        val activity = open<GroupedCompetitionDetailActivity>("template_id" to "2", "champion_id" to id("92334455"))
        showsAll(activity, R.id.rcvSections, "Weekly champions", "x1")
        // Second place is counted as silver: one second place gives "x1" silver.
        assertEquals("x1", activity.findViewById<TextView>(R.id.tvSilverCount).text.toString())
        // With no first place, the gold count stays at "x0".
        assertEquals("x0", activity.findViewById<TextView>(R.id.tvGoldCount).text.toString())
    }

    @Test
    fun leaderboardOfACompetition() {
        val texts = showsAll(open<LeaderBoardActivity>("leaderboard_id" to "102"), R.id.rcvSections, "Yao Agbeko", "Afi Dossou", "Koffi Adjo")
        // Rows follow trip counts, so the driver with 3 trips is ranked above the one with 2.
        assertTrue(texts.indexOf("Afi Dossou") < texts.indexOf("Koffi Adjo"))
    }

    @Test
    fun teamLeaderboardNamesNoChampionUnderATeamAndTellsTheDriversPlace() {
        // Amina's Lomé Lions lead this week's "Team week" with her 6 trips and Yao's 9.
        val texts = showsAll(open<LeaderBoardActivity>("leaderboard_id" to "103"), R.id.rcvSections, "Lomé Lions", "Kara Eagles", "You are number 1")
        // This would catch a missing champion name rendered as the text "null" in a team row.
        assertFalse(texts.toString(), texts.any { it.contains("null") })
    }

    @Test
    fun teamRowOpensItsTeam() {
        // Kara Eagles' row opens that team, in the leaderboard as in the competition's detail.
        for (activity in listOf(open<LeaderBoardActivity>("leaderboard_id" to "103"), open<CompetitionDetailsActivity>("competition_id" to "103"))) {
            // Both screens share the list id, so one loop checks the leaderboard and the
            // competition detail alike.
            showsAll(activity, R.id.rcvSections, "Kara Eagles")
            tap(activity, R.id.rcvSections, "Kara Eagles")
            val team = shadowOf(activity).nextStartedActivity
            assertEquals(TeamDetailActivity::class.java.name, team.component!!.className)
            // The team is identified by the backend's team of the other driver's phone.
            assertEquals(backend.teamOf("92445566"), team.getStringExtra("team_id"))
        }
    }

    /**
     * Plays the filter screen's part: builds the result it would return and hands it to the
     * pending request. The filter menu action must have run first, or there is no request to
     * answer.
     */
    private fun filterHallOfFame(activity: HallOfFameActivity, countryIso: String?, city: String) {
        // A null ISO code sends a null `country_id`. The city is passed as already selected, the
        // services list is empty, and only the individual competition type is chosen.
        val data = Intent()
            .putExtra("country_id", countryIso?.let { backend.placeId(it) })
            .putExtra("city", arrayListOf(City(city, backend.placeId(city), true)))
            .putExtra("services", ArrayList<android.os.Parcelable>())
            .putExtra("competition_type", arrayListOf(CompetitionTypeFilter("individual", "Individual", true)))
        // This consumes the pending request. `receiveResult` matches it by its intent to the
        // request code the activity used.
        val filter = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(filter.intent, Activity.RESULT_OK, data)
    }

    /** Taps the last row of the list showing [text] that answers a tap. */
    private fun tap(activity: Activity, listId: Int, text: String) {
        val list = activity.findViewById<RecyclerView>(listId)
        // The list is laid out first so that rows below the fold exist to be found.
        shown(list)
        // The last match is taken so that an earlier header or chip with the same text is passed
        // over.
        var around: View? = views(list).last { it is TextView && it.text == text && it.isShown }
        // The climb stops at the list itself, so a row without its own listener ends on the
        // RecyclerView.
        while (around != null && around !== list && !around.hasOnClickListeners()) around = around.parent as? View
        around!!.performClick()
    }

    @Test
    fun hallOfFameFilteredByCity() {
        val activity = open<HallOfFameActivity>()
        showsAll(activity, R.id.rcvSections, "Koffi Adjo", "Yao Agbeko", "Afi Dossou")
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(com.lorrorel.core.R.id.menu_filter, 0)
        // The country is given by ISO code and resolved to the backend's place id.
        filterHallOfFame(activity, "TG", "Kara")
        // The city now shows as a chip in the list as well as filtering it.
        val texts = showsAll(activity, R.id.rcvSections, "Afi Dossou", "Kara")
        assertFalse(texts.contains("Koffi Adjo"))
        // A champion's row opens the profile its link names.
        tap(activity, R.id.rcvSections, "Afi Dossou")
        val profile = shadowOf(activity).nextStartedActivity
        assertEquals(ChampionProfileActivity::class.java.name, profile.component!!.className)
        assertEquals(id("92445566"), profile.getStringExtra("champion_id"))
        // Removing the city's chip keeps the country the server's chips hold: Togo's champions, not Benin's.
        tap(activity, R.id.rcvSections, "Kara")
        val togo = showsAll(activity, R.id.rcvSections, "Yao Agbeko", "Afi Dossou")
        assertFalse(togo.contains("Koffi Adjo"))
        assertFalse(togo.contains("Kara"))
    }

    @Test
    fun hallOfFameFilterWithoutChampions() {
        val activity = open<HallOfFameActivity>()
        showsAll(activity, R.id.rcvSections, "Koffi Adjo")
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(com.lorrorel.core.R.id.menu_filter, 0)
        // Nobody in Benin drives in Kara.
        filterHallOfFame(activity, "BJ", "Kara")
        // An empty result offers the reset button; its label is read from the string resource.
        val texts = showsAll(activity, R.id.rcvSections, app.getString(R.string.champion_league_btn_reset_filter))
        assertFalse(texts.contains("Afi Dossou"))
        // Resetting drops every filter: all champions again.
        tap(activity, R.id.rcvSections, app.getString(R.string.champion_league_btn_reset_filter))
        showsAll(activity, R.id.rcvSections, "Koffi Adjo", "Yao Agbeko", "Afi Dossou")
    }

    @Test
    fun championProfile() {
        val profile = open<ChampionProfileActivity>("champion_id" to id("96112233"))
        showsAll(profile, R.id.rcvProfileSections, "Koffi Adjo", "Cotonou Cheetahs")
        // The toolbar's message action (shown for a champion with no team) opens the chat with the champion.
        profile.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(com.lorrorel.core.R.id.menu_filter, 0)
        val chat = shadowOf(profile).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // A chat with a single champion is keyed by `recipient_id`, not by `team_id`.
        assertEquals(id("96112233"), chat.getStringExtra("recipient_id"))
    }

    @Test
    fun periodChipTurnsOff() {
        val profile = open<ChampionProfileActivity>("champion_id" to id("92334455"))
        val list = profile.findViewById<RecyclerView>(R.id.rcvProfileSections)
        showsAll(profile, R.id.rcvProfileSections, "Weekly", "Daily trip race")
        // Tapping a period chip filters the competitions down to that period.
        tap(profile, R.id.rcvProfileSections, "Weekly")
        // The test waits for the daily competition to disappear before tapping again.
        settle { !shown(list).contains("Daily trip race") }
        // A second tap takes the period off again: every competition shows.
        tap(profile, R.id.rcvProfileSections, "Weekly")
        showsAll(profile, R.id.rcvProfileSections, "Daily trip race")
        // After the second tap, the activity's `filterList` holds no period at all.
        assertTrue(profile.filterList.isEmpty())
    }

    @Test
    fun teamAndItsAchievements() {
        val team = backend.teamOf(PHONE)
        showsAll(open<TeamDetailActivity>("team_id" to team), R.id.rcvTeamSections, "Lomé Lions", "Yao Agbeko", "Amina Koffi")
        showsAll(open<TeamAchievementActivity>("team_id" to team), R.id.rcvSections, "Team week")
    }

    @Test
    fun aCupRowReusedForATeamWithGoldShowsTheGoldCupAgain() {
        // The row showed a team without gold, then is bound to one with two gold cups.
        val activity = open<TeamAchievementActivity>("team_id" to backend.teamOf(PHONE))
        // Builds one `team_cups` section whose only competition has the given number of gold cups.
        val cups = { gold: Int -> AchievementSectionItem(type = "team_cups", content = listOf(CompetitionsItem(gold = gold))) }
        val adapter = TeamAchievementSectionAdapter(activity.appImageLoader, arrayListOf(cups(0), cups(2)), {}, {})
        // The holder is created for the `TEAM_CUPS` view type, with the screen's list as its
        // parent.
        val row = adapter.createViewHolder(activity.findViewById(R.id.rcvSections), adapter.TEAM_CUPS)
        adapter.bindViewHolder(row, 0)
        // Binding the same holder a second time imitates recycling. Any state left from the
        // zero-gold row would show here.
        adapter.bindViewHolder(row, 1)
        assertEquals("x2", row.itemView.findViewById<TextView>(R.id.tvGoldCount).text.toString())
        // The shadow reports which resource the drawable was built from, so this checks the gold
        // image itself, not just its count.
        assertEquals(R.drawable.ic_rank_one, shadowOf(row.itemView.findViewById<ImageView>(R.id.cvGoldImage).drawable).createdFromResId)
    }

    @Test
    fun teamAchievementsRetryAfterAFailedLoad() {
        // The first load fails offline; a retry that succeeds takes the error layout away.
        backend.setCut(true)
        // The `finally` block turns the network back on even if opening or waiting fails. The
        // activity is the value of the `also` block.
        val activity = try {
            open<TeamAchievementActivity>("team_id" to backend.teamOf(PHONE)).also { a ->
                settle { a.findViewById<View>(R.id.layoutError).visibility == View.VISIBLE }
            }
        } finally {
            backend.setCut(false)
        }
        val error = activity.findViewById<View>(R.id.layoutError)
        assertEquals(View.VISIBLE, error.visibility)
        // The network is back by now, so the retry's request can succeed.
        error.findViewById<View>(com.lorrorel.core.R.id.btnRetry).performClick()
        showsAll(activity, R.id.rcvSections, "Team week")
        // Success must hide the error layout again, not just fill the list.
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun offlineScreensOfferARetry() {
        // Without network each screen's request fails: its error layout offers a retry.
        backend.setCut(true)
        try {
            // All screens are opened while the network is cut, and each is checked in turn.
            for (activity in listOf(
                open<ChampionProfileActivity>("champion_id" to id("96112233")),
                open<GroupedCompetitionDetailActivity>("template_id" to "2", "champion_id" to id("92334455")),
                open<CompetitionDetailsActivity>("competition_id" to "102"),
                open<HallOfFameActivity>(),
                open<UpComingCompetitionListActivity>(),
            )) {
                val error = activity.findViewById<View>(R.id.layoutError)
                settle { error.visibility == View.VISIBLE }
                // The activity's class name is the failure message, so a failure names the screen.
                assertEquals(activity.javaClass.simpleName, View.VISIBLE, error.visibility)
            }
            // So does the home's profile tab.
            val home = open<MelvoRiaHomeActivity>()
            home.findViewById<NavigationBarView>(R.id.nav_view).selectedItemId = R.id.navigation_profile
            // The profile fragment is nested inside the tab host's child fragment manager. The
            // lambda searches again on each poll because it attaches after the tab is chosen.
            val profileError = {
                home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                    .filterIsInstance<MelvoRiaMyProfileFragment>().firstOrNull()?.view?.findViewById<View>(R.id.layoutError)
            }
            settle { profileError()?.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, profileError()?.visibility)
        } finally {
            // The same `finally` rule applies: the network comes back whatever failed.
            backend.setCut(false)
        }
    }

    @Test
    fun aRankingPageWithMorePagesAsksForTheNextOnlyWhenScrolled() {
        // A ranking page that says more follow asks for no page until the list is scrolled to its end.
        val activity = open<HallOfFameActivity>()
        showsAll(activity, R.id.rcvSections, "Koffi Adjo")
        // Only requests made after this count are judged.
        val asked = backend.paths.size
        // A ranking page that says more pages follow, at page 2 with a limit of 20.
        val page = HallOfFameSectionItem(type = "leaderboard_ranking", paginations = Paginations(isHasMore = true, page = 2, limit = 20))
        (ViewModelProvider(activity)[HallOfFameViewModel::class.java].hallOfFameResponse as MutableLiveData)
            .value = Result.success(MelvoRiaHallOfFameResponse(sections = listOf(page)))
        // Real time is given for any background request to go out before the count is taken.
        Thread.sleep(500)
        settle { true }
        // Zero new hall-of-fame requests: the page alone must not trigger loading.
        assertEquals(0, backend.paths.drop(asked).count { it == "api_driver/v1/champion-league/hall-of-fame" })
    }

    @Test
    fun aPodiumReboundWithoutAThirdChampionShowsNoneThere() {
        // The header showed three champions, then is bound to a podium that has only the first two.
        val activity = open<HallOfFameActivity>()
        // Ranks are assigned 1, 2, 3 from list order.
        val podium = { names: List<String> ->
            HallOfFameSectionItem(type = "leaderboard_header", content = ArrayList(names.mapIndexed { i, name -> HallOfFameContentItem(championName = name, championRank = i + 1) }))
        }
        // Seven no-op callbacks, so only binding is exercised.
        val adapter = HallOfFameSectionAdapter(activity.appImageLoader, arrayListOf(podium(listOf("Koffi Adjo", "Yao Agbeko", "Afi Dossou")), podium(listOf("Koffi Adjo", "Yao Agbeko"))), {}, {}, {}, {}, {})
        val header = adapter.createViewHolder(activity.findViewById(R.id.rcvSections), adapter.LEADERBOARD_HEADER)
        adapter.bindViewHolder(header, 0)
        // Rebinding the holder to the two-champion podium must clear the third place's text.
        adapter.bindViewHolder(header, 1)
        // An empty string is expected, not the earlier third name.
        assertEquals("", header.itemView.findViewById<TextView>(R.id.tvRankThree).text.toString())
    }

    @Test
    fun anUnknownCompetitionOffersARetry() {
        // The server answers the unknown competition without success: the error layout shows.
        val activity = open<CompetitionDetailsActivity>("competition_id" to "999")
        val error = activity.findViewById<View>(R.id.layoutError)
        // An unsuccessful answer leads to the same error layout as a network failure.
        settle { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)
    }
}
