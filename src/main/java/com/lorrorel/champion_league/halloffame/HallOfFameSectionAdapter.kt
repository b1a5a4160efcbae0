/*
 * Displays a Hall of Fame screen as a RecyclerView of sections. Each section's type string picks
 * one of four row layouts: a title, a top-three podium header, a ranking list or a row of
 * applied-filter chips. onBindViewHolder hands each section to its holder, and the holders report
 * taps back through the constructor callbacks instead of acting on them. Ranking sections are not
 * shown on their own: loadMoreData folds each one into the shared contentList, a page-1 section
 * resets that list, and the ranking holder builds a nested list adapter over the accumulated
 * entries. Margins of filter and ranking rows depend on whether the section just before them is a
 * title.
 */
package com.lorrorel.champion_league.halloffame

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.champion_league.databinding.LayoutHallOfFameHeaderSectionBinding
import com.lorrorel.champion_league.databinding.LayoutHallOfFameRankingSectionBinding
import com.lorrorel.champion_league.databinding.LayoutTitleMelvoRiaHallOfFameBinding
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.HallOfFameContentItem
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.HallOfFameSectionItem
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.extensions.loadGif
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.utils.Utils
import com.xiaofeng.flowlayoutmanager.Alignment
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

/**
 * datasections is read by position on every call, so whoever changes that list must notify this
 * adapter. The callbacks carry out a zero-based rank position, a tapped member, a clear-filter
 * request, a removed filter chip and the current filter list.
 */
