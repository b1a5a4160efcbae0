/*
 * Shows a hall-of-fame screen as a vertical list of sections: a leaderboard header, a title, and a
 * ranking section whose inner list loads more entries page by page. The list is backed by the view
 * model's dataSections list, which the section adapter shares. The activity keeps the filter
 * selections (cities, services, competition types and a country id) in its own fields and turns
 * them into a Filters object in loadData. Page 1 is requested through getMelvoRiaHallOfFame, and
 * its result replaces the whole list. Later pages are requested through getHallOfFame and are
 * appended through hallOfFameResponse. A scroll-changed listener asks for those later pages, and a
 * scroll listener keeps the toolbar's rank summary in step with the header row.
 */
package com.lorrorel.champion_league.halloffame

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.champion_league.R
import com.lorrorel.champion_league.databinding.ActivityHallOfFameBinding
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.CityTypesItem
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.CompetitionTypeFilter
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.Filters
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.HallOfFameContentItem
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.HallOfFameSectionItem
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.models.City
import com.lorrorel.core.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

/**
 * Hilt injects appImageLoader during super.onCreate, so it is set before the section adapter is
 * built from it.
 */
@AndroidEntryPoint
class HallOfFameActivity : Hilt_HallOfFameActivity() {

    lateinit var binding: ActivityHallOfFameBinding
    private val hallOfFameViewModel: HallOfFameViewModel by viewModels()
    /**
     * Built once, on the first successful page-1 response, and reused after that; until then it
     * stays null and loadMoreData calls are skipped.
     */
    private var sectionAdapter: HallOfFameSectionAdapter? = null
    /**
     * Placeholder list shown while a load is running; it is created in updateShimmer and swapped
     * in again before every filtered reload.
     */
    private var shimmerAdapter: HallOfFameSectionShimmerAdapter? = null
    /**
     * Current filter selections, together with countryID; only entries with isSelected true and a
     * non-null id reach the request built in loadData.
     */
    private val cityList = arrayListOf<City>()
    private val servicesList = arrayListOf<CityTypesItem>()
    private val typeList = arrayListOf<CompetitionTypeFilter>()
    /**
     * Null or empty means no country filter is sent.
     */
    private var countryID: String? = null
    /**
     * Inner ranking list to refresh when a later page arrives; the scroll listener sets it before
     * asking for page 2 or higher, and each page-1 response resets it to null.
     */
    private var paginatedRV: RecyclerView? = null

    private var isScrollToChampionsPosition: Boolean? = false

    /**
     * Kept as one instance so that each response can remove it before adding it again, which
     * leaves it registered at most once.
     */
    private val rankingScrollListener = rankingScrollChangedListener()

