/*
 * Runs the leaderboard screen: a shimmer placeholder is shown first, then the leaderboard is
 * fetched through the activity-scoped HallOfFameViewModel and its sections are flattened into the
 * view model's dataSections list for a LeaderBoardSectionAdapter. Reaching the bottom of the outer
 * list requests the next page of the first paginated ranking section, and the load-more observer
 * appends that page through the adapter. isLoadingMore is held from that request until an observer
 * fires, so repeated scroll callbacks at the bottom send one page request. The top bar and rank
 * shortcut are recomputed on every scroll from the "leaderboard_header" section.
 */
package com.lorrorel.champion_league.leaderboard

import com.lorrorel.champion_league.Const
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.champion_league.R
import com.lorrorel.champion_league.databinding.ActivityHallOfFameBinding
import com.lorrorel.champion_league.halloffame.HallOfFameSectionShimmerAdapter
import com.lorrorel.champion_league.halloffame.HallOfFameViewModel
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.Filters
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.HallOfFameContentItem
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.HallOfFameSectionItem
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LeaderBoardActivity : Hilt_LeaderBoardActivity() {
    /**
     * Injected by Hilt and passed to each LeaderBoardSectionAdapter built from a full response.
     */
    @Inject lateinit var appImageLoader: AppImageLoader
    /**
     * Assigned first in onCreate; every listener and observer below reads it, so nothing may touch
     * it before inflation.
     */
    lateinit var binding: ActivityHallOfFameBinding
    private var sectionAdapter: LeaderBoardSectionAdapter? = null
    /**
     * dataSections lives in this view model, so the section list outlasts a recreated activity.
     */
    private val hallOfFameViewModel: HallOfFameViewModel by viewModels()
    private var isScrollToChampionsPosition: Boolean? = false

    /**
     * The nested ranking list that asked for the current page; set just before the request and
     * cleared in hideLoader.
     */
    private var paginatedRV: RecyclerView? = null
    private var isLoadingMore = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHallOfFameBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.title = getString(R.string.champion_league_stitle_leaderboard)

        binding.layoutError.hide()
        // Retry uses the outer adapter's item count as the page, which is null when the adapter
        // has been cleared after an error.
        binding.layoutError.onClickRetryButton { loadData(true, page = binding.rcvSections.adapter?.itemCount) }

        // The placeholder adapter stays attached until the first full response replaces it.
        updateShimmer()
        binding.swpRefresh.setOnRefreshListener {
            // Lazy, so page 1 is fetched even when sections are already held.
            loadData(true, 1)
        }

        // Not lazy, so this fetch happens only while the view model holds no sections.
        loadData(false, 1)

        binding.rcvSections.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Passing 0 leaves the header's own offset (-view.top) to decide the top bar
                // state.
                updateToolbarOnscrool(0)
            }
        })

        // Loads the next ranking page once the list is scrolled to its bottom
        binding.rcvSections.viewTreeObserver?.addOnScrollChangedListener {
            val view = binding.rcvSections.getChildAt(binding.rcvSections.childCount - 1)
            if (view != null) {
                // With last child bottom 1800, list height 1800 and scrollY 0, diff is 0 and a
                // page is requested; any other value skips.
                val diff: Int = view.bottom - (binding.rcvSections.height + binding.rcvSections.scrollY)
                if (diff == 0 && !isLoadingMore) {
                    // Only the first ranking section that has more pages is tried; the break also
                    // stops the search when its row is off screen, so no page is requested then.
                    for (position in hallOfFameViewModel.dataSections.indices) {
                        val section = hallOfFameViewModel.dataSections[position]
                        if (section.type == "leaderboard_ranking" && section.paginations?.isHasMore == true) {
                            // findViewByPosition returns null for a section that is not laid out,
                            // which leaves viewHolder null.
                            val viewHolder = (binding.rcvSections.layoutManager?.findViewByPosition(position)
                                ?.let {
                                    binding.rcvSections.getChildViewHolder(it)
                                })

                            if (viewHolder is LeaderBoardSectionAdapter.LeaderBoardRankingViewHolder) {
                                paginatedRV = viewHolder.binding.rcvRanking
                                isLoadingMore = true
                                // With page 2 held, page 3 is asked for; a null page gives a null
                                // nextPage.
                                val nextPage = section.paginations?.page?.plus(1)
                                loadData(true, page = nextPage)
                            }
                            break
                        }
                    }
                }
            }
        }

        binding.swpRefresh.setColorSchemeColors(ContextCompat.getColor(this, com.lorrorel.core.R.color.color_app_green))
        binding.rcvSections.setHasFixedSize(true)

        hallOfFameViewModel.leaderBoardResponse.observe(this) { sectionAdapter ->
            // A failed load-more page lands here too, so paging is freed again.
            isLoadingMore = false

            val response = sectionAdapter.getOrNull()
            if (response != null) {
                response.let {
                    binding.layoutError.hide()
                    // A full response replaces every held section rather than merging with them.
                    hallOfFameViewModel.dataSections.clear()
                    // Only types listed in Const.MelvoRiaLeaderBoardSectionType survive; null
                    // sections leave the list empty.
                    it.sections?.filter { section -> section.type in Const.MelvoRiaLeaderBoardSectionType }?.forEach { section ->
                        // A titled section gets its own title row before it.
                        if (!section.title.isNullOrEmpty()) {
                            // A titled ranking section becomes two entries, a title row then the
                            // section, so adapter positions differ from response indices.
                            hallOfFameViewModel.dataSections.add(HallOfFameSectionItem(type = "title", title = section.title, description = section.description, link = section.link))
                        }
                        hallOfFameViewModel.dataSections.add(section)
                    }

                    // A new adapter is built per full response; the lambdas route rank taps to
                    // scrollToPosition and member taps to the member's champion link.
                    val adapter =
                        LeaderBoardSectionAdapter(
                            appImageLoader,
                            hallOfFameViewModel.dataSections,
                            { position -> scrollToPosition(position) },
                            { member -> member.championLink?.let { lorrorelNavigation.handleDeepLink(it) } },
                        )

                    binding.rcvSections.adapter = adapter
                    binding.swpRefresh.isRefreshing = false

                    // The reset is posted so it runs after the new adapter has been laid out.
                    if (isScrollToChampionsPosition == true) {
                        binding.rcvSections.post {
                            isScrollToChampionsPosition = false
                        }
                    }
                }
            } else {
                binding.layoutError.show()
                // Removing the adapter drops the shimmer or stale rows so only the error layout is
                // visible.
                binding.rcvSections.adapter = null
                binding.swpRefresh.isRefreshing = false
            }
        }

        hallOfFameViewModel.leaderBoardLoadMoreResponse.observe(this) { sectionAdapter ->
            isLoadingMore = false
            binding.swpRefresh.isRefreshing = false
            hideLoader()

            // Only the first ranking section of the page is used; its paginations replace the held
            // one, so the next bottom scroll reads the new page number.
            sectionAdapter.getOrNull()?.sections?.let {
                it.find { section -> section.type == "leaderboard_ranking" }?.let { section ->
                    hallOfFameViewModel.dataSections.find { held -> held.type == "leaderboard_ranking" }?.paginations = section.paginations
                    (binding.rcvSections.adapter as? LeaderBoardSectionAdapter)?.loadMoreData(section)
                    // The whole nested ranking list is redrawn after the page is appended.
                    paginatedRV?.adapter?.notifyDataSetChanged()
                    if (isScrollToChampionsPosition == true) {
                        binding.rcvSections.post {
                            isScrollToChampionsPosition = false
                        }
                    }
                }
            }
        }
    }

    /**
     * isLazy forces a request; otherwise one is sent only when no sections are held yet.
     */
    fun loadData(isLazy: Boolean = false, page: Int? = null) {
        if (hallOfFameViewModel.dataSections.isEmpty() || isLazy) {
            // The refresh indicator is cleared in the full-response and load-more observers.
            binding.swpRefresh.isRefreshing = true
            // The leaderboard id comes from the launching intent and may be null.
            hallOfFameViewModel.getLeaderboard(intent.getStringExtra("leaderboard_id"), page)
        }
    }

    override fun onRestart() {
        super.onRestart()
        binding.swpRefresh.isRefreshing = true
        // Re-checks with a null first argument and empty Filters; the refresh indicator is shown
        // until an observer clears it.
        hallOfFameViewModel.checkForRetryRequest(null, Filters(), intent.getStringExtra("leaderboard_id"))
    }

    private fun hideLoader() {
        // Targets the last row of the nested list, e.g. position 20 for 21 items; if that row is
        // not laid out nothing is hidden.
        paginatedRV?.findViewHolderForAdapterPosition(paginatedRV?.adapter?.itemCount?.minus(1) ?: 0)?.run {
            (itemView as? CardView)?.findViewById<LinearLayout>(R.id.ll_loader)?.visibility = View.GONE
            paginatedRV?.scrollToPosition(paginatedRV?.adapter?.itemCount?.minus(1) ?: 0)
        }
        // Cleared every time, so a later page must set it again through the scroll listener.
        paginatedRV = null
    }

    /**
     * userRank is used as a child index in the nested ranking list: rank 5 arrives as 4 and picks
     * the fifth attached row.
     */
    fun scrollToPosition(userRank: Int) {
        for (position in hallOfFameViewModel.dataSections.indices) {
            val section = hallOfFameViewModel.dataSections[position]
            if (section.type == "leaderboard_ranking") {
                val viewHolder = (
                    binding.rcvSections.layoutManager?.findViewByPosition(position)
                        ?.let {
                            binding.rcvSections.getChildViewHolder(it)
                        }
                )

                if (viewHolder is LeaderBoardSectionAdapter.LeaderBoardRankingViewHolder) {
                    // Attached children only, so a rank beyond the rows currently laid out does
                    // nothing.
                    if (viewHolder.binding.rcvRanking.childCount > userRank) {
                        (binding.rcvSections.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            position,
                            viewHolder.binding.rcvRanking.getChildAt(userRank).y.toInt() * -1
                        )
                        // The row's y stands in for scrollY, so the collapsed bar appears once it
                        // exceeds header height minus top bar height.
                        updateToolbarOnscrool(viewHolder.binding.rcvRanking.getChildAt(userRank).y.toInt())
                    }
                    break
                }
            }
        }
    }

    /**
     * The placeholder mirrors the real layout: a header with one item, a title row and a ranking
     * with eight empty items.
     */
    fun updateShimmer() {
        val dataSections = ArrayList<HallOfFameSectionItem>()
        val topPoints = arrayListOf(
            HallOfFameContentItem(),
            HallOfFameContentItem(),
            HallOfFameContentItem(),
            HallOfFameContentItem(),
            HallOfFameContentItem(),
            HallOfFameContentItem(),
            HallOfFameContentItem(),
            HallOfFameContentItem()
        )

        val dataTopItem = arrayListOf(HallOfFameContentItem())
        dataSections.add(HallOfFameSectionItem(type = "leaderboard_header", content = dataTopItem))

        val titles: java.util.ArrayList<HallOfFameContentItem> = arrayListOf(HallOfFameContentItem())
        dataSections.add(HallOfFameSectionItem(type = "title", content = titles))
        dataSections.add(HallOfFameSectionItem(type = "leaderboard_ranking", content = topPoints))

        val hallOfFameShimmerAdapter = HallOfFameSectionShimmerAdapter(
            this,
            dataSections,
        )
        binding.rcvSections.adapter = hallOfFameShimmerAdapter
    }

    /**
     * Runs only while adapter position 0 is the first attached child; otherwise the bar keeps its
     * last state.
     */
    fun updateToolbarOnscrool(scrollY: Int) {
        val view = binding.rcvSections.getChildAt(0)
        if (view != null) {
            if (binding.rcvSections.getChildAdapterPosition(view) == 0) {
                for (item in hallOfFameViewModel.dataSections) {
                    if (item.type == "leaderboard_header") {
                        binding.tvCurrentPosition.text = Utils.fromHtml(item.description ?: "")
                        // Ranks 0 to 3 hide the scroll-to-rank icon and any other rank shows it;
                        // only rank 1 gets the confetti image.
                        when (item.rank) {
                            1 -> {
                                binding.ivScrollToRankPosition.visibility = View.GONE
                                binding.ivExpression.setImageResource(R.drawable.ic_confetti_ball)
                            }
                            2 -> {
                                binding.ivScrollToRankPosition.visibility = View.GONE
                                binding.ivExpression.setImageResource(R.drawable.ic_surprised)
                            }
                            3 -> {
                                binding.ivScrollToRankPosition.visibility = View.GONE
                                binding.ivExpression.setImageResource(R.drawable.ic_surprised)
                            }
                            0 -> {
                                binding.ivScrollToRankPosition.visibility = View.GONE
                                binding.ivExpression.setImageResource(R.drawable.ic_surprised)
                            }
                            else -> {
                                binding.ivScrollToRankPosition.visibility = View.VISIBLE
                                binding.ivExpression.setImageResource(R.drawable.ic_surprised)
                            }
                        }
                        // Re-set on each call; rank 0 or below does nothing, rank 7 scrolls to
                        // child index 6.
                        binding.clRankDetail.setOnClickListener {
                            if (item.rank > 0) {
                                scrollToPosition(item.rank - 1)
                            }
                        }
                        break
                    }
                }

                // With a 500px header and 120px top bar the threshold is 380, so view.top of -400
                // switches to the collapsed bar.
                if (scrollY > (view.height - binding.llTopBar.height)
                    ||
                    (-view.top).toFloat() > (view.height - binding.llTopBar.height)
                ) {
                    binding.llTopBar.setBackgroundColor(Color.parseColor("#C4E3CD"))
                    binding.clRankDetail.visibility = View.VISIBLE
                    binding.toolbar.elevation = resources.getDimension(com.lorrorel.core.R.dimen._6sdp)
                } else {
                    // The tinted bar is used only when the header is the first held section;
                    // otherwise the bar is transparent.
                    if (hallOfFameViewModel.dataSections != null && hallOfFameViewModel.dataSections.isNotEmpty() && hallOfFameViewModel.dataSections[0].type == "leaderboard_header") {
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
