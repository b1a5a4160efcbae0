/*
 * Builds a loading placeholder list for grouped competition detail sections. Each
 * GroupedCompetitionSectionItem's type string selects one of four view types, and
 * onCreateViewHolder inflates the matching shimmer layout for it. onBindViewHolder then dispatches
 * to the holder class. Only title rows read item data; the other rows show fixed placeholder
 * content. The competitions row nests a second RecyclerView with its own shimmer adapter.
 */
package com.lorrorel.champion_league.competition

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.champion_league.championProfile.melvoRiaProfilePageResponse.CompetitionsItem
import com.lorrorel.champion_league.competition.melvoRiaGroupedCompetitionsResponse.GroupedCompetitionSectionItem
import com.lorrorel.champion_league.databinding.ItemCompetitionTitleShimmerBinding
import com.lorrorel.champion_league.databinding.LayoutCompetitionDetailHeaderShimmerBinding
import com.lorrorel.champion_league.databinding.LayoutTeamCupsSectionShimmerBinding
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.databinding.LayoutRecyclerviewBinding
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.core.extensions.setMarginsExt

class GroupedCompetitionDetailSectionShimmerAdapter(
    val activity: BaseActivity,
    private val datasections: ArrayList<GroupedCompetitionSectionItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids that getItemViewType returns and onCreateViewHolder switches on. They must
     * stay distinct, and TITLE also serves as the fallback for any unrecognized section type.
     */
    val TITLE = 0
    val COMPETITION_HEADER = 1
    val WIN_CUP = 2
    val WIN_COMPETITIONS = 3

    /**
     * The row count follows the list held by reference, so an empty list renders no rows.
     */
    override fun getItemCount(): Int {
        return datasections.size
    }

    /**
     * Maps the section's type string to a view type. For example, "win_cup" yields WIN_CUP (2),
     * while null or any other string yields TITLE (0).
     */
    override fun getItemViewType(position: Int): Int {
        return when (datasections[position].type) {
            "competition_header" -> COMPETITION_HEADER
            "win_cup" -> WIN_CUP
            "win_competitions" -> WIN_COMPETITIONS
            else -> TITLE
        }
    }

    /**
     * Dispatches on the holder's class rather than on the view type. Only TitleViewHolder receives
     * the item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = datasections[position]
        when (holder) {
            is TitleViewHolder -> holder.bind(item)
            is ChampionCupSectionViewHolder -> holder.bind()
            is CompetitionsViewHolder -> holder.bind()
            is HeaderViewHolder -> holder.bind()
        }
    }

    /**
     * Each branch inflates with attachToParent set to false, because RecyclerView attaches the
     * holder's root itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            TITLE -> {
                val binding = ItemCompetitionTitleShimmerBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
                holder = TitleViewHolder(binding)
            }
            COMPETITION_HEADER -> {
                val binding = LayoutCompetitionDetailHeaderShimmerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                holder = HeaderViewHolder(binding)
            }
            WIN_CUP -> {
                val binding = LayoutTeamCupsSectionShimmerBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
                holder = ChampionCupSectionViewHolder(binding)
            }
            WIN_COMPETITIONS -> {
                val binding = LayoutRecyclerviewBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
                holder = CompetitionsViewHolder(binding)
            }
            else -> {
                val binding = ItemCompetitionTitleShimmerBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
                holder = TitleViewHolder(binding)
            }
        }
        return holder
    }

    /**
     * Visibility is set in both branches on every bind, because a recycled view keeps whatever
     * state the previous title row left it in.
     */
    inner class TitleViewHolder(val binding: ItemCompetitionTitleShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GroupedCompetitionSectionItem) {
            // A null or empty description restores the layout's default visibility; otherwise the
            // description line replaces the "view all" label.
            if (!TextUtils.isEmpty(item.description)) {
                binding.apply {
                    tvViewAll.visibility = View.GONE
                    tvDesc.visibility = View.VISIBLE
                }
            } else {
                binding.apply {
                    tvViewAll.visibility = View.VISIBLE
                    tvDesc.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The background is reapplied on each bind, so recycled cup rows always get the same colour
     * whatever their earlier state.
     */
    inner class ChampionCupSectionViewHolder(val binding: LayoutTeamCupsSectionShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.root.setBackgroundColor(Color.parseColor("#F7FCF8"))
        }
    }

    inner class HeaderViewHolder(val binding: LayoutCompetitionDetailHeaderShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
        }
    }

    inner class CompetitionsViewHolder(val binding: LayoutRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This runs on every bind, so each rebinding creates a new LinearLayoutManager and a fresh
         * inner adapter. The top margin is the _25sdp dimension in pixels, truncated to Int.
         */
        fun bind() {
            binding.rcv.apply {
                // This tells RecyclerView that adapter content changes won't resize the list
                // itself, so it can skip a full relayout on updates.
                setHasFixedSize(true)
                setMarginsExt(top = activity.resources.getDimension(R.dimen._25sdp).toInt())
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                // Five empty placeholder items for the shimmer list
                adapter = ChampionsCompetitionShimmerAdapter(
                    arrayListOf(CompetitionsItem(),
                        CompetitionsItem(),
                        CompetitionsItem(),
                        CompetitionsItem(),
                        CompetitionsItem()))
            }
        }
    }

    init {
        activity.resources.getDimension(R.dimen._16sdp)
    }
}
