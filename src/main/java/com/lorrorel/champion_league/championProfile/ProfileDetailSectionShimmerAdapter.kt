/*
 * Shows placeholder (shimmer) rows for a champion profile screen, one row per ProfileSectionItem.
 * Each section's type string picks one of four placeholder layouts, and unknown types fall back to
 * the title row. getItemViewType maps the type to an integer, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder dispatches on the holder's class. Only the title and
 * competitions holders do any binding work, and the competitions row nests a vertical list of five
 * empty placeholder items. The adapter reads the caller's list directly, so changes to that list
 * need the usual adapter notifications.
 */
package com.lorrorel.champion_league.championProfile

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.champion_league.championProfile.melvoRiaProfilePageResponse.CompetitionsItem
import com.lorrorel.champion_league.championProfile.melvoRiaProfilePageResponse.ProfileSectionItem
import com.lorrorel.champion_league.competition.ChampionsCompetitionShimmerAdapter
import com.lorrorel.champion_league.databinding.ItemCompetitionTitleShimmerBinding
import com.lorrorel.champion_league.databinding.LayoutProfileDetailSectionShimmerBinding
import com.lorrorel.champion_league.databinding.LayoutTeamCupsSectionShimmerBinding
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.databinding.LayoutRecyclerviewBinding
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.core.extensions.setMarginsExt

class ProfileDetailSectionShimmerAdapter(
    val activity: BaseActivity,
    val datasections: ArrayList<ProfileSectionItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These view-type values must stay distinct, because getItemViewType returns them and
     * onCreateViewHolder matches on them; 2 is not used.
     */
    val CHAMPION_DETAIL = 1
    val TITLE = 0
    val CHAMPION_CUPS = 3 //  cup section
    val CHAMPION_COMPETITIONS = 4


    /**
     * One row per section, so an empty list shows no placeholders.
     */
    override fun getItemCount(): Int {
        return datasections.size
    }

    /**
     * For example, type "champion_cups" gives 3 and "champion_detail" gives 1, while any other
     * value gives TITLE (0).
     */
    override fun getItemViewType(position: Int): Int {
        val dataSection = datasections[position]
        when (dataSection.type) {
            "champion_detail" -> return CHAMPION_DETAIL
            "champion_cups" -> return CHAMPION_CUPS
            "champion_competitions" -> return CHAMPION_COMPETITIONS
            else -> return TITLE
        }
    }

    /**
     * Dispatch is by holder class rather than view type, and only the title holder reads the
     * section's data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dataSection: ProfileSectionItem = datasections[position]
        if (holder is TitleViewHolder) {
            holder.bind(dataSection)
        } else if (holder is ChampionDetailViewHolder) {
            holder.bind()
        } else if (holder is ChampionVictoryViewHolder) {
            holder.bind()
        } else if (holder is CompetitionsViewHolder) {
            holder.bind()
        }
    }

    /**
     * The else branch is not reached through getItemViewType, whose results are all matched above,
     * but it keeps the when an expression with a holder for any other value.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TITLE -> TitleViewHolder(
                ItemCompetitionTitleShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            CHAMPION_DETAIL -> ChampionDetailViewHolder(
                LayoutProfileDetailSectionShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            CHAMPION_CUPS -> ChampionVictoryViewHolder(
                LayoutTeamCupsSectionShimmerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            CHAMPION_COMPETITIONS -> CompetitionsViewHolder(
                LayoutRecyclerviewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> TitleViewHolder(
                ItemCompetitionTitleShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    inner class CompetitionsViewHolder(val binding: LayoutRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind() {
            binding.rcv.setHasFixedSize(true)
            // getDimension returns pixels as a float, and toInt truncates it before it is used as
            // the top margin.
            binding.rcv.setMarginsExt(
                top = activity.resources.getDimension(R.dimen._25sdp).toInt()
            )
            // Each bind installs a fresh layout manager, so a recycled holder replaces whatever it
            // had before.
            binding.rcv.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            // Five default items produce five placeholder competition rows, whatever the section
            // holds.
            val competitions: ArrayList<CompetitionsItem> = ArrayList<CompetitionsItem>(
                listOf(
                    CompetitionsItem(),
                    CompetitionsItem(),
                    CompetitionsItem(),
                    CompetitionsItem(),
                    CompetitionsItem()
                )
            )
            // A new nested adapter is created on every bind rather than reused across recycling.
            val mChampionsCompetitionsAdapter =
                ChampionsCompetitionShimmerAdapter(competitions)
            binding.rcv.adapter = mChampionsCompetitionsAdapter
        }
    }


    //**************************Champion Detail*********************
    inner class ChampionDetailViewHolder(val binding: LayoutProfileDetailSectionShimmerBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * Nothing is bound here because the placeholder layout does not depend on the section
         * data.
         */
        fun bind() {
        }
    }

    //**************************Champion Victory*********************
    inner class ChampionVictoryViewHolder(val binding: LayoutTeamCupsSectionShimmerBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * Like the detail holder, this placeholder layout needs no data.
         */
        fun bind() {
        }
    }

    //**************************TITLE ViewHolder*********************
    inner class TitleViewHolder(val binding: ItemCompetitionTitleShimmerBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * Both views are set in each branch because a recycled holder keeps the visibility left by
         * its previous section.
         */
        fun bind(dataSection: ProfileSectionItem) {
            // With a non-empty description, the view-all label is hidden and the description
            // placeholder is shown. Otherwise the view-all label is shown and the description
            // placeholder is hidden.
            if (dataSection.description != null && !TextUtils.isEmpty(dataSection.description)) {
                binding.tvViewAll.setVisibility(View.GONE)
                binding.tvDesc.setVisibility(View.VISIBLE)
            } else {
                binding.tvViewAll.setVisibility(View.VISIBLE)
                binding.tvDesc.setVisibility(View.GONE)
            }
        }
    }
}