class HallOfFameSectionAdapter(
    private val appImageLoader: AppImageLoader,
    private val datasections: ArrayList<HallOfFameSectionItem>,
    private val onClickCurrentPosition: (position: Int) -> Unit,
    private val onClickMember: (item: HallOfFameContentItem) -> Unit,
    private val onClickClearFilter: () -> Unit,
    private val onClickRemove: (filterItem: HallOfFameContentItem) -> Unit,
    private val updateFilter: (filterList: ArrayList<HallOfFameContentItem>?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; any
     * unrecognized section type falls back to TITLE (0).
     */
    val TITLE: Int = 0
    val LEADERBOARD_HEADER = 1
    val LEADERBOARD_RANKING = 2
    val APPLIED_FILTER = 3

    // Ranking entries accumulated across paginated loads
    private val contentList: ArrayList<HallOfFameContentItem> = arrayListOf()
    /**
     * Sections already merged into contentList, compared by identity. The same object is counted
     * once, while an equal but new object from a later load is still merged.
     */
    private val appliedSections = ArrayList<HallOfFameSectionItem>()

    override fun getItemCount() = datasections.size

    /**
     * An unrecognized or differently spelled type string, for example "Title" with a capital
     * letter, renders as a title row.
     */
    override fun getItemViewType(position: Int) = when (datasections[position].type) {
        "title" -> TITLE
        "leaderboard_header" -> LEADERBOARD_HEADER
        "leaderboard_ranking" -> LEADERBOARD_RANKING
        "applied_filter" -> APPLIED_FILTER
        else -> TITLE
    }

    /**
     * Filter chips and ranking lists inflate the same LayoutHallOfFameRankingSectionBinding but
     * get different holders, so their nested layout managers differ (flow versus vertical list).
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TITLE -> TitleViewHolder(
                LayoutTitleMelvoRiaHallOfFameBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            LEADERBOARD_HEADER -> HallOfFameHeaderViewHolder(
                LayoutHallOfFameHeaderSectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            APPLIED_FILTER -> HallOfFameFilterViewHolder(
                LayoutHallOfFameRankingSectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            LEADERBOARD_RANKING -> HallOfFameRankingViewHolder(
                LayoutHallOfFameRankingSectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> TitleViewHolder(
                LayoutTitleMelvoRiaHallOfFameBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

    /**
     * Dispatches by holder class, not by view type; a holder class not listed here would be left
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = datasections[position]
        when (holder) {
            is TitleViewHolder -> holder.bind(item)
            is HallOfFameHeaderViewHolder -> holder.bind(item)
            is HallOfFameRankingViewHolder -> holder.bind(item)
            is HallOfFameFilterViewHolder -> holder.bind(item)
        }
    }

    /**
     * Collapsing to height 0 as well as GONE keeps a hidden row from taking space, and showing
     * restores WRAP_CONTENT. The bindings are inflated with the parent, which gives the root the
     * layout params changed here.
     */
    private fun hideShowItemView(itemView: View, isShow: Boolean) {
        itemView.visibility = if (isShow) View.VISIBLE else View.GONE
        itemView.layoutParams.height =
            if (isShow) ViewGroup.LayoutParams.WRAP_CONTENT else 0
    }

    /**
     * Row listing the filters currently applied; each bind also reports that list to the caller
     * through updateFilter.
     */
    inner class HallOfFameFilterViewHolder(val binding: LayoutHallOfFameRankingSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HallOfFameSectionItem) {
            // absoluteAdapterPosition is NO_POSITION when the holder has no adapter position, and
            // then the margins are left as they were.
            absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.also {
                val isPreviousTypeIsTitle = isPreviousSectionIsTitle(it)
                // Directly under a title the middle margin argument is 0; otherwise it is the 8sdp
                // dimension. The outer two arguments always use the 16sdp dimension.
                if (isPreviousTypeIsTitle) {
                    binding.rcvRanking.setMargins(
                        binding.root.context.resources.getDimension(R.dimen._16sdp).toInt(),
                        0,
                        binding.root.context.resources.getDimension(R.dimen._16sdp).toInt()
                    )
                } else {
                    binding.rcvRanking.setMargins(
                        binding.root.context.resources.getDimension(R.dimen._16sdp).toInt(),
                        binding.root.context.resources.getDimension(R.dimen._8sdp).toInt(),
                        binding.root.context.resources.getDimension(R.dimen._16sdp).toInt()
                    )
                }
            }
            // Runs on every bind, so a filter row scrolled back into view reports the same list
            // again; null content is passed through as null.
            updateFilter(item.content)
            // A new chip adapter is built on each bind over the section's content, or over an
            // empty list when content is null. Tapping a chip's remove action only forwards that
            // item to onClickRemove.
            val appliedAdapterFilter =
                HallOfFameAppliedFilterSectionAdapter(item.content ?: arrayListOf()) {
                    onClickRemove(it)
                }
            binding.rcvRanking.adapter = appliedAdapterFilter
        }

        init {
            // The nested list's size changes with the number of chips and how they wrap, so it is
            // not declared fixed.
            binding.rcvRanking.setHasFixedSize(false)
            // Auto-measure lets the nested flow list size itself to its wrapped lines inside the
            // outer row.
            binding.rcvRanking.layoutManager = FlowLayoutManager().apply {
                setAutoMeasureEnabled(true)
                setAlignment(Alignment.LEFT)
                maxItemsPerLine(3)
            }
        }
    }

    /**
     * Podium header: a description line, an expression image chosen from the user's rank, and the
     * first three champions with their names, result texts and photos.
     */
    inner class HallOfFameHeaderViewHolder(val binding: LayoutHallOfFameHeaderSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HallOfFameSectionItem) {
            // The whole header is hidden when the section has no content, even if a description or
            // rank is present.
            if (!item.content.isNullOrEmpty()) {
                binding.tvCurrentPosition.text = Utils.fromHtml(item.description ?: "")
                // Rank 1 gets the confetti image and the animated win effect. Ranks 0, 2 and 3
                // show the surprised image without it. Any other rank, for example 12 or a
                // negative value, also shows the scroll-to-rank icon.
                when (item.rank) {
                    0 -> {
                        binding.ivScrollToRankPosition.visibility = View.GONE
                        binding.ivExpression.setImageResource(com.lorrorel.champion_league.R.drawable.ic_surprised)
                        binding.ivWinEffect.visibility = View.GONE
                    }
                    1 -> {
                        binding.ivScrollToRankPosition.visibility = View.GONE
                        binding.ivExpression.setImageResource(com.lorrorel.champion_league.R.drawable.ic_confetti_ball)
                        binding.ivWinEffect.visibility = View.VISIBLE
                        binding.ivWinEffect.loadGif(com.lorrorel.champion_league.R.drawable.first_rank)
                    }
                    2 -> {
                        binding.ivScrollToRankPosition.visibility = View.GONE
                        binding.ivExpression.setImageResource(com.lorrorel.champion_league.R.drawable.ic_surprised)
                        binding.ivWinEffect.visibility = View.GONE
                    }
                    3 -> {
                        binding.ivScrollToRankPosition.visibility = View.GONE
                        binding.ivExpression.setImageResource(com.lorrorel.champion_league.R.drawable.ic_surprised)
                        binding.ivWinEffect.visibility = View.GONE
                    }
                    else -> {
                        binding.ivScrollToRankPosition.visibility = View.VISIBLE
                        binding.ivExpression.setImageResource(com.lorrorel.champion_league.R.drawable.ic_surprised)
                        binding.ivWinEffect.visibility = View.GONE
                    }
                }
                binding.tvRankOneMsg.setTextColor(Color.parseColor("#444444"))
                binding.tvRankTwoMsg.setTextColor(Color.parseColor("#444444"))
                binding.tvRankThreeMsg.setTextColor(Color.parseColor("#444444"))
                // Converts the one-based rank to a zero-based position: rank 12 calls
                // onClickCurrentPosition(11), and a rank of 0 or less does nothing.
                binding.clRankDetail.setOnClickListener {
                    if (item.rank > 0) {
                        onClickCurrentPosition(item.rank - 1)
                    }
                }
                // A podium slot the content does not fill is emptied, so a rebound header keeps no
                // earlier champion.
                binding.tvRankOne.text = ""
                binding.tvRankOneMsg.text = ""
                appImageLoader.load(binding.ivRankOne, "", R.drawable.ic_profile_placeholder)
                binding.tvRankTwo.text = ""
                binding.tvRankTwoMsg.text = ""
                appImageLoader.load(binding.ivRankTwo, "", R.drawable.ic_profile_placeholder)
                binding.tvRankThree.text = ""
                binding.tvRankThreeMsg.text = ""
                appImageLoader.load(binding.ivRankThree, "", R.drawable.ic_profile_placeholder)
                // Entries are placed by championRank, not by list order. Ranks other than 1 to 3
                // are ignored, and a later entry with the same rank overwrites an earlier one.
                if (item.content.isNotEmpty()) {
                    item.content.forEach {
                        when (it.championRank) {
                            1 -> {
                                binding.tvRankOne.text = it.championName
                                binding.tvRankOneMsg.text = Utils.fromHtml(it.championResultText.toString())
                                appImageLoader.load(
                                    binding.ivRankOne,
                                    it.championPicture,
                                    R.drawable.ic_profile_placeholder
                                )
                            }
                            2 -> {
                                binding.tvRankTwo.text = it.championName
                                binding.tvRankTwoMsg.text = Utils.fromHtml(it.championResultText.toString())
                                appImageLoader.load(
                                    binding.ivRankTwo,
                                    it.championPicture,
                                    R.drawable.ic_profile_placeholder
                                )
                            }
                            3 -> {
                                binding.tvRankThree.text = it.championName
                                binding.tvRankThreeMsg.text = Utils.fromHtml(it.championResultText.toString())
                                appImageLoader.load(
                                    binding.ivRankThree,
                                    it.championPicture,
                                    R.drawable.ic_profile_placeholder
                                )
                            }
                        }
                    }
                }
                hideShowItemView(binding.root, true)
            } else {
                hideShowItemView(binding.root, false)
            }
        }

    }

    /**
     * Ranking list row whose nested list shows every entry merged so far by loadMoreData, not just
     * this section's content.
     */
    inner class HallOfFameRankingViewHolder(val binding: LayoutHallOfFameRankingSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HallOfFameSectionItem) {
            // Under a title the row's top margin is the 8sdp dimension; elsewhere it is the 16sdp
            // one.
            absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.also {
                val isPreviousTypeIsTitle = isPreviousSectionIsTitle(it)
                if (isPreviousTypeIsTitle) {
                    binding.clMain.setMarginsExt(
                        top = binding.root.context.resources.getDimension(R.dimen._8sdp).toInt()
                    )
                } else {
                    binding.clMain.setMarginsExt(
                        top = binding.root.context.resources.getDimension(R.dimen._16sdp).toInt()
                    )
                }
            }
            // Must run before the adapter is created so this page is already in contentList;
            // rebinding the same section object adds nothing.
            loadMoreData(item)
            // A fresh HallOfFameRankingAdapter is created on every bind over the shared
            // contentList.
            binding.rcvRanking.adapter =
                HallOfFameRankingAdapter(appImageLoader, contentList, onClickMember, false)
            // The empty view is hidden first, so a recycled holder that showed it before shows the
            // list again once entries exist.
            binding.emptyLayout.hide()
            binding.rcvRanking.visibility = View.VISIBLE
            // Runs only when nothing has been accumulated, such as page 1 with empty or null
            // content. The empty view replaces the list at the screen height divided by 1.35; for
            // example, a screen height of 2000 gives 1481 after truncation.
            if (contentList.isEmpty()) {
                binding.emptyLayout.show()
                binding.emptyLayout.setTextSize(12f)
                binding.rcvRanking.visibility = View.GONE
                binding.emptyLayout.layoutParams.height = (Utils.getScreenHeight() / 1.35).toInt()
                binding.emptyLayout.setButtonTextColor("#179138")
                binding.emptyLayout.setActionButton(
                    binding.root.context.getString(com.lorrorel.champion_league.R.string.champion_league_btn_reset_filter)
                )
                binding.emptyLayout.setButtonBackground(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.bg_border_button
                    )
                )
                // The button hides the empty view, then calls onClickClearFilter.
                binding.emptyLayout.onClickActionButton {
                    binding.emptyLayout.hide()
                    onClickClearFilter()
                }
            }
        }

        init {
            binding.rcvRanking.setHasFixedSize(false)
            binding.rcvRanking.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
        }

    }

    inner class TitleViewHolder(val binding: LayoutTitleMelvoRiaHallOfFameBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The title is hidden when null or empty. The reward type is always hidden and the medal
         * group is always shown in this row.
         */
        fun bind(item: HallOfFameSectionItem) {
            binding.tvTitle.text = Utils.fromHtml(item.title ?: "")
            if (TextUtils.isEmpty(item.title)) {
                binding.tvTitle.visibility = View.GONE
            } else {
                binding.tvTitle.visibility = View.VISIBLE
            }
            binding.tvRewardType.visibility = View.GONE
            binding.gpMedal.visibility = View.VISIBLE
        }
    }

    /**
     * Merges a ranking section into contentList. Page 1 starts a new result set by clearing both
     * lists first, while any other page, or missing paginations, appends. Binding page 1 with 20
     * entries and then page 2 with 20 leaves 40; a new page 1 with 5 leaves 5.
     */
    fun loadMoreData(section: HallOfFameSectionItem) {
        // A section already added (a rebind after scrolling back) is not added again.
        if (appliedSections.any { it === section }) return
        if (section.paginations?.page == 1) {
            contentList.clear()
            appliedSections.clear()
        }
        appliedSections.add(section)
        section.content?.also { contentList.addAll(it) }
    }


    /**
     * True only when the section just before position has type "title"; at position 0 getOrNull
     * returns null, so the result is false.
     */
    private fun isPreviousSectionIsTitle(position: Int): Boolean {
        return datasections.getOrNull(position - 1)?.type == "title"
    }

}
