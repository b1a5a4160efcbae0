/*
 * Shows a hall-of-fame leaderboard as a vertical list of typed sections. Placeholder sections fill
 * a loading adapter until the view model returns data, and then a real adapter takes over. Filters
 * for country, cities, services and competition types live in this activity: they go to a filter
 * screen, come back through onActivityResult, and are turned into a filter request on every load.
 * Every load goes through reloadLeaderboard, which waits 300 ms and then asks for page 1 (a full
 * rebuild) or a later page (more rankings). Results arrive through two LiveData observers, and
 * scroll listeners drive paging and the top bar's rank header.
 */
package com.jalnoria.eber.driver

import address.CityAddressResponse
import adapter.HallOfFameAdapter
import adapter.HallOfFameLoadingAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appdata.AppDataCache
import city.City
import com.lorrorel.provider.R
import databinding.ActivityHallOfFameNewBinding
import databinding.LayoutToolbarBinding
import halloffame.CompetitionType
import halloffame.HallOfFameContent
import halloffame.HallOfFameFilterRequest
import halloffame.HallOfFameResponse
import halloffame.HallOfFameSection
import halloffame.ServiceFilter
import network.ApiClient
import util.AppLog
import app.util.AppUtils
import util.SectionTypes
import viewmodel.HallOfFameViewModel
import java.util.ArrayList
import kotlin.math.ceil

/**
 * Hall of Fame screen displaying champion leaderboard and rankings.
 */
class HallOfFameNewActivity : BaseActivity() {

    private lateinit var binding: ActivityHallOfFameNewBinding
    private lateinit var toolbarBinding: LayoutToolbarBinding
    private val viewModel: HallOfFameViewModel by viewModels()

    /**
     * Nested ranking list inside the ranking section's view holder. It is taken from the holder
     * when paging or on the first page result so later pages can refresh it, and it stays null
     * until such a holder is laid out.
     */
    private var rankingRecyclerView: RecyclerView? = null

    /**
     * Country filter. It starts from the stored preference in onCreate, is cleared by clearFilters
     * or by removing the country chip, and is replaced by filter-screen results.
     */
    private var countryId: String? = null
    /**
     * Adapter over placeholder sections. It is put back on the list whenever filters change, so
     * placeholders show until the reload answers.
     */
    private var leaderboardAdapter: HallOfFameLoadingAdapter? = null
    /**
     * Matched in onActivityResult to pick out results coming back from the filter screen.
     */
    private val FILTER_REQUEST_CODE = 366
    /**
     * Built once, on the first successful full load, over the view model's result list. Edits to
     * that list show only after a notify call.
     */
    private var rankingAdapter: HallOfFameAdapter? = null
    /**
     * Set when scrollToRankOrLoad has to request another page to reach the user's rank.
     * onRankingResult retries the jump after each page while this is set.
     */
    private var autoScrollPending = false

    /**
     * Attached after each successful full load and checks whether the list has reached its bottom,
     * which loads the next ranking page.
     */
    private val bottomScrollListener = ViewTreeObserver.OnScrollChangedListener {
        checkScrolledToBottom()
    }

    /**
     * These lists are sent to the filter screen and read back from it. Only entries whose
     * isSelected is true end up in a request.
     */
    private val selectedCities: ArrayList<City> = ArrayList()
    private val selectedServices: ArrayList<ServiceFilter> = ArrayList()
    private val selectedCompetitionTypes: ArrayList<CompetitionType> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHallOfFameNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        setHeaderTitle(getString(R.string.champion_league_stitle_hall_of_fame))
        setHeaderAction(R.drawable.ic_filter, this::openFilter)
        binding.layoutError.showEmpty()
        binding.layoutError.setOnRetryListener(this::onRefreshClicked)

        // Placeholder layout: one header, one title and eight ranking rows, all with empty
        // content, so the loading adapter has rows to draw before data arrives.
        val initialSection = listOf(
            HallOfFameSection(
                type = "leaderboard_header",
                content = arrayListOf(HallOfFameContent())
            ),
            HallOfFameSection(
                type = "title",
                content = arrayListOf(HallOfFameContent())
            ),
            HallOfFameSection(
                type = "leaderboard_ranking",
                content = arrayListOf(
                    HallOfFameContent(),
                    HallOfFameContent(),
                    HallOfFameContent(),
                    HallOfFameContent(),
                    HallOfFameContent(),
                    HallOfFameContent(),
                    HallOfFameContent(),
                    HallOfFameContent()
                )
            )
        )
        // Copied into an ArrayList, the list type the loading adapter is given.
        val mutableInitialSection = ArrayList(initialSection)

