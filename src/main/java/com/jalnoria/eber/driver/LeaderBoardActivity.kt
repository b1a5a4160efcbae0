/*
 * Shows a leaderboard screen. It starts with placeholder rows in a RecyclerView, then asks
 * TeamMatchViewModel to load the competition named by the intent's "leaderboard_id" extra. It
 * rebuilds the list from each result it observes. Every load goes through refreshLeaderBoard,
 * which turns on the swipe spinner and sends the request 300 ms later; the first open,
 * pull-to-refresh and retry all start loads this way. Loaded sections are flattened into
 * viewModel.items, which the result adapter reads directly. Scrolling and rank taps drive a sticky
 * top bar that shows the rank held by the header section.
 */
package com.jalnoria.eber.driver

import adapters.LeaderboardAdapter2
import adapters.LeaderboardAdapter3
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.halloffame.MelvoRiaHallOfFameResponse
import app.halloffame.HallOfFameContentItem
import app.halloffame.HallOfFameSectionItem
import app.ui.binding.HallOfFameBinding
import app.ui.binding.ToolbarBinding2
import app.util.AppConfig
import app.util.AppUtils
import app.viewmodel2.TeamMatchViewModel
import com.lorrorel.provider.R

class LeaderBoardActivity : BaseActivity() {

    /**
     * Holds items, the list the result adapter renders. As a viewModels() instance it outlives
     * configuration changes, so after recreation items may already be filled and the initial load
     * is skipped.
     */
    private val viewModel: TeamMatchViewModel by viewModels()
    /**
     * Assigned in setupToolbar and null before that, so every use goes through ?. calls.
     */
    private var toolbarBinding: ToolbarBinding2? = null
    private lateinit var binding: HallOfFameBinding

    /**
     * Backs pull-to-refresh. When no network is reported, no load starts.
     */
    private fun refreshIfOnline() {
        if (AppUtils.isNetworkAvailable(this)) {
            refreshLeaderBoard(isForceReload = true)
        }
    }

    /**
     * Loads only when nothing has been loaded yet or a reload is forced. The spinner turns on at
     * once and the request is posted 300 ms later on the main looper. The result arrives through
     * the viewModel.result observer, not from this call.
     */
    private fun refreshLeaderBoard(isForceReload: Boolean) {
        if (viewModel.items.isEmpty() || isForceReload) {
            binding.swpRefresh.isRefreshing = true;
            val handler = Handler(Looper.getMainLooper());
            handler.postDelayed({
                loadLeaderboardData()
            }, 300)
        }
    }

    private fun onLeaderBoardLoaded(page: MelvoRiaHallOfFameResponse) {
        // The spinner stops on success and on failure alike.
        binding.swpRefresh.isRefreshing = false
        if (page.isSuccess) {
            // The list is cleared in place because LeaderboardAdapter3 holds this same list
            // object. Assigning a new list would leave the adapter showing the old rows.
            viewModel.items.clear()
            // The placeholder LeaderboardAdapter2 is replaced only on the first successful load.
            // Later loads reuse the adapter and just notify it.
            if (binding.rcvSections.adapter !is LeaderboardAdapter3) {
                binding.rcvSections.adapter = LeaderboardAdapter3(
                    context = this,
                    items = viewModel.items,
                    onRowClick = { position -> scrollToSection(position) },
                    onShareClick = {
                        it.championLink?.let { link ->
                            openChat(link)
                        }
                    }
                )

            }
            // Only sections whose type is an exact member of AppConfig.leaderboardSections are
            // kept, in response order. A section with both a title and content gets a synthetic
            // "title" row just before it. For example, titled header and ranking sections give
            // header-title, header, ranking-title, ranking.
            page.sections?.forEach { section ->
                if (section.type in AppConfig.leaderboardSections) {
                    if (!TextUtils.isEmpty(section.title)
                        && !section.content.isNullOrEmpty()
                    ) {
                        // This is a substring check. A ranking title row also carries
                        // championRewardType, which the plain title row below leaves out.
                        if (section.type.contains("leaderboard_ranking")) {
                            viewModel.items.add(
                                HallOfFameSectionItem(
                                    url = section.link,
                                    description = section.description,
                                    title = section.title,
                                    type = "title",
                                    championRewardType = section.championRewardType
                                )
                            )
                        } else {
                            viewModel.items.add(
                                HallOfFameSectionItem(
                                    url = section.link,
                                    description = section.description,
                                    title = section.title,
                                    type = "title"
                                )
                            )
                        }
                    }
                    // A header section is dropped when its content is empty. Every other kept
                    // section is added even with empty content, but then it gets no title row.
                    if (section.type.contains("leaderboard_header")) {
                        if (!section.content.isNullOrEmpty()) {
                            viewModel.items.add(section)
                        }
                    } else {
                        viewModel.items.add(section)
                    }
                }
            }
            (binding.rcvSections.adapter as? LeaderboardAdapter3)?.notifyDataSetChanged()
        } else {
            // errorCode?.toString() is null when there is no code, and TextUtils.isEmpty treats
            // null as empty. So the error layout shows only when the failure carries no code. With
            // a code, the layout is hidden and the list is emptied by removing its adapter. In
            // both cases items stays as it was.
            if (TextUtils.isEmpty(page.errorCode?.toString())) {
                binding.layoutError.showError()
            } else {
                binding.layoutError.hideError()
                binding.rcvSections.adapter = null
            }
        }
    }


