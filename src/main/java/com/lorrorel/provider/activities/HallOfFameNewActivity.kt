/*
 * Shows a hall of fame screen whose list starts as a placeholder leaderboard and is replaced by
 * real sections once the view model returns them. Two LiveData streams drive it: the hall of fame
 * result rebuilds viewModel.sections and installs HallOfFameAdapter, while the ranking result
 * merges paged ranking entries into that adapter. The ranking result also keeps requesting pages
 * until the page holding the user's rank is loaded, then scrolls to that rank. Ranking pages go
 * through requestPage, which waits 300 ms on the main looper before calling the view model. A
 * sticky header above the list is recomputed on every scroll from the first section whose view
 * type ends in leaderboard_header, and restarting or an OK result from the ranking screen clears
 * cached lists and refetches.
 */
package com.lorrorel.provider.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import adapters.HallOfFameAdapter
import adapters.LeaderboardPlaceholderAdapter

import api.AppApi

import base.BaseActivity

import com.lorrorel.provider.R

import constants.HallOfFameConstants

import databinding.ActivityHallOfFameNewBinding

import javax.inject.Inject

import kotlin.math.ceil

import locations.City

import models.CompetitionType
import models.HallOfFameFilter
import models.HallOfFameSection
import models.RankingEntry
import models.Service

import utils.HtmlUtils

import viewmodels.HallOfFameViewModel

import widgets.ToolbarBinding

class HallOfFameNewActivity : BaseActivity() {

    lateinit var binding: ActivityHallOfFameNewBinding
    var toolbarBinding: ToolbarBinding? = null
    private val viewModel by viewModels<HallOfFameViewModel>()
    /**
     * Read from the team_id extra, so it is null when the extra is absent; retry passes it
     * unchanged to fetchHallOfFame and clearCache re-reads it.
     */
    var teamId: String? = null
    /**
     * These three lists are emptied by clearCache before each refetch on restart or after an OK
     * result from the ranking screen.
     */
    val cachedItems = ArrayList<City>()
    val cachedHeaders = ArrayList<Service>()
    val cachedRows = ArrayList<CompetitionType>()
    /**
     * Placeholder adapter installed by setupAdapter; it stays on the list until the first
     * successful hall of fame response swaps in HallOfFameAdapter.
     */
    var leaderboardAdapter: LeaderboardPlaceholderAdapter? = null
    var hallOfFameAdapter: HallOfFameAdapter? = null
    /**
     * Inner ranking list, cached the first time the ranking section's holder can be reached; later
     * ranking pages notify it directly instead of looking the holder up again.
     */
    var nestedRecyclerView: RecyclerView? = null
    /**
     * Passes 0 as yOffset, so the sticky header threshold depends only on how far the first child
     * has scrolled off the top.
     */
    private val headerScrollListener =
        ViewTreeObserver.OnScrollChangedListener { updateHeaderState(0) }

    @Inject
    lateinit var appApi: xs.a_2<AppApi>

    /**
     * Assigned at the end of onCreate; the callback removes itself before re-dispatching the back
     * press.
     */
    lateinit var onBackPressedCallback: OnBackPressedCallback
    /**
     * Gates automatic paging in the ranking observer; once set to false after the user's rank page
     * is reached, later ranking results no longer request further pages.
     */
    var hasNextPage: Boolean? = true

    override fun onClick(v: View?) {}

    /**
     * Routing through the dispatcher lets the callback registered in onCreate run instead of
     * finishing directly.
     */
    override fun onBackNavigation() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHallOfFameNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        teamId = intent.getStringExtra("team_id")

        toolbarBinding = binding.toolbarLayout
        setSupportActionBar(toolbarBinding?.actionBarToolbar)

