/*
 * Shows a leaderboard screen. It starts with a placeholder list, then shows the server's
 * leaderboard sections, then adds pages of rankings to the ranking section until the page holding
 * the user's own rank is loaded, and finally scrolls to that row. onCreate sets up the toolbar,
 * retry layout, swipe refresh and scroll listeners, and observes two view model results.
 * leaderBoardResult rebuilds viewModel.leaderBoardItems and installs a LeaderBoardAdapter built on
 * that list. rankingResult merges ranking pages into that adapter's ranks. fetchLeaderboard and
 * onRestart start loads, and updateHeader redraws the sticky header from the header item and the
 * first row's position.
 */
package com.lorrorel.provider.activities

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ci.ToolbarBinding
import com.lorrorel.provider.R
import ei.HtmlHelper
import lm.LeaderBoardConstants
import mm.LeaderBoardViewModel
import tl.LeaderBoardFeature
import tl.LeaderBoardItem
import tl.LeaderBoardParams
import uj.BaseActivity
import uj.ScrollChangedListener
import uj.StickyHeaderClickListener
import vj.HeaderAdapter
import vj.LeaderBoardAdapter
import xj.ActivityLeaderboardBinding
import kotlin.math.ceil

class LeaderBoardActivity : BaseActivity() {
    private lateinit var binding: ActivityLeaderboardBinding
    /**
     * Nullable alias of binding.toolbar, set once in onCreate and read again by updateHeader to
     * change the app bar elevation.
     */
    private var toolbarBinding: ToolbarBinding? = null
    /**
     * Removes itself on the first back press and then re-dispatches, so that same press falls
     * through to the dispatcher's next handler.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = null
    private val viewModel by viewModels<LeaderBoardViewModel>()
    /**
     * Nested ranking list taken from the ranking row's view holder. It is reset to null whenever a
     * new LeaderBoardAdapter is built, so the rankingResult observer looks it up again.
     */
    private var rankingRecycler: RecyclerView? = null
    /**
     * Stays null until the first successful leaderboard response. Ranking pages that arrive before
     * then update the pagination on the item list only, not any adapter ranks.
     */
    private var leaderBoardAdapter: LeaderBoardAdapter? = null
    /**
     * Nullable flag. Only a value of true makes the ranking observer keep paging, and only that
     * observer changes it. It starts true, so pages load until the user's rank is shown.
     */
    private var loadMore: Boolean? = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLeaderboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbarBinding = binding.toolbar
        setSupportActionBar(toolbarBinding!!.toolbar)
        val bar = supportActionBar
        toolbarActionBar = bar
        if (bar != null) {
            bar.s()
            toolbarActionBar!!.p(true)
        }

        toolbarActionBar?.p(true)
        toolbarBinding?.appBar?.setBackgroundResource(android.R.color.transparent)
        toolbarBinding?.appBar?.setNavigationIcon(R.drawable.ic_back_arrow)
        // The navigation icon finishes the activity directly, so onBackPressedCallback is not
        // involved.
        toolbarBinding?.appBar?.setNavigationOnClickListener { finish() }