    /**
     * scrollPx is 0 when called from the scroll listener and the tapped row's y when called from
     * scrollToSection. It is compared, together with the first child's top offset, against the
     * same threshold.
     */
    private fun updateStickyHeader(scrollPx: Int) {
        val firstView = binding.rcvSections.getChildAt(0)
        if (firstView != null) {
            // Position of the first visible item
            val position = binding.rcvSections.getChildAdapterPosition(firstView)

            // Runs only while adapter position 0 is the first visible child. Otherwise the bar
            // keeps the state it last had.
            if (position == 0) {
                // the first header item feeds the sticky rank bar
                val stickyItem = viewModel.items.firstOrNull {
                    it.type.contains("leaderboard_header")
                }

                stickyItem?.let {
                    binding.tvCurrentPosition.text = AppUtils.fromHtml(it.description ?: "")
                    // Rank 1 shows the confetti icon, and ranks 0, 2 and 3 show the surprised
                    // icon; in both cases the scroll-to-rank arrow is hidden. Any other rank,
                    // including negative ranks and ranks of 4 and up, shows the arrow.
                    if (it.rank == 1) {
                        binding.ivScrollToRankPosition.visibility = View.GONE
                        binding.ivExpression.setImageResource(R.drawable.ic_confetti_ball)
                    } else if (it.rank in 0..3) {
                        binding.ivScrollToRankPosition.visibility = View.GONE
                        binding.ivExpression.setImageResource(R.drawable.ic_surprised)
                    } else {
                        binding.ivScrollToRankPosition.visibility = View.VISIBLE
                        binding.ivExpression.setImageResource(R.drawable.ic_surprised)
                    }
                    // The listener is replaced on every call, so it always uses the header item
                    // found most recently.
                    binding.clRankDetail.setOnClickListener { v ->
                        onSectionClick(it, v)
                    }
                }
                // The bar turns sticky once the first item has scrolled past the top bar's height.
                // Example: first item 400 px tall and top bar 100 px gives a threshold of 300, so
                // top = -320 shows the rank detail and toolbar elevation, while top = -250 hides
                // them.
                if (scrollPx > (firstView.height - binding.llTopBar.height) || -firstView.top > (firstView.height - binding.llTopBar.height)) {
                    binding.llTopBar.setBackgroundColor(Color.parseColor("#C4E3CD"))
                    binding.clRankDetail.visibility = View.VISIBLE
                    toolbarBinding?.toolbar?.elevation = resources.getDimension(R.dimen._6sdp)
                } else {
                    // Below the threshold, the bar is tinted only when the first list item is a
                    // header. An empty list or any other first item leaves it transparent.
                    if (viewModel.items.isNotEmpty()) {
                        if (viewModel.items[0].type.contains("leaderboard_header")) {
                            binding.llTopBar.setBackgroundColor(Color.parseColor("#1A179138"))
                        } else {
                            binding.llTopBar.setBackgroundResource(android.R.color.transparent)
                        }
                    } else {
                        binding.llTopBar.setBackgroundResource(android.R.color.transparent)
                    }
                    binding.clRankDetail.visibility = View.GONE
                }


            }
        }
    }

    private fun onSectionClick(item: HallOfFameSectionItem, view: View) {
        // Ranks start at 1 and ranking rows at 0, so rank 5 scrolls to row 4. A rank of 0 or less
        // does nothing.
        if (item.rank>0)
        scrollToSection(item.rank-1)
    }

