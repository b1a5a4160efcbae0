/*
 * Mirrors the achievement section list with shimmer layouts, using the same type strings, view
 * type ids and title fallback as TeamAchievementSectionAdapter. Section data only decides which
 * parts of a row are visible and how many competition rows are drawn, with no text bound. The
 * activity passed in supplies the context for the nested competitions list and for the margin
 * dimension.
 */
package com.lorrorel.champion_league.team

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.champion_league.championProfile.melvoRiaProfilePageResponse.CompetitionsItem
import com.lorrorel.champion_league.competition.ChampionsCompetitionShimmerAdapter
import com.lorrorel.champion_league.databinding.ItemCompetitionTitleShimmerBinding
import com.lorrorel.champion_league.databinding.LayoutTeamCupsSectionShimmerBinding
import com.lorrorel.champion_league.team.teamAchievementDetail.AchievementSectionItem
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.databinding.LayoutRecyclerviewBinding
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.core.extensions.setMarginsExt

class TeamAchievementSectionShimmerAdapter(
    val activity: BaseActivity,
    private val datasections: ArrayList<AchievementSectionItem>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Same view type ids as the section adapter: 0 title and fallback, 1 cups, 2 competitions.
     */
    private val TITLE = 0
    val TEAM_CUPS = 1
    val TEAM_COMPETITIONS = 2

    override fun getItemCount(): Int {
        return datasections.size
    }

    /**
     * Same mapping as the section adapter, so any type string other than "team_cups" or
     * "team_competition" gets a title shimmer.
     */
    override fun getItemViewType(position: Int): Int {
        return when (datasections[position].type) {
            "title" -> {
                TITLE
            }
            "team_cups" -> {
                TEAM_CUPS
            }
            "team_competition" -> {
                TEAM_COMPETITIONS
            }
            else -> {
                TITLE
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val datasection = datasections[position]
        when (holder) {
            is TitleViewHolder -> {
                holder.bind(datasection)
            }
            is ChampionVictoryViewHolder -> {
                // The cups shimmer takes no data, so the section at this position is not used.
                holder.bind()
            }
            is CompetitionsViewHolder -> {
                holder.bind(datasection)
            }
        }
    }

    /**
     * Competitions rows reuse the core single-RecyclerView layout rather than a layout of their
     * own.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TITLE -> {
                val binding =
                    ItemCompetitionTitleShimmerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                TitleViewHolder(binding)
            }
            TEAM_CUPS -> {

                val binding =
                    LayoutTeamCupsSectionShimmerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                ChampionVictoryViewHolder(binding)
            }
            TEAM_COMPETITIONS -> {

                val binding =
                    LayoutRecyclerviewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                CompetitionsViewHolder(binding)
            }
            else -> {
                val binding =
                    ItemCompetitionTitleShimmerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                TitleViewHolder(binding)
            }
        }
    }

    fun getTITLE(): Int {
        return TITLE
    }

    inner class TitleViewHolder(
        val binding: ItemCompetitionTitleShimmerBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Shows either the view-all placeholder or the description placeholder, chosen only by
         * whether the section has a non-empty description.
         */
        fun bind(data: AchievementSectionItem) {

            // Defaults are set on every bind because holders are recycled; without them a row
            // could keep the description state from an earlier section.
            binding.tvViewAll.visibility = View.VISIBLE
            binding.tvDesc.visibility = View.GONE
            data.description?.let {
                if (!TextUtils.isEmpty(it)) {
                    binding.apply {
                        tvViewAll.visibility = View.GONE
                        tvDesc.visibility = View.VISIBLE
                    }
                }

            }
        }

    }

    inner class ChampionVictoryViewHolder(
        val binding: LayoutTeamCupsSectionShimmerBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Intentionally empty; the inflated cups shimmer layout is shown as it is.
         */
        fun bind() {

        }
    }

    inner class CompetitionsViewHolder(val binding: LayoutRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: AchievementSectionItem) {
            binding.apply {
                 rcv.setHasFixedSize(true)
                // Sets the top margin to the _25sdp dimension in pixels on every bind, resolved
                // through the activity's resources.
                rcv.setMarginsExt(top = activity.resources.getDimension(R.dimen._25sdp).toInt())
                rcv.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                val competitionsRcvList = ArrayList<CompetitionsItem>()

                // Only a non-null, non-empty content list is copied, so null or empty content
                // gives a shimmer list with no rows.
                data.content?.let {
                    if (it.isNotEmpty()) {
                        competitionsRcvList.addAll(it)
                    }
                }
                // Built with the copied list, so the number of shimmer rows equals the number of
                // content items in this section.
                rcv.adapter = ChampionsCompetitionShimmerAdapter(
                    competitionsRcvList
                )
            }

        }
    }
}
