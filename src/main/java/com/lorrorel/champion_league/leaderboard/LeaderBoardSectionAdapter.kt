/*
 * Lays out a RecyclerView of hall of fame sections, choosing a title, header or ranking row from
 * each section's type string. Ranking rows feed their section into loadMoreData, which merges
 * paged member lists into the shared contentList. Each ranking bind then attaches a fresh nested
 * HallOfFameRankingAdapter over that shared list. The header row shows the viewer's position text
 * and the top three champions, and tapping it reports a zero-based position through
 * onClickCurrentPosition. Member taps in the nested list are passed up through onClickMember.
 */
package com.lorrorel.champion_league.leaderboard

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.champion_league.R
import com.lorrorel.champion_league.databinding.LayoutHallOfFameHeaderSectionBinding
import com.lorrorel.champion_league.databinding.LayoutHallOfFameRankingSectionBinding
import com.lorrorel.champion_league.databinding.LayoutTitleMelvoRiaHallOfFameBinding
import com.lorrorel.champion_league.halloffame.HallOfFameRankingAdapter
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.HallOfFameContentItem
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.HallOfFameSectionItem
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.loadGif
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.utils.Utils

/**
 * The adapter indexes datasections directly by adapter position, so the list's order and size
 * define both the row order and getItemCount.
 */