        toolbarActionBar = supportActionBar
        if (toolbarActionBar != null) {
            toolbarActionBar!!.s()
            toolbarActionBar!!.p(true)
        }
        toolbarActionBar?.p(true)
        toolbarBinding?.toolbar?.setBackgroundResource(android.R.color.transparent)
        toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_arrow)
        // The toolbar arrow finishes the activity directly, so it does not pass through
        // onBackPressedCallback.
        toolbarBinding?.toolbar?.setNavigationOnClickListener { finish() }

        val title = getString(R.string.champion_league_stitle_hall_of_fame)
        binding.toolbarLayout.titleText.visibility = View.VISIBLE
        binding.toolbarLayout.titleText.text = title
        binding.toolbarLayout.toolbar.elevation = 0F
        binding.toolbarLayout.actionIcon.visibility = View.GONE
        // Opens FilterBottomSheet under the tag FilterBottomSheet on the supporting fragment
        // manager.
        val filterClick = View.OnClickListener {
            FilterBottomSheet().show(supportFragmentManager, "FilterBottomSheet")
        }

        binding.toolbarLayout.actionIcon.setImageResource(R.drawable.ic_filter)
        binding.toolbarLayout.actionIcon.setOnClickListener(filterClick)
        binding.toolbarLayout.actionIcon.visibility = View.VISIBLE
        binding.retryErrorLayout.hideError()
        // Both the error layout's retry and swipe-to-refresh reload the hall of fame, not the
        // ranking pages.
        binding.retryErrorLayout.setOnRetryListener { retry() }
        // Installed before any request so skeleton rows show until real data arrives.
        setupAdapter()
        binding.swipeRefreshLayout.setOnRefreshListener { retry() }

        val pageToken = getUserSession().getToken()
        // isScrollToPosition is false here, so requestPage only fires when viewModel.sections is
        // still empty.
        requestPage(page = 1, pageToken = pageToken, isScrollToPosition = false)

        binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    updateHeaderState(0)
                }
            }
        )
        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(this, R.color.color_app_green)
        ) // Set the refresh indicator color
        binding.recyclerView.setHasFixedSize(true)
        // Rebuilds the whole section list on each success; the placeholder adapter is replaced on
        // the first success.
        viewModel.hallOfFameResult.observe(this) { result ->
            result
                .onSuccess { response ->
                    binding.retryErrorLayout.hideError()
                    binding.swipeRefreshLayout.isRefreshing = false
                    if (response.isSuccess) {
                        // Cleared first so a refetch replaces the sections instead of appending
                        // duplicates.
                        viewModel.sections.clear()
                        // The adapter is built once over viewModel.sections; later responses reuse
                        // it and are shown through notifyDataSetChanged after the list is
                        // refilled.
                        if (binding.recyclerView.adapter !is HallOfFameAdapter) {
                            hallOfFameAdapter =
                                HallOfFameAdapter(
                                    this,
                                    viewModel.sections,
                                    onImageClicked = { _, _, _ -> },
                                    onCelebrityImageClicked = { _, _, _ -> },
                                    onRegionNameClicked = { _ -> },
                                    onCommentsAndShareClicked = { _, _, _ -> },
                                    onTeamImageClicked = { _ -> },
                                )
                        }
                        binding.recyclerView.adapter = hallOfFameAdapter
                        setFilterEnabled(true)
                        // Null data is treated as an empty list, leaving sections empty.
                        for (non_grouped_item in response.data ?: ArrayList()) {
                            // Sections whose viewType is not in SUPPORTED_SECTION_TYPES are
                            // dropped entirely.
                            if (
                                non_grouped_item.viewType in
                                    HallOfFameConstants.SUPPORTED_SECTION_TYPES
                            ) {
                                // A section with a label and, say, five entries yields two rows, a
                                // title row carrying its type, slug and label followed by the
                                // section itself; without a label or entries only the section is
                                // added.
                                if (!TextUtils.isEmpty(non_grouped_item.label)) {
                                    val entries = non_grouped_item.entries
                                    if (entries != null && !entries.isEmpty()) {
                                        viewModel.sections.add(
                                            HallOfFameSection(
                                                type = non_grouped_item.type,
                                                slug = non_grouped_item.slug,
                                                label = non_grouped_item.label,
                                                viewType = "title",
                                            )
                                        )
                                    }
                                }

                                if (
                                    non_grouped_item.viewType?.endsWith("leaderboard_header") ==
                                        true
                                ) {
                                    viewModel.sections.add(non_grouped_item)
                                } else {
                                    viewModel.sections.add(non_grouped_item)
                                }
                            }
                        }
                        (binding.recyclerView.adapter as? HallOfFameAdapter)
                            ?.notifyDataSetChanged()
                        binding.recyclerView.k0(0)
                        updateHeaderState(0)
                        // Removing before adding keeps a single registration when several hall of
                        // fame results arrive, so updateHeaderState is not run repeatedly per
                        // scroll change.
                        binding.recyclerView.viewTreeObserver?.removeOnScrollChangedListener(
                            headerScrollListener
                        )
                        binding.recyclerView.viewTreeObserver?.addOnScrollChangedListener(
                            headerScrollListener
                        )
                    } else {
                        if (!TextUtils.isEmpty(response.message?.toString())) {

                            binding.retryErrorLayout.hideError()
                            binding.recyclerView.adapter = null
                        } else {
                            binding.retryErrorLayout.visibility = View.VISIBLE
                        }
                    }
                }
                .onFailure { error -> handleError(error) { retry() } }
        }
        // Merges one page of ranking entries at a time into the adapter built by the hall of fame
        // observer.
        viewModel.rankingResult.observe(this) { result ->
            result
                .onSuccess { response ->
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.retryErrorLayout.hideError()
                    if (response.isSuccess) {
                        setFilterEnabled(true)
                        for (non_grouped_item in response.data ?: ArrayList()) {
                            // Only supported sections whose viewType ends in leaderboard_ranking
                            // are merged; other sections in a ranking response are ignored.
                            if (
                                non_grouped_item.viewType in
                                    HallOfFameConstants.SUPPORTED_SECTION_TYPES &&
                                    non_grouped_item.viewType?.endsWith("leaderboard_ranking") ==
                                        true
                            ) {
                                // Copying pageInfo onto the ranking section lets loadMore compute
                                // the next page from it.
                                viewModel.sections
                                    .find { it.viewType?.endsWith("leaderboard_ranking") == true }
                                    ?.pageInfo = non_grouped_item.pageInfo

                                hallOfFameAdapter?.rankingEntries?.apply {
                                    // Page 1 replaces the list, so a refresh does not append onto
                                    // stale entries; any other page appends.
                                    if (non_grouped_item.pageInfo?.currentPage == 1) {
                                        clear()
                                    }
                                    non_grouped_item.entries?.let { it1 -> addAll(it1) }
                                }

                                // The inner list is located lazily: the ranking section's position
                                // is looked up in sections, and only a holder that turns out to be
                                // a RankingViewHolder is cached and notified. If the section is
                                // not laid out yet, nothing is notified for this page.
                                val nestedList = nestedRecyclerView
                                if (nestedList == null) {
                                    val rankingPosition =
                                        viewModel.sections.indexOfFirst {
                                            it.viewType?.endsWith("leaderboard_ranking") == true
                                        }
                                    val holder =
                                        if (rankingPosition >= 0) {
                                            binding.recyclerView.layoutManager
                                                ?.t(rankingPosition)
                                                ?.let { view -> binding.recyclerView.K(view) }
                                        } else {
                                            null
                                        }
                                    if (holder is HallOfFameAdapter.RankingViewHolder) {
                                        nestedRecyclerView = holder.binding.rankingList
                                        nestedRecyclerView?.adapter?.notifyDataSetChanged()
                                    }
                                } else {
                                    nestedList.adapter?.notifyDataSetChanged()
                                }

                                // keep paging until the page holding the user's rank is loaded
                                if (hasNextPage == true) {
                                    val header =
                                        viewModel.sections.find {
                                            it.viewType?.endsWith("leaderboard_header") == true
                                        }

                                    // The target page is found from the user's rank and the page
                                    // size. For example, userRank 45 with perPage 20 gives
                                    // ceil(45 / 20) = 3. So pages keep loading until
                                    // currentPage reaches 3, and then the list scrolls to that
                                    // rank.
                                    if (header != null && header.userRank > 0) {
                                        // userRank is 1-based and rank is 0-based; the guard above
                                        // skips paging when userRank is 0 or negative.
                                        val rank = header.userRank - 1
                                        if (non_grouped_item.pageInfo != null) {
                                            // perPage is force-unwrapped, so a pageInfo without
                                            // perPage throws a NullPointerException here.
                                            val totalRanksInLastPage =
                                                ceil(
                                                    (rank + 1).toDouble() /
                                                        non_grouped_item.pageInfo?.perPage!!
                                                )
                                            // Null when currentPage is null, in which case
                                            // requestPage receives a null page.
                                            val nextPage =
                                                non_grouped_item.pageInfo?.currentPage?.plus(1)

                                            // Only an exact match stops paging; for example,
                                            // currentPage 2 against a target of 3 requests page 3,
                                            // and the next result then stops and scrolls.
                                            if (
                                                non_grouped_item.pageInfo?.currentPage ==
                                                    totalRanksInLastPage.toInt()
                                            ) {
                                                hasNextPage = false
                                                scrollToRank(rank)
                                            } else {
                                                hasNextPage = true
                                                // Passing true bypasses requestPage's empty-sections
                                                // check; these follow-up pages are requested with a
                                                // null token.
                                                requestPage(nextPage, null, true)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty("${response.message}")) {

                            binding.retryErrorLayout.hideError()
                            binding.recyclerView.adapter = null
                        } else {
                            binding.retryErrorLayout.visibility = View.VISIBLE
                        }
                    }
                }
                .onFailure { error -> handleError(error) { loadMore() } }
        }

        // Countries are fetched only when the app cache has none; the result is stored only when
        // the response succeeds and countries is non-null, and failures are ignored by the empty
        // error handler.
        if (getAppCache().countries == null) {
            viewModel.disposables.c(
                appApi
                    .get()
                    .getCountries()
                    .subscribeOn(xu.a_2.c)
                    .observeOn(au.c_2.a())
                    .subscribe(
                        { countryListResponse ->
                            if (countryListResponse.isSuccess) {
                                countryListResponse.countries?.let { it1 ->
                                    getAppCache().countries = it1
                                }
                            }
                        },
                        {},
                    )
            )
        }
        // The callback removes itself and re-dispatches, so the next handler, or the default
        // finish, receives the press instead of this callback catching it again.
        onBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressedCallback.remove()
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Reloads the first page of the hall of fame with a default filter and no third argument,
     * showing the refresh spinner until the observer clears it.
     */
    fun retry() {
        // For retrying the first page
        binding.swipeRefreshLayout.isRefreshing = true
        viewModel.fetchHallOfFame(teamId, HallOfFameFilter(), null)
    }

    private fun loadMore() {
        // For loading the next page
        val pageToken = getUserSession().getToken()
        // The next page is one past the ranking section's stored currentPage; with no ranking
        // section or no pageInfo it is null and requestPage receives null.
        val page =
            viewModel.sections
                .find { it.viewType?.endsWith("leaderboard_ranking") == true }
                ?.pageInfo
                ?.currentPage
                ?.plus(1)
        requestPage(page, pageToken, true)
    }

    /**
     * Registered at construction, as activity result launchers must be before the activity starts;
     * an OK result from the ranking screen clears caches and refetches the hall of fame.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                clearCache()
                viewModel.fetchHallOfFame(
                    intent.getStringExtra("team_id"),
                    HallOfFameFilter(),
                    null,
                )
            }
        }

    /**
     * Each return from the stopped state refetches, so the screen reflects changes made elsewhere.
     */
    override fun onRestart() {
        super.onRestart()
        clearCache()
        viewModel.fetchHallOfFame(
            intent.getStringExtra("team_id"),
            HallOfFameFilter(),
            null,
        )
    }

    /**
     * The filter icon is dimmed to 0.4 alpha and made unclickable when disabled.
     */
    fun setFilterEnabled(enabled: Boolean) {
        if (enabled) {
            binding.toolbarLayout.actionIcon.isEnabled = true
            binding.toolbarLayout.actionIcon.alpha = 1f
        } else {
            binding.toolbarLayout.actionIcon.isEnabled = false
            binding.toolbarLayout.actionIcon.alpha = 0.4f
        }
    }

    /**
     * teamId is re-read from the intent so a refetch uses the extra the activity was started with.
     */
    fun clearCache() {
        teamId = intent.getStringExtra("team_id")
        cachedItems.clear()
        cachedHeaders.clear()
        cachedRows.clear()
    }

    /**
     * Public accessor for the activity-scoped view model.
     */
    fun getViewModel() = viewModel

    fun requestPage(page: Int?, pageToken: String?, isScrollToPosition: Boolean) {
        // Requests only when no sections are loaded yet or a caller explicitly needs the page for
        // scrolling; otherwise the call does nothing and the spinner is untouched.
        if (viewModel.sections.isEmpty() || isScrollToPosition) {
            binding.swipeRefreshLayout.isRefreshing = true
            // The 300 ms delay is posted on the main looper, so the fetch runs after any pending
            // layout of the current frame.
            Handler(Looper.getMainLooper())
                .postDelayed({ viewModel.fetchRanking(page, pageToken) }, 300L)
        }
    }

    /**
     * Scrolls the outer list so the rank-th row of the inner ranking list lines up, using the
     * negative of that row's y as the offset.
     */
    fun scrollToRank(rank: Int) {
        for ((position, section) in viewModel.sections.withIndex()) {
            if (section.viewType?.endsWith("leaderboard_ranking") != true) continue
            val view = binding.recyclerView.layoutManager?.t(position)
            val holder = if (view != null) binding.recyclerView.K(view) else null
            if (holder is HallOfFameAdapter.RankingViewHolder) {
                // childCount counts inner rows currently attached, so rank 44 needs at least 45
                // attached children; otherwise no scroll happens.
                if (holder.binding.rankingList.childCount > rank) {
                    (binding.recyclerView.layoutManager as LinearLayoutManager).p1(
                        position,
                        holder.binding.rankingList.getChildAt(rank).y.toInt() * -1,
                    )
                    updateHeaderState(
                        holder.binding.rankingList.getChildAt(rank).y.toInt()
                    ) // Update header state for the scroll position
                }
                // Returns after the first ranking section whose holder is reachable, whether or
                // not it scrolled.
                return
            }
        }
    }

    /**
     * Builds a fixed skeleton of header, title and a ranking section with eight placeholder
     * entries for LeaderboardPlaceholderAdapter.
     */
    fun setupAdapter() {
        val items = ArrayList<HallOfFameSection>()
        val nestedIems =
            arrayListOf(
                RankingEntry(0),
                RankingEntry(0),
                RankingEntry(0),
                RankingEntry(0),
                RankingEntry(0),
                RankingEntry(0),
                RankingEntry(0),
                RankingEntry(0),
            )
        items.add(
            HallOfFameSection(
                viewType = "leaderboard_header",
                entries = arrayListOf(RankingEntry(0)),
            )
        )
        items.add(
            HallOfFameSection(
                viewType = "title",
                entries = arrayListOf(RankingEntry(0)),
            )
        )
        items.add(
            HallOfFameSection(
                viewType = "leaderboard_ranking",
                entries = nestedIems,
            )
        )

        leaderboardAdapter = LeaderboardPlaceholderAdapter(this, items)
        binding.recyclerView.adapter = leaderboardAdapter
    }

    /**
     * Only acts when the first attached child resolves to 0; otherwise the sticky header keeps
     * whatever state it was last given.
     */
    fun updateHeaderState(yOffset: Int) {
        // With no attached children, such as before layout, there is nothing to measure.
        val firstVisibleView = binding.recyclerView.getChildAt(0) ?: return

        val firstVisibleItemPosition = RecyclerView.J(firstVisibleView)
        if (firstVisibleItemPosition == 0) {
            binding.stickyHeader.visibility = View.GONE
            // Only the first leaderboard_header section is used; its slug is rendered as HTML
            // text, with null treated as empty.
            for (item in viewModel.sections) {
                if (item.viewType?.endsWith("leaderboard_header") != true) continue
                val htmlText = item.slug ?: ""
                val formattedText =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        HtmlUtils.fromHtml(htmlText)
                    } else {
                        Html.fromHtml(htmlText)
                    }
                binding.headerText.text = formattedText // Update header text dynamically
                // userRank 1 shows confetti without the arrow, ranks 0, 2 and 3 show the surprised
                // icon without the arrow, and any other rank, such as 5, shows the arrow as well.
                if (item.userRank == 1) {
                    binding.headerArrow.visibility = View.GONE
                    binding.headerEmoji.setImageResource(R.drawable.ic_confetti_ball)
                } else if (item.userRank == 0 || item.userRank == 2 || item.userRank == 3) {
                    binding.headerArrow.visibility = View.GONE
                    binding.headerEmoji.setImageResource(R.drawable.ic_surprised)
                } else {
                    binding.headerArrow.visibility = View.VISIBLE
                    binding.headerEmoji.setImageResource(R.drawable.ic_surprised) // Default image
                }

                // Tapping the sticky header opens the ranking screen through resultLauncher so an
                // OK result triggers a refetch.
                binding.stickyHeader.setOnClickListener {
                    resultLauncher.launch(
                        Intent(this, ChampionsLeagueRankingActivity::class.java)
                    )
                }
                break
            }

            // The header stays hidden while the first child has scrolled up no more than its
            // height minus the header container's height; with heights 300 and 100, up to 200 px
            // keeps it hidden.
            if (yOffset <= firstVisibleView.height - binding.headerContainer.height) {
                val scrolledOffset = (-firstVisibleView.top).toFloat()
                if (
                    !(scrolledOffset >
                        firstVisibleView.height - binding.headerContainer.height)
                ) {
                    // While not sticky, the container is tinted only when the first section is the
                    // leaderboard header.
                    if (
                        viewModel.sections.isNotEmpty() &&
                            viewModel.sections[0].viewType?.endsWith("leaderboard_header") == true
                    ) {
                        binding.headerContainer.setBackgroundColor(Color.parseColor("#1A179138"))
                    } else {
                        binding.headerContainer.setBackgroundResource(android.R.color.transparent)
                    }

                    binding.stickyHeader.visibility = View.GONE // Hide sticky header when not at top
                    return
                }
            }
            // Past the threshold the container gets a solid background, the sticky header shows,
            // and the toolbar gains elevation to sit above it.
            binding.headerContainer.setBackgroundColor(
                Color.parseColor("#C4E3CD")
            ) // Sticky header background color
            binding.stickyHeader.visibility = View.VISIBLE // Show sticky header

            toolbarBinding?.toolbar?.elevation =
                resources.getDimension(R.dimen._6sdp) // Add elevation for sticky header
        }
    }
}