    @Inject lateinit var appImageLoader: AppImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHallOfFameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.toolbar.title =
            getString(R.string.champion_league_stitle_hall_of_fame)
        binding.toolbar.menu.findItem(com.lorrorel.core.R.id.menu_filter).setIcon(R.drawable.ic_filter)
        // While a refresh is running, the filter click returns false and opens nothing; otherwise
        // the filter screen gets the current selections and its result comes back through
        // activityResultForFilter.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                com.lorrorel.core.R.id.menu_filter -> {
                    val intent = Intent(this, HallOfFameFilterActivity::class.java)
                    intent.putParcelableArrayListExtra("cities", cityList)
                    intent.putParcelableArrayListExtra(
                        "group_services",
                        servicesList
                    )
                    intent.putParcelableArrayListExtra("competition_type", typeList)
                    intent.putExtra("country_id", countryID)
                    if (binding.swpRefresh.isRefreshing) {
                        return@setOnMenuItemClickListener false
                    } else {
                        activityResultForFilter.launch(intent)
                    }
                    return@setOnMenuItemClickListener true
                }
            }
            return@setOnMenuItemClickListener false
        }

        // The error layout stays hidden until a page-1 response fails.
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            binding.swpRefresh.isRefreshing = true
            loadData(null, true, 1)
        }
        updateShimmer()

        // Pull-to-refresh drops every filter before reloading, so the refreshed list is
        // unfiltered.
        binding.swpRefresh.setOnRefreshListener {
            clearFilter()
            loadData(null, true, 1)
        }
        // The first load sends preferenceHelper.serviceTypeId as the query, which loadData adds to
        // the services filter. With isPageLoad false it only sends a request when dataSections is
        // empty. The view model outlives configuration changes, so a recreated activity that still
        // holds data skips the call.
        loadData(
            preferenceHelper.serviceTypeId,
            false,
            1
        )

        // The scroll listener passes offset 0, so only the first visible row's top decides the
        // toolbar state.
        binding.rcvSections.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    updateToolbarOnscrool(0)
                }
            },
        )
        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                com.lorrorel.core.R.color.color_app_green
            ),
        )
        binding.rcvSections.setHasFixedSize(true)
        // Every page-1 result stops the spinner and re-enables the filter menu. A failure shows
        // the error layout, and a success rebuilds the list below.
        hallOfFameViewModel.melvoRiaHallOfFameResponse.observe(this) {
            isScrollToChampionsPosition = false
            binding.swpRefresh.isRefreshing = false
            availableToolBarIcon(true)
            if (it.isFailure) binding.layoutError.show()
            it.getOrNull()?.let { response ->
                paginatedRV = null
                if (sectionAdapter == null) {
                    // The callbacks, in order: scroll to a ranking row; open an item's
                    // championLink deep link when it has one; clear all filters and reload; drop
                    // one filter chip and reload; rebuild every filter field from a list of filter
                    // items.
                    sectionAdapter = HallOfFameSectionAdapter(
                        appImageLoader,
                        hallOfFameViewModel.dataSections,
                        { pos -> scrollToPosition(pos) },
                        { item ->
                            item.championLink?.let { link ->
                                lorrorelNavigation.handleDeepLink(
                                    link,
                                )
                            }
                        },
                        {
                            // Swaps in the shimmer and disables the filter menu; the page-1
                            // observer re-enables the menu and reattaches sectionAdapter when the
                            // response arrives.
                            clearFilter()
                            binding.rcvSections.adapter = shimmerAdapter
                            availableToolBarIcon(false)
                            loadData(null, true, 1)
                        },
                        { clickedItem ->
                            when (clickedItem.filterType) {
                                "city" -> {
                                    // Only the first entry whose id equals the chip's filterId is
                                    // removed, and a country chip just clears countryID. An
                                    // unknown filterType changes nothing but still triggers the
                                    // reload below.
                                    val itemToRemove = cityList.find { it.id.equals(clickedItem.filterId) }
                                    itemToRemove?.let { cityList.remove(it) }
                                }
                                "country" -> {
                                    countryID = null
                                }
                                "competition_type" -> {
                                    val itemToRemove = typeList.find { it.filterId.equals(clickedItem.filterId) }
                                    itemToRemove?.let { typeList.remove(it) }
                                }
                                "service" -> {
                                    val itemToRemove = servicesList.find { it.id.equals(clickedItem.filterId) }
                                    itemToRemove?.let { servicesList.remove(it) }
                                }
                                else -> {}
                            }

                            // Reloads page 1 with the filters that remain; the shimmer shows until
                            // the observer puts the section adapter back.
                            loadData(
                                null,
                                true,
                                1
                            )

                            binding.rcvSections.adapter = shimmerAdapter
                            availableToolBarIcon(false)
                        },
                        { p1 ->

                            countryID = null
                            // Replaces all filter state from p1 without reloading. Every entry is
                            // marked selected, so the next loadData sends it. For example, one
                            // city entry and one country entry give a one-item cityList and set
                            // countryID. With several country entries, the last one wins; a null
                            // or empty p1 leaves every filter cleared, and unknown types are
                            // ignored.
                            cityList.clear()
                            servicesList.clear()
                            typeList.clear()
                            if (p1?.isNotEmpty() == true) {
                                for (city in p1) {
                                    when (city.filterType) {
                                        "city" -> cityList.add(
                                            City(
                                                city.filterName,
                                                city.filterId,
                                                true
                                            )
                                        )

                                        "country" -> countryID = city.filterId

                                        "service" -> servicesList.add(
                                            CityTypesItem(
                                                servicename = city.filterName,
                                                id = city.filterId,
                                                isSelected = true
                                            )
                                        )

                                        "competition_type" -> typeList.add(
                                            CompetitionTypeFilter(
                                                city.filterId,
                                                city.filterName,
                                                true
                                            )
                                        )
                                    }
                                }
                            }
                        },
                    )

                    // Attached only when the adapter is first built; the apply block further down
                    // reattaches it on every later response.
                    binding.rcvSections.adapter = sectionAdapter
                }

                // Sections are stored in reverse order, so [ranking, title, header] becomes
                // [header, title, ranking]. A null sections list leaves dataSections unchanged.
                val mutableList = response.sections?.toMutableList()
                mutableList?.reverse()
                mutableList?.let {
                    hallOfFameViewModel.dataSections.clear()
                    hallOfFameViewModel.dataSections.addAll(mutableList)
                    sectionAdapter?.notifyDataSetChanged()
                }

                binding.layoutError.hide()
                val linearLayoutManager = LinearLayoutManager(this@HallOfFameActivity)

                // The position highlight views appear only when the launching intent carries team
                // data.
                if (intent.getStringExtra(HALL_OF_FAME_TEAM_DATA) == null) {
                    binding.tvTopPositionOrLastPositionHighlight.visibility =
                        View.GONE
                    binding.ivTopPositionOrLastPositionHighlight.visibility =
                        View.GONE
                    binding.ivExpression.visibility = View.GONE
                } else {
                    binding.tvTopPositionOrLastPositionHighlight.visibility =
                        View.VISIBLE
                    binding.ivTopPositionOrLastPositionHighlight.visibility =
                        View.VISIBLE
                    binding.ivExpression.visibility = View.VISIBLE
                }
                // Assigning the adapter again replaces any shimmer adapter that a filtered reload
                // installed.
                binding.rcvSections.apply {
                    // set a LinearLayoutManager to handle Android
                    // RecyclerView behavior
                    layoutManager = linearLayoutManager
                    // set the custom adapter to the RecyclerView
                    adapter = sectionAdapter
                }
                // The first section's rank is 1-based and the scroll target is 0-based, so rank 5
                // scrolls to row 4. Nothing moves unless the ranking section's view holder is laid
                // out with enough rows.
                if (hallOfFameViewModel.dataSections.isNotEmpty()) {
                    hallOfFameViewModel.dataSections[0].rank
                        .takeIf { it > 0 }
                        ?.let { rank ->
                            scrollToPosition(rank - 1)
                        }
                }

                // Removes the listener before adding it, so repeated responses never register it
                // twice.
                binding.rcvSections.viewTreeObserver.removeOnScrollChangedListener(
                    rankingScrollListener,
                )
                binding.rcvSections.viewTreeObserver.addOnScrollChangedListener(
                    rankingScrollListener,
                )

                // A total-rank extra of 1 hides the highlight and shows confetti when team data is
                // present. Any other value shows the surprised image, plus the scroll-to-rank
                // button when team data is present.
                if (intent.getIntExtra(HALL_OF_FAME_TOTAL_RANK, 0) == 1) {
                    if (intent.getStringExtra(HALL_OF_FAME_TEAM_DATA) != null) {
                        binding.tvTopPositionOrLastPositionHighlight.visibility =
                            View.GONE
                        binding.ivTopPositionOrLastPositionHighlight.visibility =
                            View.GONE
                        binding.ivExpression.setImageResource(
                            R.drawable.ic_confetti_ball
                        )
                    }
                } else {
                    if (intent.getStringExtra(HALL_OF_FAME_TEAM_DATA) != null) {
                        binding.ivScrollToRankPosition.visibility = View.VISIBLE
                    }
                    binding.ivExpression.setImageResource(R.drawable.ic_surprised)
                }

                // Scrolls to the header's rank; updateToolbarOnscrool replaces this click listener
                // once the header row is visible.
                binding.clRankDetail.setOnClickListener {
                    hallOfFameViewModel.dataSections
                        .find { it.type == "leaderboard_header" }
                        ?.takeIf { it.rank > 0 }
                        ?.let { sectionItem ->
                            scrollToPosition(sectionItem.rank - 1)
                        }
                }
            }
        }
        // Success copies the new paginations onto the held ranking section. The scroll listener
        // then asks for page+1, and it stops asking once isHasMore is not true.
        hallOfFameViewModel.hallOfFameResponse.observe(this) {
            binding.swpRefresh.isRefreshing = false
            it.onSuccess { response ->
                    availableToolBarIcon(true)
                    response.sections?.find { section -> section.type == "leaderboard_ranking" }?.let {
                        // The next ranking page is appended to the list the section already shows.
                        hallOfFameViewModel.dataSections.find { held -> held.type == "leaderboard_ranking" }?.paginations = it.paginations
                        sectionAdapter?.loadMoreData(it)
                        paginatedRV?.adapter?.notifyDataSetChanged()
                    }
                }.onFailure {
                    paginatedRV?.adapter?.notifyItemRemoved(
                        sectionAdapter?.itemCount ?: 0
                    )
                }
        }
        hallOfFameViewModel.getCountryList()
    }

    /**
     * Coming back to this screen drops all filter selections, then calls checkForRetryRequest with
     * the team id, an empty Filters and a null third argument.
     */
    override fun onRestart() {
        super.onRestart()
        clearFilter()
        hallOfFameViewModel.checkForRetryRequest(
            intent.getStringExtra("team_id"),
            Filters(),
            null,
        )
    }

    /**
     * Disabled while a filtered reload runs, so the filter screen can't be opened mid-load.
     */
    private fun availableToolBarIcon(isAvailable: Boolean) {
        binding.toolbar.menu.findItem(com.lorrorel.core.R.id.menu_filter).isEnabled = isAvailable
    }

    /**
     * Registered in a property initializer, which runs at construction and so meets the rule that
     * result launchers are registered before the activity starts. A result other than RESULT_OK
     * keeps every filter and does not reload.
     */
    private val activityResultForFilter =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { it ->
            if (it.resultCode == Activity.RESULT_OK) {
                // Without result data, an empty Intent is read instead, so every extra comes back
                // null.
                val intent = it.data ?: Intent()
                // countryID is overwritten on every OK result and becomes null when the extra is
                // absent.
                countryID = intent?.getStringExtra("country_id")
                // A missing list extra leaves the current list unchanged, while a present but
                // empty one clears it; the same holds for the two reads below.
                IntentCompat.getParcelableArrayListExtra(
                    intent,
                    "city",
                    City::class.java,
                )
                    ?.let {
                        cityList.clear()
                        if (it.isNotEmpty()) {
                            cityList.addAll(it)
                        }
                    }
                IntentCompat.getParcelableArrayListExtra(
                    intent,
                    "services",
                    CityTypesItem::class.java,
                )
                    ?.let {
                        servicesList.clear()
                        if (it.isNotEmpty()) {
                            servicesList.addAll(it)
                        }
                    }
                IntentCompat.getParcelableArrayListExtra(
                    intent,
                    "competition_type",
                    CompetitionTypeFilter::class.java,
                )
                    ?.let {
                        typeList.clear()
                        if (it.isNotEmpty()) {
                            typeList.addAll(it)
                        }
                    }

                // Shows the shimmer, blocks the filter menu and reloads page 1 with the new
                // selections.
                binding.rcvSections.adapter = shimmerAdapter
                availableToolBarIcon(false)
                loadData(null, true, 1)
            }
        }

    /**
     * Resets the selections only; it neither reloads nor touches the UI.
     */
    fun clearFilter() {
        countryID = null
        cityList.clear()
        servicesList.clear()
        typeList.clear()
    }

    /**
     * Sends a request only when no data is held or isPageLoad is true. Example: two cities with
     * only the one with id "a" selected, no services, no types, no country and query "q" give
     * Filters(cities=["a"], services=["q"], types=null, countries=null). Empty lists become null,
     * so that field carries no filter. A null page sends no request at all.
     */
    fun loadData(query: String?, isPageLoad: Boolean, page: Int?) {
        if (hallOfFameViewModel.dataSections.isEmpty() || isPageLoad) {
            // The spinner is shown before the request; both observers turn it off again.
            binding.swpRefresh.isRefreshing = true

            val cities = arrayListOf<String>()
            cityList.forEach {
                if (it.isSelected == true) {
                    it.id?.let { cities.add(it) }
                }
            }
            val groupServices = arrayListOf<String>()
            servicesList.forEach {
                if (it.isSelected == true) {
                    it.id?.let { groupServices.add(it) }
                }
            }
            val countries = arrayListOf<String>()
            countryID?.let {
                if (!TextUtils.isEmpty(it)) {
                    countries.add(it)
                }
            }

            val competitionFilter = arrayListOf<String>()
            typeList.forEach {
                if (it.isSelected == true) {
                    it.filterId?.let { competitionFilter.add(it) }
                }
            }

            // A non-empty query travels as one more services id rather than as a separate field.
            if (!TextUtils.isEmpty(query)) {
                query?.let { groupServices.add(it) }
            }
            val filters = Filters(
                cities = if (cities.isNotEmpty()) cities else null,
                services = if (groupServices.isNotEmpty()) groupServices else null,
                types = if (competitionFilter.isNotEmpty()) competitionFilter else null,
                countries = if (countries.isNotEmpty()) countries else null,
            )
            // Pages after the first are fetched as a continuation of the ranking
            if (page != null) {
                // Page 1 (or zero or a negative number) goes to getMelvoRiaHallOfFame, whose
                // result replaces the whole list through the first observer.
                if (page > 1) {
                    hallOfFameViewModel.getHallOfFame(
                        intent.getStringExtra("team_id"),
                        filters,
                        page,
                    )
                } else {
                    hallOfFameViewModel.getMelvoRiaHallOfFame(
                        intent.getStringExtra("team_id"),
                        filters,
                        page,
                    )
                }
            }
        }
    }

    // Loads the next ranking page once the list is scrolled to its end
    private fun rankingScrollChangedListener(): ViewTreeObserver.OnScrollChangedListener =
        ViewTreeObserver.OnScrollChangedListener {
            // Example, with scrollY at 0: a list height of 1200 and a last child whose bottom is
            // 1200 give margin 0, so more is loaded. A bottom of 1250 gives 50, and nothing
            // happens.
            val childAt = binding.rcvSections.getChildAt(binding.rcvSections.childCount - 1)
            if (childAt != null) {
                val margin = childAt.bottom - (
                    binding.rcvSections
                        .height + binding.rcvSections.scrollY
                    )
                if (margin == 0) {
                    // Only the first ranking section that has more pages is considered; the return
                    // below ends the search whether or not its view holder was found.
                    hallOfFameViewModel.dataSections.forEachIndexed { index, itemData ->
                        if (itemData.type == "leaderboard_ranking") {
                            if (itemData.paginations?.isHasMore == true) {
                                val holder =
                                    (
                                        (binding.rcvSections.layoutManager?.findViewByPosition(index))
                                            ?.let { view -> binding.rcvSections.getChildViewHolder(view) }
                                        ) as? HallOfFameSectionAdapter.HallOfFameRankingViewHolder

                                // More is requested only while the ranking section's view holder
                                // is attached.
                                if (holder != null) {
                                    // The later-page observer refreshes this inner list once the
                                    // page arrives.
                                    paginatedRV = holder.binding.rcvRanking

                                    // Asks for the page after the one held; null paginations give
                                    // a null page, which makes loadData send nothing.
                                    loadData(
                                        null,
                                        true,
                                        itemData.paginations?.let { it.page + 1 },
                                    )
                                }
                                return@OnScrollChangedListener
                            }
                        }
                    }
                }
            }
        }

    /**
     * position is used as an index into the inner ranking list's attached children. The outer list
     * is offset by minus that child's y, which brings the row to the top. For example, a row at y
     * 300 places the ranking section 300 px above the top, and 300 is then passed to the toolbar
     * update. The method acts only on the first ranking section whose holder is found, and does
     * nothing if that holder has too few children.
     */
    fun scrollToPosition(position: Int) {
        hallOfFameViewModel.dataSections.forEachIndexed { index, item ->
            if (item.type == "leaderboard_ranking") {
                val holder =
                    (
                        (binding.rcvSections.layoutManager?.findViewByPosition(index))
                            ?.let { view -> binding.rcvSections.getChildViewHolder(view) }
                        ) as? HallOfFameSectionAdapter.HallOfFameRankingViewHolder

                if (holder != null) {
                    if (holder.binding.rcvRanking.childCount > position) {
                        var layoutManager =
                            binding.rcvSections.layoutManager as LinearLayoutManager
                        layoutManager.scrollToPositionWithOffset(
                            index,
                            holder.binding.rcvRanking.getChildAt(position).y.toInt() * -1,
                        )
                        updateToolbarOnscrool(
                            holder.binding.rcvRanking.getChildAt(position).y.toInt(),
                        )
                    }
                    return
                }
            }
        }
    }

    /**
     * The placeholder mirrors the real layout: one header, one title, and a ranking section with
     * eight empty rows.
     */
    private fun updateShimmer() {
        val list = ArrayList<HallOfFameSectionItem>()
        val rankContent =
            arrayListOf(
                HallOfFameContentItem(),
                HallOfFameContentItem(),
                HallOfFameContentItem(),
                HallOfFameContentItem(),
                HallOfFameContentItem(),
                HallOfFameContentItem(),
                HallOfFameContentItem(),
                HallOfFameContentItem()
            )
        list.add(
            HallOfFameSectionItem(
                type = "leaderboard_header",
                content = arrayListOf(HallOfFameContentItem()),
            ),
        )
        list.add(
            HallOfFameSectionItem(
                type = "title",
                content = arrayListOf(HallOfFameContentItem()),
            ),
        )
        list.add(
            HallOfFameSectionItem(
                type = "leaderboard_ranking",
                content = rankContent,
            ),
        )
        shimmerAdapter = HallOfFameSectionShimmerAdapter(this, list)
        binding.rcvSections.adapter = shimmerAdapter
    }

    /**
     * Changes things only when the first attached row is adapter position 0, the header after the
     * reversal; otherwise the bar keeps its last state. It fills the rank summary from the header,
     * then picks the collapsed or expanded look.
     */
    fun updateToolbarOnscrool(offset: Int) {
        binding.rcvSections.getChildAt(0)?.let { view ->
            val cellHeight = view.height
            val position = binding.rcvSections.getChildAdapterPosition(view)
            if (position == 0) {
                // Hidden first, and shown again below once the header has scrolled far enough.
                binding.clRankDetail.visibility = View.GONE
                hallOfFameViewModel.dataSections
                    .find { it.type == "leaderboard_header" }
                    ?.apply {
                        binding.tvCurrentPosition.text = Utils.fromHtml(this.description ?: "")

                        // Rank 1 gets confetti; ranks 0, 2 and 3 get the surprised image. Every
                        // other value, including negative ones, also shows the scroll-to-rank
                        // button.
                        when (rank) {
                            0,
                            2,
                            3,
                            -> {
                                binding.ivScrollToRankPosition.visibility = View.GONE
                                binding.ivExpression.setImageResource(R.drawable.ic_surprised)
                            }
                            1 -> {
                                binding.ivScrollToRankPosition.visibility = View.GONE
                                binding.ivExpression.setImageResource(R.drawable.ic_confetti_ball)
                            }
                            else -> {
                                binding.ivScrollToRankPosition.visibility = View.VISIBLE
                                binding.ivExpression.setImageResource(R.drawable.ic_surprised)
                            }
                        }

                        // Replaced on every call, so the click always uses the latest header's
                        // rank; a rank of 0 or below does nothing.
                        binding.clRankDetail.setOnClickListener {
                            if (rank > 0) {
                                scrollToPosition(rank - 1)
                            }
                        }
                    }
                // Collapses once offset passes cellHeight minus the bar height. The scroll
                // listener passes 0, so then only view.top counts: with cellHeight 400 and a bar
                // of 100, a top of -320 passes the threshold of 300 and collapses the bar.
                if (offset > (cellHeight - binding.llTopBar.height)) {
                    binding.llTopBar.setBackgroundColor(Color.parseColor("#C4E3CD"))
                    binding.clRankDetail.visibility = View.VISIBLE
                    binding.toolbar.elevation = resources.getDimension(com.lorrorel.core.R.dimen._6sdp)
                } else {
                    if (-view.top > cellHeight - binding.llTopBar.height) {
                        binding.llTopBar.setBackgroundColor(Color.parseColor("#C4E3CD"))
                        binding.clRankDetail.visibility = View.VISIBLE
                        binding.toolbar.elevation = resources.getDimension(com.lorrorel.core.R.dimen._6sdp)
                    } else {
                        // In the expanded state, the bar is tinted only when the first section is
                        // the header; otherwise it is transparent.
                        if (hallOfFameViewModel.dataSections != null &&
                            hallOfFameViewModel.dataSections.isNotEmpty() &&
                            hallOfFameViewModel.dataSections[0].type == "leaderboard_header"
                        ) {
                            binding.llTopBar.setBackgroundColor(Color.parseColor("#1A179138"))
                        } else {
                            binding.llTopBar.setBackgroundResource(android.R.color.transparent)
                        }
                        binding.clRankDetail.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Intent extra keys this screen reads: team data controls the highlight views, and a total
     * rank of 1 selects the confetti image.
     */
    companion object {
        const val HALL_OF_FAME_TEAM_DATA = "hall_of_fame_team_data"
        const val HALL_OF_FAME_TOTAL_RANK = "hall_of_fame_total_rank"
    }
}