    /**
     * item is a row index inside a ranking section's rankList. The first ranking section that is
     * currently laid out is used. Sections off screen have no view, so if none is visible nothing
     * scrolls.
     */
    fun scrollToSection(item: Int) {
        viewModel.items.forEachIndexed { index, hallOfFameSectionItem ->
            if (hallOfFameSectionItem.type.contains("leaderboard_ranking")) {
                val child = (binding.rcvSections.layoutManager)?.findViewByPosition(index)
                val holder = child?.let {
                    binding.rcvSections.getChildViewHolder(child)
                } as? LeaderboardAdapter3.RankingListViewHolder
                if (holder != null) {
                    // forEachIndexed is inline, so this return and the one below leave
                    // scrollToSection itself. A missing row therefore ends the whole search.
                    val row = holder.binding.rankList.getChildAt(item) ?: return
                    val linearLayoutManager = (binding.rcvSections.layoutManager as LinearLayoutManager)
                    // Offsetting the section by minus the row's y puts that row at the list's top.
                    // For example, a row at y = 240 gives an offset of -240.
                    linearLayoutManager.scrollToPositionWithOffset(
                        index,
                        row.y.toInt() * -1
                    )
                    // Passes the row's y as scrollPx, so the sticky bar shows when the row lies
                    // deeper than the threshold.
                    updateStickyHeader(row.y.toInt())
                    return
                }
            }
        }
    }

    /**
     * Shows a text title in place of the toolbar icon. The toolbar has no shadow until
     * updateStickyHeader sets an elevation.
     */
    fun setToolbarTitle3(title: String) {
        binding.toolbar.toolbarTitle.visibility = View.VISIBLE
        binding.toolbar.toolbarTitle.text = title
        binding.toolbar.toolbar.elevation = 0f;
        binding.toolbar.toolbarIcon.visibility = View.GONE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so the slide animation applies to this activity's exit.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HallOfFameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        setToolbarTitle3(getString(R.string.champion_league_stitle_leaderboard))
        binding.layoutError.hideError()
        binding.layoutError.setOnRetryClickListener { v -> onRetryClick(v) }
        // Placeholder rows shown until the first successful load: one header, one title and one
        // ranking section with eight empty entries, all drawn by LeaderboardAdapter2.
        val shimmerItems = ArrayList<HallOfFameSectionItem>()
        val itemsRowList = arrayListOf(
            HallOfFameContentItem(),
            HallOfFameContentItem(),
            HallOfFameContentItem(),
            HallOfFameContentItem(),
            HallOfFameContentItem(),
            HallOfFameContentItem(),
            HallOfFameContentItem(),
            HallOfFameContentItem(),
        )
        shimmerItems.add(
            HallOfFameSectionItem(
                content = arrayListOf(HallOfFameContentItem()),
                type = "leaderboard_header"
            )
        )
        shimmerItems.add(
            HallOfFameSectionItem(
                content = arrayListOf(HallOfFameContentItem()),
                type = "title"
            )
        )
        shimmerItems.add(
            HallOfFameSectionItem(
                type = "leaderboard_ranking",
                content =itemsRowList
            )
        )
        binding.rcvSections.adapter = LeaderboardAdapter2(
            context = this, items = shimmerItems
        )

        binding.swpRefresh.setOnRefreshListener { refreshIfOnline() }
        // Not forced, so when the ViewModel's items are empty this starts the first load. When
        // items survive from an earlier instance, no request is made.
        refreshLeaderBoard(isForceReload = false)
        binding.rcvSections.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Plain scrolling passes 0, so only the first child's top offset decides the
                // sticky state.
                val scrollPx = 0
                updateStickyHeader(scrollPx)

            }
        })

        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.color_app_green
            )
        )
        binding.rcvSections.setHasFixedSize(true)
        // Every result, success or failure, is handled by onLeaderBoardLoaded.
        viewModel.result.observe(this) {
            onLeaderBoardLoaded(it)
        }
    }


    override fun onClick(view: View?) {

    }

    override fun onNavigationClicked() {
        onBackPressed()
    }

    protected fun setupToolbar() {
        toolbarBinding = this.binding.toolbar
        setSupportActionBar(this.binding.toolbar.root)
        setActionBar(supportActionBar)
        getActionBarCompat()?.let { actionBar ->
            with(actionBar) {
                y(false)
                v(true)
            }
        }
        getActionBarCompat()?.v(true)
        toolbarBinding?.toolbar?.setBackgroundResource(android.R.color.transparent)
        toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_arrow)
        // The back arrow reaches onBackPressed through onNavigationClicked, so it plays the same
        // slide animation.
        toolbarBinding?.toolbar?.setNavigationOnClickListener { view ->
            onNavigationClick(
                view
            )
        }
    }

    override fun setLoading(view: Boolean) {
    }

    private fun onNavigationClick(view: View) {
        onNavigationClicked()
    }

    private fun loadLeaderboardData() {
        // If the extra is absent, null is passed on to loadCompetition.
        viewModel.loadCompetition(intent.getStringExtra("leaderboard_id"))
    }

    private fun onRetryClick(view: View) {
        // Retry always forces a reload and does not check the network first.
        refreshLeaderBoard(true)
    }

}
