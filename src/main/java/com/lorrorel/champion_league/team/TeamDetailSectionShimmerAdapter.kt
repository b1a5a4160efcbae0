/*
 * Draws loading placeholders for the team detail screen. Each TeamSectionItem's type string
 * selects one of four view types, and each view type inflates its own shimmer layout. Only title
 * and member rows read the item: titles choose between a description placeholder and a view-all
 * placeholder, and member rows nest a vertical list with one placeholder per content entry. Detail
 * and cups rows are fixed layouts with nothing to bind.
 */
package com.lorrorel.champion_league.team

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.champion_league.databinding.ItemCompetitionTitleShimmerBinding
import com.lorrorel.champion_league.databinding.LayoutTeamCupsSectionShimmerBinding
import com.lorrorel.champion_league.databinding.LayoutTeamDetailSectionShimmerBinding
import com.lorrorel.champion_league.team.melvoRiaTeamDetailResponse.TeamContentItem
import com.lorrorel.champion_league.team.melvoRiaTeamDetailResponse.TeamSectionItem
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.databinding.LayoutRecyclerviewBinding

class TeamDetailSectionShimmerAdapter(
    val activity: BaseActivity,
    private val datasections: ArrayList<TeamSectionItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    /**
     * These numbers are the view types returned by getItemViewType and compared in
     * onCreateViewHolder. Title is the fallback for any type string not matched below.
     */
    val TITLE = 0
    val TEAM_DETAIL = 1
    val TEAM_CUPS = 2
    val TEAM_MEMBERS = 3

    override fun getItemCount(): Int {
        return datasections.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, "title", null or any unknown string maps to TITLE, so every item gets a
        // row.
        return when (datasections[position].type) {
            "team_detail" -> TEAM_DETAIL
            "team_cups" -> TEAM_CUPS
            "team_members" -> TEAM_MEMBERS
            else -> TITLE
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sectionItem = datasections[position]
        // Holders are matched by class rather than by view type, and only title and member holders
        // receive the section item.
        when (holder) {
            is TitleViewHolder -> holder.bind(sectionItem)
            is TeamDetailViewHolder -> holder.bind()
            is TeamVictoryViewHolder -> holder.bind()
            is TeamMembersViewHolder -> holder.bind(sectionItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TITLE) {
            val binding = ItemCompetitionTitleShimmerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            TitleViewHolder(binding)
        } else if (viewType == TEAM_DETAIL) {
            val binding = LayoutTeamDetailSectionShimmerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            TeamDetailViewHolder(binding)
        } else if (viewType == TEAM_CUPS) {
            val binding = LayoutTeamCupsSectionShimmerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            TeamVictoryViewHolder(binding)
        } else if (viewType == TEAM_MEMBERS) {
            val binding = LayoutRecyclerviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            TeamMembersViewHolder(binding)
        } else {
            val binding = ItemCompetitionTitleShimmerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            TitleViewHolder(binding)
        }
    }

    inner class TitleViewHolder(val binding: ItemCompetitionTitleShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(sectionItem: TeamSectionItem) {
            // Only a non-empty description switches the row to the description layout; otherwise
            // the view-all placeholder is shown and the description is hidden.
            if (sectionItem.description != null && !TextUtils.isEmpty(sectionItem.description)) {
                binding.tvViewAll.visibility = View.GONE
                binding.tvDesc.visibility = View.VISIBLE
            } else {
                binding.tvViewAll.visibility = View.VISIBLE
                binding.tvDesc.visibility = View.GONE
            }
        }
    }


    inner class TeamDetailViewHolder(val binding: LayoutTeamDetailSectionShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The detail placeholder is fully described by its layout, so there is nothing to set.
         */
        fun bind() {
        }
    }

    inner class TeamVictoryViewHolder(val binding: LayoutTeamCupsSectionShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
        }
    }

    inner class TeamMembersViewHolder(val binding: LayoutRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each bind installs a new layout manager and nested adapter built from the section's
         * content. For instance, a four-item content list yields four member rows, and null
         * content gives an empty list.
         */
        fun bind(sectionItem: TeamSectionItem) {
            with(binding.rcv) {
                setHasFixedSize(true)
                // The adapter's activity serves as the context for the nested vertical list.
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                adapter = TeamMembersShimmerAdapter(
                    (sectionItem.content ?: arrayListOf()) as ArrayList<TeamContentItem>
                )
            }
        }
    }
}