        leaderboardAdapter = HallOfFameLoadingAdapter(this, mutableInitialSection)
        binding.rcvSections.adapter = leaderboardAdapter
        // Pull-to-refresh clears every filter and reloads page 1, but only while the device
        // reports a connection. Otherwise no request is made.
        binding.swpRefresh.setOnRefreshListener {
            refreshIfConnected()
        }

        // The stored country becomes the initial country filter before the first load.
        countryId = prefs.getCountryId()
        // With reset false this loads only when viewModel.getResult() is still empty.
        reloadLeaderboard(false, null, page = 1)

        // Re-evaluates the top bar on every scroll of the outer list. Passing 0 leaves the
        // decision to the first child's own offset.
        binding.rcvSections.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateSectionHeader(0)
            }
        })

        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.color_app_green
            )
        )

        binding.rcvSections.setHasFixedSize(true)

        // resultData feeds the full rebuild in onLeaderboardResult, while publishCompetitionResult
        // only merges ranking sections in onRankingResult.
        viewModel.resultData.observe(this) { result ->
            onLeaderboardResult(result)
        }
        viewModel.publishCompetitionResult.observe(this) { result ->
            onRankingResult(result)
        }

        //Cache cities address
        if (AppDataCache.getInstance().getAddresses() == null) {
            // Runs only when the shared cache holds no addresses. Failures are retried through
            // AppUtils.retryOnError, and the subscription is kept in the view model's disposables.
            viewModel.disposables.add(
                ApiClient.getInstance().fetchCityAddresses()
                    .subscribeOn(kj.a_2.c())
                    .observeOn(pi.a_2.a())
                    .retryWhen { AppUtils.retryOnError(it) }
                    .subscribe(
                        this::cacheCities,
                        this::onLoadError
                    )
            )
        }
    }

    /**
     * Sets up the toolbar for this activity.
     */
    private fun setupToolbar() {
        toolbarBinding = binding.toolbar

        // The included toolbar becomes the support action bar, with a transparent background and a
        // back arrow that routes to onNavigationClicked.
        setSupportActionBar(binding.toolbar.root)
        actionBarCompat = supportActionBar
        if (actionBarCompat != null) {
            actionBarCompat!!.y(false)
            actionBarCompat!!.v(true)
        }
        actionBarCompat?.v(true)
        toolbarBinding.toolbar.setBackgroundResource(android.R.color.transparent)
        toolbarBinding.toolbar.setNavigationIcon(R.drawable.ic_back_arrow)
        toolbarBinding.toolbar.setNavigationOnClickListener(this::onNavigateBack)
    }


    /**
     * Does nothing unless reset is true or there are no results yet. It shows the refresh spinner,
     * then waits 300 ms on the main looper before requestLeaderboard runs, so the request uses the
     * filter fields as they stand when it fires, not when it was called. Several calls inside that
     * window each post their own request.
     */
    private fun reloadLeaderboard(reset: Boolean, extraServiceId: String?, page: Int?) {
        if (viewModel.getResult().isEmpty() || reset) {
            binding.swpRefresh.isRefreshing = true
            Handler(Looper.getMainLooper()).postDelayed({
                requestLeaderboard(extraServiceId, page)
            }, 300)
        }
    }

    /**
     * Builds the filter request from the selected filters and asks for the given page.
     */
    private fun requestLeaderboard(extraServiceId: String?, page: Int?) {
        // Collects ids only from selected entries with a non-null id. A selected city without an
        // id is skipped silently.
        val cityIds = ArrayList<String>()
        val countryIds = ArrayList<String>()
        val serviceIds = ArrayList<String>()
        val competitionTypeIds = ArrayList<String>()
        for (city in selectedCities) {
            if (city.isSelected == true) {
                city.id?.let { cityIds.add(it) }
            }
        }
        for (service in selectedServices) {
            if (service.isSelected == true) {
                service.id?.let { serviceIds.add(it) }
            }
        }
        val selectedCountry = countryId
        if (selectedCountry != null && !TextUtils.isEmpty(selectedCountry)) {
            countryIds.add(selectedCountry)
        }
        for (competitionType in selectedCompetitionTypes) {
            if (competitionType.isSelected == true) {
                competitionType.id?.let { competitionTypeIds.add(it) }
            }
        }
        // Appended after the selected services. Every caller in this class passes null, so in
        // practice only the selected services are sent.
        if (extraServiceId != null && !TextUtils.isEmpty(extraServiceId)) {
            serviceIds.add(extraServiceId)
        }
        // Empty lists are sent as null rather than as empty lists; for example, no selected city
        // gives a null city list. The argument order is cities, services, competition types,
        // countries.
        val request = HallOfFameFilterRequest(
            if (cityIds.isNotEmpty()) cityIds else null,
            if (serviceIds.isNotEmpty()) serviceIds else null,
            if (competitionTypeIds.isNotEmpty()) competitionTypeIds else null,
            if (countryIds.isNotEmpty()) countryIds else null
        )
        // Page 1 or lower loads the whole hall of fame, while pages above 1 load only more
        // rankings. A null page sends nothing. Both read the launching intent's "team_id" extra,
        // which may be null.
        if (page != null) {
            if (page > 1) {
                viewModel.loadMoreRankings(intent.getStringExtra("team_id"), request, page)
            } else {
                viewModel.loadHallOfFame(intent.getStringExtra("team_id"), request, page)
            }
        }
    }

    /**
     * Opens filter UI.
     */
    private fun openFilter(view: View) {
        binding.rcvSections.smoothScrollToPosition(0)
        // Passes the current filters plus this intent's data and action to the filter screen,
        // whose picks come back in onActivityResult under FILTER_REQUEST_CODE.
        val intent = Intent(this, HallOfFameFilterActivity::class.java)
        intent.putExtra("country_id", countryId)
        intent.putExtra("city", selectedCities)
        intent.putExtra("services", selectedServices)
        intent.putExtra("competition_type", selectedCompetitionTypes)
        intent.data = getIntent().data
        intent.action = getIntent().action
        startActivityForResult(intent, FILTER_REQUEST_CODE, null)
        overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
    }

    /**
     * Handles reload/refresh.
     */
    private fun onRefreshClicked(view: View) {
        // Retry from the error layout: clears filters and forces a page 1 reload, without the
        // connection check that pull-to-refresh applies.
        clearFilters()
        reloadLeaderboard(true, null, 1)
    }

    private fun refreshIfConnected() {
        if (AppUtils.isInternetConnected(this)) {
            clearFilters()
            reloadLeaderboard(true, null, 1)
        }
    }

    /**
     * Handles leaderboard result.
     */
    private fun onLeaderboardResult(result: HallOfFameResponse) {
        // On success the shared result list is emptied and rebuilt from this response, which drops
        // any ranking pages loaded before.
        binding.swpRefresh.isRefreshing = false
        if (result.isSuccess) {
            viewModel.getResult().clear()

            if (binding.rcvSections.adapter !is HallOfFameAdapter) {
                // Callbacks: rank taps scroll the nested list, and header taps open the champion
                // link if one is present. The load action clears filters and reloads page 1, apply
                // drops one chip and reloads, and onBackInvoke replaces every filter with the
                // given chips without reloading.
                rankingAdapter = HallOfFameAdapter(
                    context = this,
                    sectionList = viewModel.getResult(),
                    onRankClicked = this::scrollToRank,
                    onHeaderClicked = { content ->
                        content.championLink?.let { openCustomTab(it) }
                    },
                    onLoadLeaderboardClicked = {
                        clearFilters()
                        binding.rcvSections.adapter = leaderboardAdapter
                        false.setFilterButtonEnabled()
                        reloadLeaderboard(
                            true,
                            null,
                            page = 1
                        )
                    },
                    apply = { content ->
                        // Removes a single filter chip and reloads
                        when (content.type) {
                            "competition_type" -> {
                                // Removes the first entry whose id equals the chip value. Cities
                                // and services below work the same way, and a value that matches
                                // nothing changes nothing.
                                selectedCompetitionTypes.firstOrNull { it.id == content.value }
                                    ?.let { selectedCompetitionTypes.remove(it) }
                            }

                            "city" -> {
                                selectedCities.firstOrNull { it.id == content.value }
                                    ?.let { selectedCities.remove(it) }
                            }

                            "country" -> countryId = null

                            "service" -> {
                                selectedServices.firstOrNull { it.id == content.value }
                                    ?.let { selectedServices.remove(it) }
                            }
                        }
                        reloadLeaderboard(true, null, page = 1)
                        binding.rcvSections.adapter = leaderboardAdapter
                        false.setFilterButtonEnabled()
                    },
                    onBackInvoke = { contents ->
                        // Replaces the selected filters with the given ones
                        countryId = null
                        selectedCities.clear()
                        selectedServices.clear()
                        selectedCompetitionTypes.clear()
                        contents?.forEach { content ->
                            when (content.type) {
                                "competition_type" -> selectedCompetitionTypes.add(
                                    CompetitionType(content.value, content.label, true)
                                )

                                "city" -> selectedCities.add(
                                    City(content.label, content.value, true)
                                )

                                "country" -> countryId = content.value

                                "service" -> selectedServices.add(
                                    ServiceFilter(
                                        name = content.label,
                                        id = content.value,
                                        isSelected = true
                                    )
                                )
                            }
                        }
                    }
                )
            }
            // The real adapter replaces the placeholders, and the filter button is enabled again.
            binding.rcvSections.adapter = rankingAdapter
            true.setFilterButtonEnabled()
            val sections = result.sections ?: emptyList()

            // Keeps only section types in SectionTypes' supported list. A titled section with
            // non-empty content is preceded by a new "title" section that carries its title,
            // subtitle and description. For example, a titled ranking section with three rows
            // becomes a title row followed by the ranking row. A titled section with null or empty
            // content gets no title row but is still added.
            for (section in sections) {
                if (SectionTypes.getSupportedTypes().contains(section.type)) {
                    if (!section.title.isNullOrEmpty()) {
                        section.content?.let {
                            if (it.isNotEmpty()) {
                                val title = HallOfFameSection(
                                    subtitle = section.subtitle,
                                    description = section.description,
                                    title = section.title,
                                    type = "title"
                                )
                                viewModel.getResult().add(title)
                            }
                        }
                    }

                    if (section.type == "leaderboard_header") {
                        viewModel.getResult().add(section)
                    } else {
                        viewModel.getResult().add(section)
                    }
                }
            }
            (binding.rcvSections.adapter as? HallOfFameAdapter)?.notifyDataSetChanged()
            // Returns to the top and recomputes the top bar for the new data.
            binding.rcvSections.smoothScrollToPosition(0)
            updateSectionHeader(0)

            // Removing before adding keeps a single bottom listener however many full loads
            // succeed.
            binding.rcvSections.viewTreeObserver?.removeOnScrollChangedListener(bottomScrollListener)
            binding.rcvSections.viewTreeObserver?.addOnScrollChangedListener(bottomScrollListener)
        } else {
            // On failure the result list is left untouched. Depending on the error message, either
            // the error view is shown or the empty view is shown and the list's adapter is
            // removed.
            if (TextUtils.isEmpty(result.errorMessage.toString())) {
                binding.layoutError.showError()
            } else {
                binding.layoutError.showEmpty()
                binding.rcvSections.adapter = null
            }
        }
    }

    /**
     * Loads the next page only when the last attached child's bottom exactly equals the list
     * height plus scrollY. For example, with a height of 1200 and scrollY 0, a bottom of 1200
     * loads, while 1201 does not.
     */
    private fun checkScrolledToBottom() {
        val view: View? =
            binding.rcvSections.getChildAt(binding.rcvSections.childCount - 1)
        if (view != null) {
            val diff: Int =
                view.bottom - (binding.rcvSections.height + binding.rcvSections.scrollY)
            if (diff == 0) {
                loadNextRankingPage()
            }
        }
    }

    private fun onRankingResult(result: HallOfFameResponse) {
        binding.swpRefresh.isRefreshing = false

        // Uses only "leaderboard_ranking" sections from the response. The existing ranking section
        // keeps its place and takes the new paginations, and the section itself goes to the
        // adapter's updateItem.
        if (result.isSuccess) {
            true.setFilterButtonEnabled()
            val sections = result.sections ?: emptyList()

            for (section in sections) {
                if (SectionTypes.getSupportedTypes().contains(section.type)
                    && section.type == "leaderboard_ranking"
                ) {
                    // Find matching ranking section by type
                    val existingSection = viewModel.getResult().firstOrNull {
                        it.type == "leaderboard_ranking"
                    }

                    // Update pagination only
                    existingSection?.paginations = section.paginations

                    rankingAdapter?.updateItem(section)

                    // Refresh RecyclerView
                    rankingRecyclerView?.adapter?.notifyDataSetChanged()

                    // On the first page result, the nested list is found through the laid-out view
                    // holder. If the ranking section is off screen, nothing is cached and the next
                    // page result tries again.
                    if (rankingRecyclerView == null) {
                        val rankingViewHolder = findViewHolderByType("leaderboard_ranking")
                        if (rankingViewHolder is HallOfFameAdapter.RankingViewHolder) {
                            rankingRecyclerView = rankingViewHolder.binding.rankingRecyclerView
                            rankingRecyclerView?.adapter?.notifyDataSetChanged()
                        }
                    }

                    // Retries a pending jump. The header rank is 1-based and nested positions are
                    // 0-based, so rank 5 targets position 4, and a rank of 0 or below never jumps.
                    if (autoScrollPending) {
                        val headerItem = viewModel.getResult().firstOrNull {
                            it.type == "leaderboard_header"
                        }
                        if (headerItem != null && headerItem.rank > 0) {
                            scrollToRankOrLoad(section, headerItem.rank - 1)
                        }
                    }
                }
            }
        } else {
            if (TextUtils.isEmpty(result.errorMessage.toString())) {
                binding.layoutError.showError()
            } else {
                binding.layoutError.showEmpty()
                binding.rcvSections.adapter = null
            }
        }
    }

    /**
     * Updates the section header based on current scroll position.
     */
    private fun updateSectionHeader(scrollY: Int) {
        // Acts only while the first attached child is adapter position 0. Otherwise the bar keeps
        // whatever state it had last.
        val firstItemView: View? = binding.rcvSections.getChildAt(0)
        if (firstItemView != null && binding.rcvSections.getChildAdapterPosition(firstItemView) == 0) {
            binding.ivScrollToRankPosition.visibility = View.GONE
            val mType: HallOfFameSection? = viewModel.getResult().find {
                it.type == "leaderboard_header"
            }
            if (mType != null) {
                // The header's description is HTML and is rendered as the current-position text.
                binding.tvCurrentPosition.text = AppUtils.fromHtml(mType.description ?: "")
                // Rank 1 hides the message and shows the confetti image. Ranks 0, 2 and 3 hide the
                // message. Any other rank, including negative ranks and ranks of 4 or more, shows
                // the message row.
                when (mType.rank) {
                    1 -> {
                        binding.llRankMessage.visibility = View.GONE
                        binding.ivExpression.setImageResource(R.drawable.ic_confetti_ball)
                    }

                    0, 2, 3 -> {
                        binding.llRankMessage.visibility = View.GONE
                        binding.ivExpression.setImageResource(R.drawable.ic_surprised)
                    }

                    else -> {
                        binding.llRankMessage.visibility = View.VISIBLE
                        binding.ivExpression.setImageResource(R.drawable.ic_surprised)
                    }
                }
                // The listener is replaced on every call, so it always uses the latest header.
                binding.ivScrollToRankPosition.setOnClickListener { view ->
                    onHeaderClicked(mType, view)
                }
            }
            // Switches to the scrolled state once the first item's top has moved up past its
            // height minus the bar's height. For example, with a height of 600 and a bar of 100, a
            // top of -501 switches and -500 does not. The next branch applies the same state from
            // the scrollY passed in by scrollToRank.
            if (-firstItemView.top.toFloat() > firstItemView.height - binding.llTopBar.height) {
                binding.llTopBar.setBackgroundColor(Color.parseColor("#C4E3CD"))
                binding.ivScrollToRankPosition.visibility = View.VISIBLE
                toolbarBinding.toolbar.elevation = resources.getDimension(R.dimen._6sdp)
            } else if (scrollY > firstItemView.height - binding.llTopBar.height) {
                binding.llTopBar.setBackgroundColor(Color.parseColor("#C4E3CD"))
                binding.ivScrollToRankPosition.visibility = View.VISIBLE
                toolbarBinding.toolbar.elevation = resources.getDimension(R.dimen._6sdp)
            } else {
                // In the unscrolled state the background depends on whether the first section is
                // the header, and the jump button is hidden.
                if (viewModel.getResult().isNotEmpty() && viewModel.getResult()[0].type == "leaderboard_header") {
                    binding.llTopBar.setBackgroundColor(Color.parseColor("#1A179138"))
                } else {
                    binding.llTopBar.setBackgroundResource(android.R.color.transparent)
                }
                binding.ivScrollToRankPosition.visibility = View.GONE
            }
        }
    }

    /**
     * Handles header click.
     */
    private fun onHeaderClicked(item: HallOfFameSection, view: View) {
        // Header ranks are 1-based; a rank of 0 or below gives no jump.
        if (item.rank > 0) {
            scrollToRank(item.rank - 1)
        }
    }

    /**
     * Enables or disables the filter button.
     */
    fun Boolean.setFilterButtonEnabled() {
        // An extension on Boolean, so callers write true.setFilterButtonEnabled(). When disabled,
        // the button is dimmed to 40% alpha.
        binding.toolbar.toolbarIcon.isEnabled = this
        binding.toolbar.toolbarIcon.alpha = if (this) 1.0f else 0.4f
    }

    /**
     * Resets filter state only. Every caller reloads on its own afterwards.
     */
    fun clearFilters() {
        countryId = null
        selectedCities.clear()
        selectedServices.clear()
        selectedCompetitionTypes.clear()
    }

    /**
     * Uses the section's index in the result list as the layout position. It returns null when the
     * type is absent or its row is not currently laid out.
     */
    fun findViewHolderByType(type: String): RecyclerView.ViewHolder? {
        val index = viewModel.getResult().indexOfFirst { it.type == type }
        if (index != -1 && binding.rcvSections.layoutManager != null) {
            val view = binding.rcvSections.layoutManager?.findViewByPosition(index)
            if (view != null) {
                return binding.rcvSections.getChildViewHolder(view)
            }
        }
        return null
    }

    /**
     * batchIndex = ceil(position / limit). For example, limit 10 and position 24 give ceil(2.4) =
     * 3: if the current page is 3 it scrolls now, otherwise it requests page + 1 and sets the
     * pending flag so onRankingResult calls this again. With no paginations it returns at once,
     * and a null limit throws through !!.
     */
    fun scrollToRankOrLoad(section: HallOfFameSection, position: Int) {
        //Check if already have the required record
        val paginations = section.paginations ?: return
        val batchIndex = ceil(
            (position.toDouble() / paginations.limit!!)
        ).toInt()
        val nextPage: Int? = paginations.page + 1
        if (batchIndex == paginations.page) {
            autoScrollPending = false
            scrollToRank(position)
        } else {
            autoScrollPending = true
            reloadLeaderboard(true, null, page = nextPage)
        }
    }

    /**
     * Stops at the first ranking section whose paginations report more. It requests the next page
     * only if that section's row is laid out, caching its nested list first.
     */
    fun loadNextRankingPage() {
        for ((index, item) in viewModel.getResult().withIndex()) {
            if (item.type == "leaderboard_ranking") {
                val paginations = item.paginations
                if (paginations?.hasMore == true) {
                    val view = binding.rcvSections.layoutManager?.findViewByPosition(index)
                    val holder =
                        if (binding.rcvSections.layoutManager == null || view == null) null else binding.rcvSections.getChildViewHolder(
                            view
                        )
                    if (holder is HallOfFameAdapter.RankingViewHolder) {
                        rankingRecyclerView = holder.binding.rankingRecyclerView
                        reloadLeaderboard(true, null, page = item.paginations?.page?.plus(1))
                    }
                    break
                }
            }
        }

    }

    /**
     * Works on the first ranking section's laid-out holder. If the nested list has more attached
     * rows than position, that row's y is used to offset the outer list so the row sits at the
     * top, and y is passed on to set the header state. Only attached rows count, so position 12
     * with 10 attached rows does nothing.
     */
    fun scrollToRank(position: Int) {
        for ((index, item) in viewModel.getResult().withIndex()) {
            if (item.type == "leaderboard_ranking") {
                val view = binding.rcvSections.layoutManager?.findViewByPosition(index)
                val holder =
                    if (binding.rcvSections.layoutManager == null || view == null) null else binding.rcvSections.getChildViewHolder(
                        view
                    )
                if (holder is HallOfFameAdapter.RankingViewHolder) {
                    val rankingRecyclerView = holder.binding.rankingRecyclerView
                    if (rankingRecyclerView.childCount > position) {
                        val childView = rankingRecyclerView.getChildAt(position)
                        val y = childView.y.toInt()
                        (binding.rcvSections.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            index,
                            -y
                        )
                        updateSectionHeader(y)
                    }
                    break
                }
            }
        }
    }

    /**
     * Sets the header action icon and click listener.
     */
    fun setHeaderAction(icon: Int, listener: View.OnClickListener?) {
        // Makes the icon visible. onCreate therefore calls this after setHeaderTitle, which hides
        // it.
        binding.toolbar.toolbarIcon.setImageResource(icon)
        binding.toolbar.toolbarIcon.setOnClickListener(listener)
        binding.toolbar.toolbarIcon.visibility = View.VISIBLE
    }

    /**
     * Also removes the toolbar's elevation and hides the action icon.
     */
    fun setHeaderTitle(title: String) {
        binding.toolbar.toolbarTitle.visibility = View.VISIBLE
        binding.toolbar.toolbarTitle.text = title
        binding.toolbar.toolbar.elevation = 0f
        binding.toolbar.toolbarIcon.visibility = View.GONE

    }

    /**
     * The country is replaced even when absent, which makes it null. Each list is replaced only
     * when its extra is present, so a missing extra keeps the old picks. Afterwards placeholders
     * show, the filter button is disabled and page 1 reloads.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILTER_REQUEST_CODE && resultCode == RESULT_OK) {
            countryId = data?.getStringExtra("country_id")
            data?.getParcelableArrayListExtra<City>("city")?.let {
                selectedCities.clear()
                if (it.isNotEmpty()) {
                    selectedCities.addAll(it)
                }
            }
            data?.getParcelableArrayListExtra<ServiceFilter>("services")?.let {
                selectedServices.clear()
                if (it.isNotEmpty()) {
                    selectedServices.addAll(it)
                }
            }
            data?.getParcelableArrayListExtra<CompetitionType>("competition_type")?.let {
                selectedCompetitionTypes.clear()
                if (it.isNotEmpty()) {
                    selectedCompetitionTypes.addAll(it)
                }
            }
            binding.rcvSections.adapter = leaderboardAdapter
            false.setFilterButtonEnabled()
            reloadLeaderboard(true, null, 1)
        }
    }


    /**
     * Handles back navigation.
     */
    private fun onNavigateBack(toolbar: View) {
        onNavigationClicked()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Closes with the reverse of the slide used when opening the filter screen.
        super.onBackPressed()
        overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
    }

    override fun onConnectivityChanged(isConnected: Boolean) {
        // No-op
    }

    override fun onClick(v: View?) {
        // No-op
    }

    /**
     * Toolbar back navigation takes the same path as the system back press.
     */
    override fun onNavigationClicked() {
        onBackPressed()
    }

    /**
     * A failed response or null addresses leaves the cache empty, so the next onCreate fetches
     * again.
     */
    private fun cacheCities(response: CityAddressResponse) {
        if (response.isSuccess) {
            response.addresses?.let { AppDataCache.getInstance().setAddresses(it) }
        }
    }

    /**
     * Errors are only logged; the screen shows no error for this fetch.
     */
    private fun onLoadError(error: Throwable) {
        AppLog.e(TAG, error)
    }
}