class LeaderBoardSectionAdapter(private val appImageLoader: AppImageLoader,
                                private val datasections: java.util.ArrayList<HallOfFameSectionItem>,
                                val onClickCurrentPosition: (Int) -> Unit,
                                private val onClickMember: (item: HallOfFameContentItem) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val LEADERBOARD_HEADER = 1
    val LEADERBOARD_RANKING = 2
    var TAG: String? = "LeaderBoardSectionAdapter"
    /**
     * Members merged from every ranking section seen so far. Every nested ranking adapter gets
     * this same list object rather than a per-section slice.
     */
    var contentList: ArrayList<HallOfFameContentItem> = arrayListOf()
    /**
     * Sections already merged into contentList. They are compared by identity, so an equal but
     * separately fetched object counts as new.
     */
    private val appliedSections = ArrayList<HallOfFameSectionItem>()
    /**
     * Zero is also the view type returned for any unrecognised section type.
     */
    val TITLE = 0

    override fun getItemViewType(position: Int): Int {
        // Unknown type strings map to TITLE, so the else branch in onCreateViewHolder only runs
        // for view types outside these three values.
        return when (datasections[position].type) {
            "leaderboard_header" -> LEADERBOARD_HEADER
            "leaderboard_ranking" -> LEADERBOARD_RANKING
            "title" -> TITLE
            else -> TITLE
        }
    }

    override fun getItemCount(): Int {
        return datasections.size
    }

    /**
     * Sections are merged in bind order. For example, a page 1 section with 20 members followed by
     * a page 2 section with 20 leaves 40 members. A new page 1 object clears both lists first, so
     * the list restarts at that page's members.
     */
    fun loadMoreData(section: HallOfFameSectionItem) {
        // A section already added (a rebind after scrolling back) is not added again.
        if (appliedSections.any { it === section }) return
        // A section with null paginations never triggers a reset and is simply appended.
        if (section.paginations?.page == 1) {
            contentList.clear()
            appliedSections.clear()
        }
        // The section is recorded even when its content is null, so it is not processed again.
        appliedSections.add(section)
        section.content?.let { contentList.addAll(it) }
    }

    /**
     * Dispatch is by holder class, which onCreateViewHolder picked from the view type of this same
     * position.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = datasections[position]
        when (viewHolder) {
            is TitleViewHolder -> {
                viewHolder.bind(item)
            }
            is LeaderBoardHeaderViewHolder -> {
                viewHolder.bind(item)
            }
            is LeaderBoardRankingViewHolder -> {
                viewHolder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        return when (typeView) {
            TITLE -> {
                val binding = LayoutTitleMelvoRiaHallOfFameBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
                TitleViewHolder(binding)
            }
            LEADERBOARD_HEADER -> {
                val binding = LayoutHallOfFameHeaderSectionBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
                LeaderBoardHeaderViewHolder(binding)
            }
            LEADERBOARD_RANKING -> {
                val binding = LayoutHallOfFameRankingSectionBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
                LeaderBoardRankingViewHolder((binding))
            }
            else -> {
                val binding = LayoutTitleMelvoRiaHallOfFameBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
                TitleViewHolder(binding)
            }
        }
    }


    /**
     * Shows one ranking section as a nested vertical list, or an empty-state layout when no
     * members have been merged.
     */
    inner class LeaderBoardRankingViewHolder(val binding: LayoutHallOfFameRankingSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Top margin applied when the row does not sit directly under a title row; toInt drops the
         * fractional pixel part.
         */
        private val _16dp =
            binding.root.resources.getDimension(com.lorrorel.core.R.dimen._16sdp).toInt()

        /**
         * Holders are reused, so the layout manager is set once here rather than on each bind.
         */
        init {
            binding.rcvRanking.setHasFixedSize(false)
            binding.rcvRanking.layoutManager = LinearLayoutManager(binding.root.context,
                LinearLayoutManager.VERTICAL,
                false)
        }

        fun bind(item: HallOfFameSectionItem) {
            // NO_POSITION (-1) means the holder is not tied to a position yet; the margin is then
            // left as it was.
            val adapterPosition = absoluteAdapterPosition
            if (adapterPosition != -1) {
                // At position 0 the index -1 gives null, so the first row gets the 16dp margin.
                val previousSection = datasections.getOrNull(adapterPosition - 1)
                if (previousSection?.type == "title") {
                    binding.rcvRanking.setMarginsExt(top = 0)
                } else {
                    binding.rcvRanking.setMarginsExt(top = _16dp)
                }
            }

            // Merging must happen before the nested adapter is built so that it sees this
            // section's members.
            loadMoreData(item)

            // A new adapter is built on every bind over the shared contentList, so each ranking
            // row lists all members merged so far.
            binding.rcvRanking.adapter = HallOfFameRankingAdapter(appImageLoader,
                contentList,
                { onClickMember.invoke(it) }, true)

            // Reset to the list state first, because a reused holder may still be showing the
            // empty layout from an earlier bind.
            binding.emptyLayout.hide()
            binding.rcvRanking.visibility = android.view.View.VISIBLE
            if (contentList.isEmpty()) {
                binding.emptyLayout.show()
                binding.emptyLayout.setTextSize(12f)
                binding.rcvRanking.visibility = android.view.View.GONE

                // For example, a screen height of 2000 px gives 2000 / 1.35 = 1481.48, truncated
                // to 1481 px.
                binding.emptyLayout.layoutParams.height = (Utils.getScreenHeight() / 1.35).toInt()
                binding.emptyLayout.setButtonTextColor("#179138")
                binding.emptyLayout.setButtonBackground(ContextCompat.getDrawable(binding.root.context,
                    com.lorrorel.core.R.drawable.bg_border_button))
                binding.emptyLayout.setActionButton(binding.root.context.getString(com.lorrorel.core.R.string.btn_retry))

            }
        }

    }

    /**
     * Binds the header section showing the current position and the top three champions.
     */
    inner class LeaderBoardHeaderViewHolder(val binding: LayoutHallOfFameHeaderSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HallOfFameSectionItem) {
            binding.tvCurrentPosition.text = Utils.fromHtml(item.description ?: "")
            // Only ranks 1 to 3 and 0 hide the scroll-to-position icon; any other rank, including
            // a negative one, shows it. Only rank 1 shows the animated win effect.
            when (item.rank) {
                0 -> {
                    binding.ivScrollToRankPosition.visibility = View.GONE
                    binding.ivExpression.setImageResource(R.drawable.ic_surprised)
                    binding.ivWinEffect.visibility = View.GONE
                }
                1 -> {
                    binding.ivScrollToRankPosition.visibility = View.GONE
                    binding.ivExpression.setImageResource(R.drawable.ic_confetti_ball)
                    binding.ivWinEffect.visibility = View.VISIBLE
                    binding.ivWinEffect.loadGif(R.drawable.first_rank)
                }
                2, 3 -> {
                    binding.ivScrollToRankPosition.visibility = View.GONE
                    binding.ivExpression.setImageResource(R.drawable.ic_surprised)
                    binding.ivWinEffect.visibility = View.GONE
                }
                else -> {
                    binding.ivScrollToRankPosition.visibility = View.VISIBLE
                    binding.ivExpression.setImageResource(R.drawable.ic_surprised)
                    binding.ivWinEffect.visibility = View.GONE
                }
            }
            // The listener is replaced on each bind so that it captures this item. For example,
            // rank 5 reports position 4, while rank 0 or below reports nothing.
            binding.clRankDetail.setOnClickListener {
                if (item.rank > 0) {
                    onClickCurrentPosition.invoke(item.rank - 1)
                }
            }
            // Only champions ranked 1, 2 or 3 fill the podium views; others are skipped, and a
            // later entry with the same rank overwrites an earlier one.
            item.content?.also {
                if (it.isNotEmpty()) {
                    for (championItem in it) {
                        when (championItem.championRank) {
                            1 -> {
                                binding.tvRankOne.text = championItem.championName
                                binding.tvRankOneMsg.text = Utils.fromHtml(championItem.championResultText.toString())
                                appImageLoader.load(binding.ivRankOne,
                                    championItem.championPicture,
                                    com.lorrorel.core.R.drawable.ic_profile_placeholder)
                            }
                            2 -> {
                                binding.tvRankTwo.text = championItem.championName
                                binding.tvRankTwoMsg.text = Utils.fromHtml(championItem.championResultText.toString())
                                appImageLoader.load(binding.ivRankTwo,
                                    championItem.championPicture,
                                    com.lorrorel.core.R.drawable.ic_profile_placeholder)
                            }
                            3 -> {
                                binding.tvRankThree.text = championItem.championName
                                binding.tvRankThreeMsg.text = Utils.fromHtml(championItem.championResultText.toString())
                                appImageLoader.load(binding.ivRankThree,
                                    championItem.championPicture,
                                    com.lorrorel.core.R.drawable.ic_profile_placeholder)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Binds a title section: the HTML title plus the reward type text.
     */
    inner class TitleViewHolder(val binding: LayoutTitleMelvoRiaHallOfFameBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HallOfFameSectionItem) {
            // A null title becomes empty text, and the view is then hidden by the check below.
            binding.tvTitle.text = Utils.fromHtml(item.title ?: "")
            if (!TextUtils.isEmpty(item.title)) {
                binding.tvTitle.visibility = View.VISIBLE
            } else {
                binding.tvTitle.visibility = View.GONE
            }
            // The reward type is shown and the medal group hidden on every bind, whatever the
            // title holds.
            binding.tvRewardType.visibility = View.VISIBLE
            binding.gpMedal.visibility = View.GONE
            binding.tvRewardType.text = item.championRewardType
        }
    }

}