        val title = getString(R.string.champion_league_stitle_leaderboard)
        binding.toolbar.titleText.visibility = View.VISIBLE
        binding.toolbar.titleText.text = title
        binding.toolbar.appBar.elevation = 0f
        binding.toolbar.toolbarIcon.visibility = View.GONE
        binding.retryLayout.hide()
        // Passes false, so a retry does nothing if leaderBoardItems already holds entries. Swipe
        // refresh passes true and always reloads page 1.
        binding.retryLayout.setOnRetryListener { fetchLeaderboard(false, 1) }
        // Installs the placeholder HeaderAdapter before the first fetch, so skeleton rows show
        // while the data loads.
        setupAdapter()
        binding.swipeRefresh.setOnRefreshListener { fetchLeaderboard(true, 1) }
        fetchLeaderboard(false, 1)
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With TOP_OFFSET of 0, the sticky-header decision in updateHeader comes down to
                // how far the first child has scrolled above the top.
                updateHeader(TOP_OFFSET)
            }
        })
        binding.recycler?.viewTreeObserver?.addOnScrollChangedListener(ScrollChangedListener(this))

        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(this, R.color.color_app_green),
        )

        binding.recycler.setHasFixedSize(true)
        viewModel.leaderBoardResult.observe(
            this,
            Observer { result ->
                result.onFailure { t ->
                    handleError(t) {
                        // On failure, handleError's retry requests the leaderboard with a null id,
                        // unlike onRestart, which passes the leaderboard_id extra.
                        viewModel.getLeaderBoard(null, LeaderBoardParams(), null)
                    }
                }
                result.onSuccess { liveData ->
                    val body = liveData
                    // The spinner stops and the retry layout hides on any successful result, even
                    // when body.success is false.
                    binding.swipeRefresh.isRefreshing = false
                    binding.retryLayout.hide()
                    if (body.success == true) {
                        // The list is cleared in place because this same list object was handed to
                        // LeaderBoardAdapter. The notifyDataSetChanged call below must follow the
                        // rebuild.
                        viewModel.leaderBoardItems.clear()

                        // Replaces the placeholder HeaderAdapter, or a null adapter left by an
                        // error branch, with a new LeaderBoardAdapter. A new adapter means new row
                        // holders, so the cached rankingRecycler is dropped.
                        if (binding.recycler.adapter == null || binding.recycler.adapter !is LeaderBoardAdapter) {
                            rankingRecycler = null
                            leaderBoardAdapter =
                                LeaderBoardAdapter(
                                    this,
                                    viewModel.leaderBoardItems,
                                    RankViewClickListener(this),
                                    RankingPageListener(this),
                                )
                        }

                        binding.recycler.adapter = leaderBoardAdapter

                        // Each supported item that has a type and non-empty rankings gets a
                        // synthetic "title" row first. A ranking item's title row also carries its
                        // rankView. For data [header with no rankings, ranking "x" with 3
                        // rankings], the result is [title x, ranking x]. The header is dropped
                        // because header items need rankings.
                        for (i in (body.data ?: arrayListOf())) {
                            if (i.item_type in LeaderBoardConstants.SUPPORTED_ITEM_TYPES) {
                                if (!TextUtils.isEmpty(i.type) && !i.rankings.isNullOrEmpty()) {
                                    if (i.item_type.contains("leaderboard_ranking")) {
                                        viewModel.leaderBoardItems.add(
                                            LeaderBoardItem(
                                                id = i.id,
                                                title = i.title,
                                                type = i.type,
                                                item_type = "title",
                                                rankView = i.rankView,
                                            ),
                                        )
                                    } else {
                                        viewModel.leaderBoardItems.add(
                                            LeaderBoardItem(
                                                id = i.id,
                                                title = i.title,
                                                type = i.type,
                                                item_type = "title",
                                            ),
                                        )
                                    }
                                }
                                if (i.item_type.contains("leaderboard_header")) {
                                    if (!i.rankings.isNullOrEmpty()) {
                                        viewModel.leaderBoardItems.add(
                                            i,
                                        )
                                    }
                                } else {
                                    viewModel.leaderBoardItems.add(
                                        i,
                                    )
                                }
                            }
                        }
                        // Notifies a full change because the list was rebuilt wholesale and row
                        // count and order may differ.
                        if (binding.recycler.adapter is LeaderBoardAdapter) {
                            binding.recycler.adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        // An empty message shows the retry layout. A non-empty one detaches the
                        // adapter, so the next successful response builds a fresh
                        // LeaderBoardAdapter.
                        if (TextUtils.isEmpty(body.message.toString())) {
                            binding.retryLayout.visibility = View.VISIBLE
                        } else {
                            binding.retryLayout.hide()
                            binding.recycler.adapter = null
                        }
                    }
                }
            },
        )
        viewModel.rankingResult.observe(
            this,
            Observer { result ->
                result.onSuccess { liveData ->
                    val body = liveData
                    binding.retryLayout.hide()
                    binding.swipeRefresh.isRefreshing = false
                    if (body.success == true) {
                        for (i in (body.data ?: arrayListOf())) {
                            if (i.item_type in LeaderBoardConstants.SUPPORTED_ITEM_TYPES) {
                                // For a ranking page, the pagination is copied onto the list's
                                // first ranking row. The rankings are then added to the adapter's
                                // ranks. Page 1 clears them first, so a refresh does not duplicate
                                // ranks.
                                if (i.item_type.contains("leaderboard_ranking")) {
                                    viewModel.leaderBoardItems.find { it.item_type.contains("leaderboard_ranking") }
                                        ?.pagination = i.pagination
                                    leaderBoardAdapter?.let { adapter ->
                                        val pagination = i.pagination
                                        val ranks = adapter.ranks
                                        // The first page replaces the ranks loaded so far
                                        if (pagination != null && pagination.page == 1) {
                                            ranks.clear()
                                        }
                                        i.rankings?.let { ranks.addAll(it) }
                                    }
                                    // The first time, the row index of the ranking section is
                                    // resolved to a holder. Only a RankingHolder result is cached.
                                    // Otherwise nothing is cached, and a later page tries again.
                                    if (rankingRecycler == null) {
                                        val index =
                                            viewModel.leaderBoardItems.indexOfFirst {
                                                it.item_type.contains("leaderboard_ranking")
                                            }
                                        if (index >= 0) {
                                            val rankingViewHolder =
                                                binding.recycler.layoutManager?.t(
                                                    index,
                                                )?.let { binding.recycler.K(it) }

                                            if (rankingViewHolder is LeaderBoardAdapter.RankingHolder) {
                                                rankingRecycler = rankingViewHolder.binding.rankingRecyclerView
                                                rankingRecycler?.adapter?.notifyDataSetChanged()
                                            }
                                        }
                                    } else {
                                        // Once cached, each later page only refreshes the nested
                                        // list, which shows the grown ranks.
                                        rankingRecycler!!.adapter?.notifyDataSetChanged()
                                    }

                                    // Keeps loading ranking pages until the user's rank is on a loaded page, then scrolls to it
                                    if (loadMore == true) {
                                        val rankingHeader: LeaderBoardItem? =
                                            viewModel.leaderBoardItems.find { it.item_type.contains(
                                                "leaderboard_header",
                                            ) }
                                        // A header rank of 0 or less, or no header at all, stops
                                        // the paging here without changing loadMore.
                                        if (rankingHeader != null && rankingHeader.rank > 0) {
                                            // Ranks are 1-based and ranking rows 0-based. With a
                                            // rank of 25 and a limit of 10, toScroll is 24 and
                                            // ceil(2.5) gives 3, so pages 1 and 2 each trigger a
                                            // fetch of the next page, and page 3 scrolls.
                                            val toScroll = rankingHeader.rank - 1
                                            // Without pagination, the page count cannot be
                                            // derived, so paging stops.
                                            if (i.pagination != null) {
                                                val pages =
                                                    ceil(
                                                        (rankingHeader.rank.toDouble() / i.pagination?.limit!!),
                                                    )
                                                val nextPage = i.pagination?.let { it.page + 1 }
                                                // Scrolls only when the page just received is
                                                // exactly the page computed to hold the rank.
                                                if (pages.toInt() == i.pagination?.page) {
                                                    loadMore = false
                                                    scrollToRank(toScroll)
                                                } else {
                                                    loadMore = true
                                                    // Passes true to bypass fetchLeaderboard's early
                                                    // return, because leaderBoardItems is already
                                                    // populated.
                                                    fetchLeaderboard(true, nextPage)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Same error handling as the leaderboard observer, and it also stops the
                        // refresh spinner.
                        if (TextUtils.isEmpty(body.message.toString())) {
                            binding.retryLayout.visibility = View.VISIBLE
                        } else {
                            binding.swipeRefresh.isRefreshing = false
                            binding.retryLayout.hide()
                            binding.recycler.adapter = null
                        }
                    }
                }
                result.onFailure { t ->
                    handleError(t) {
                        // A failed ranking page retries the whole leaderboard request, not the
                        // page that failed.
                        viewModel.getLeaderBoard(null, LeaderBoardParams(), null)
                    }
                }
            },
        )
        onBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Removing the callback before re-dispatching keeps this press from landing in
                    // this handler again.
                    onBackPressedCallback!!.remove()
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback!!)
    }

    /**
     * No view clicks are handled in this activity.
     */
    override fun onClick(v: View) {}
    override fun onBackPressedCompat() {
        // Goes through the dispatcher, so a still-registered onBackPressedCallback handles it
        // first.
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Returning from another screen shows the spinner and reloads the leaderboard for the
     * leaderboard_id extra. The leaderBoardResult observer then rebuilds the list.
     */
    override fun onRestart() {
        super.onRestart()
        binding.swipeRefresh.isRefreshing = true
        val id = intent.getStringExtra("leaderboard_id")
        viewModel.getLeaderBoard(null, LeaderBoardParams(), id)
    }

    /**
     * The loadMore parameter shadows the field of the same name. False with a non-empty list is a
     * no-op. Otherwise the spinner shows and viewModel.load(page) runs 300 ms later on the main
     * looper. page may be null.
     */
    fun fetchLeaderboard(
        loadMore: Boolean,
        page: Int?,
    ) {
        if (viewModel.leaderBoardItems.isNotEmpty() && !loadMore) {
            return
        }

        binding.swipeRefresh.isRefreshing = true
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.load(page)
        }, 300)
    }

    /**
     * Works only on the first ranking row. If its holder is a RankingHolder whose nested list has
     * more attached children than position, the outer list scrolls. The offset is the negated y of
     * that child, so a child at y 480 gives offset -480 and lands at the top. Otherwise nothing
     * scrolls.
     */
    fun scrollToRank(position: Int) {
        for ((index, i) in viewModel.leaderBoardItems.withIndex()) {
            if (i.item_type.contains("leaderboard_ranking")) {
                val viewAtPosition =
                    (
                        binding.recycler.layoutManager?.t(
                            index,
                        )
                    )

                val viewHolderAtPosition =
                    viewAtPosition?.let {
                        binding.recycler.K(it)
                    }

                if (viewHolderAtPosition is LeaderBoardAdapter.RankingHolder) {
                    val ranking = viewHolderAtPosition.binding.rankingRecyclerView

                    // getChildAt works only on attached children, so a position at or past
                    // childCount is skipped.
                    if (ranking.childCount > position) {
                        (binding.recycler.layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(
                                index,
                                ((viewHolderAtPosition.binding.rankingRecyclerView.getChildAt(position).y).toInt() * -1),
                            )
                        // Passes the child's y, so updateHeader's first condition can turn on the
                        // sticky button right after the jump.
                        updateHeader((viewHolderAtPosition.binding.rankingRecyclerView.getChildAt(position).y).toInt())
                    }
                    // Stops after the first ranking row, whether or not a scroll happened.
                    break
                }
            }
        }
    }

    companion object {
        /**
         * Offset passed to updateHeader from the scroll listener.
         */
        const val TOP_OFFSET = 0
    }

    /**
     * Builds a placeholder list with a header, a title and a ranking section of eight empty
     * features. HeaderAdapter shows it until the first successful response. The leaderBoardResult
     * observer replaces it because it is not a LeaderBoardAdapter.
     */
    private fun setupAdapter() {
        val adapterItems =
            java.util.ArrayList<LeaderBoardItem>().apply {
                val rankings =
                    arrayListOf(
                        LeaderBoardFeature(),
                        LeaderBoardFeature(),
                        LeaderBoardFeature(),
                        LeaderBoardFeature(),
                        LeaderBoardFeature(),
                        LeaderBoardFeature(),
                        LeaderBoardFeature(),
                        LeaderBoardFeature(),
                    )
                add(
                    LeaderBoardItem(
                        item_type = "leaderboard_header",
                        rankings =
                            arrayListOf(
                                LeaderBoardFeature(),
                            ),
                    ),
                )
                add(
                    LeaderBoardItem(
                        item_type = "title",
                        rankings =
                            arrayListOf(
                                LeaderBoardFeature(),
                            ),
                    ),
                )
                add(
                    LeaderBoardItem(
                        item_type = "leaderboard_ranking",
                        rankings = rankings,
                    ),
                )
            }
        binding.recycler.adapter = HeaderAdapter(this, adapterItems)
    }

    fun updateHeader(firstCompletelyVisibleItemTop: Int) {
        // Returns when the list has no attached children.
        val child = binding.recycler.getChildAt(0) ?: return

        // Only continues when RecyclerView.J gives 0 for the first attached child.
        if (RecyclerView.J(child) != 0) {
            return
        }

        // Binds only the first header item. Its title is parsed as HTML, and a null title becomes
        // empty text.
        for (i in viewModel.leaderBoardItems) {
            if (!i.item_type.contains("leaderboard_header")) {
                continue
            }

            val html = i.title ?: ""
            binding.headerText.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    HtmlHelper.parse(html)
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(html)
                }
            // A rank of 1 shows the confetti image. Ranks 0, 2 and 3 show the surprised image. Any
            // other rank, including negatives and 4 or more, shows the surprised image and the
            // arrow.
            when (i.rank) {
                0, 2, 3 -> {
                    binding.headerArrow.visibility = View.GONE
                    binding.headerImage.setImageResource(R.drawable.ic_surprised)
                }
                1 -> {
                    binding.headerArrow.visibility = View.GONE
                    binding.headerImage.setImageResource(R.drawable.ic_confetti_ball)
                }
                else -> {
                    binding.headerArrow.visibility = View.VISIBLE
                    binding.headerImage.setImageResource(R.drawable.ic_surprised)
                }
            }
            // The sticky button gets a listener built with 0, the bound header item and this
            // activity.
            binding.stickyButton.setOnClickListener(
                StickyHeaderClickListener(0, i, this@LeaderBoardActivity),
            )

            break
        }

        // Pins the sticky header once less than the sticky container's height of the first row is
        // visible. With a row height of 400 and a container height of 100, a top of -350 gives 350
        // > 300, so the button shows. A top of -250 does not.
        if (firstCompletelyVisibleItemTop > (child.height - binding.stickyContainer.height) ||
            -child.top.toFloat() > (child.height - binding.stickyContainer.height)
        ) {
            binding.stickyContainer.setBackgroundColor(Color.parseColor("#C4E3CD"))
            binding.stickyButton.visibility = View.VISIBLE
            // Raises the app bar while the sticky header is showing. The else branch leaves the
            // elevation unchanged.
            toolbarBinding?.appBar?.elevation =
                resources.getDimension(com.lorrorel.provider.R.dimen._6sdp)
        } else {
            // When unpinned, the container is tinted only if the list's first item is a header,
            // and is transparent otherwise.
            if (viewModel.leaderBoardItems.isNotEmpty() &&
                viewModel.leaderBoardItems[0].item_type.contains("leaderboard_header")
            ) {
                binding.stickyContainer.setBackgroundColor(Color.parseColor("#1A179138"))
            } else {
                binding.stickyContainer.setBackgroundResource(android.R.color.transparent)
            }
            binding.stickyButton.visibility = View.GONE
        }
    }
}
