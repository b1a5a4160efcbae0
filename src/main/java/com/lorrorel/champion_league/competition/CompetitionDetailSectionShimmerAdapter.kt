/*
 * Renders the loading placeholder for a competition detail screen, one row per section in
 * datasections. getItemViewType maps each section's type string to one of four view-type numbers,
 * and onCreateViewHolder inflates the matching shimmer layout for that number. onBindViewHolder
 * then picks the binding step by the holder's class. Header and info rows are static layouts, and
 * the title row only toggles which text is visible. The leaderboard row holds a nested list driven
 * by LeaderBoardShimmerAdapter over the section's content.
 */
package com.lorrorel.champion_league.competition

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.champion_league.competition.melvoRiaCompetitionDetailResponse.CompetitionDetailContentItem
import com.lorrorel.champion_league.competition.melvoRiaCompetitionDetailResponse.CompetitionDetailSectionItem
import com.lorrorel.champion_league.databinding.ItemCompetitionTitleShimmerBinding
import com.lorrorel.champion_league.databinding.LayoutCompetitionDetailHeaderShimmerBinding
import com.lorrorel.champion_league.databinding.LayoutCompetitionDetailInfoShimmerBinding
import com.lorrorel.champion_league.leaderboard.LeaderBoardShimmerAdapter
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.databinding.LayoutRecyclerviewBinding

import java.util.ArrayList

class CompetitionDetailSectionShimmerAdapter(val activity: BaseActivity,
                                             private val datasections: ArrayList<CompetitionDetailSectionItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These four numbers tie getItemViewType to onCreateViewHolder; they must stay distinct, or
     * two section kinds would share one layout.
     */
    val TITLE = 0;
    val COMPETITION_HEADER = 1;
    val COMPETITION_INFO = 2;
    val LEADERBOARD = 3;
    inner class HeaderViewHolder(val binding: LayoutCompetitionDetailHeaderShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Nothing to bind: the header placeholder is shown as inflated.
         */
        fun bind() {
            binding.run {

            }
        }
    }

    inner class InfoViewHolder(val binding: LayoutCompetitionDetailInfoShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The info placeholder likewise needs no section data.
         */
        fun bind() {
            binding.run {

            }
        }
    }

    // Leaderboard
    inner class LeaderBoardViewHolder(val binding: LayoutRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each bind gives the nested list a new layout manager and adapter, replacing whatever a
         * recycled holder carried from an earlier row.
         */
        fun bind(item: CompetitionDetailSectionItem) {
            binding.run {
                // Tells the nested RecyclerView that its own size does not change when its
                // adapter's contents change.
                rcv.setHasFixedSize(true)
                rcv.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

                // A section with null content yields an empty list, so the nested list shows zero
                // rows. The cast requires non-null content to be an ArrayList at runtime.
                val leaderBoardList = (item.content ?: ArrayList()) as ArrayList<CompetitionDetailContentItem>

                rcv.adapter = LeaderBoardShimmerAdapter(
                    leaderBoardList
                )
            }
        }
    }


    inner class TitleViewHolder(val binding: ItemCompetitionTitleShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CompetitionDetailSectionItem) {
            binding.run {


                // Only a non-empty description hides "view all" and shows the description.
                // Otherwise "view all" is shown and the description is hidden.
                if (item.description != null && (!TextUtils.isEmpty(item.description))) {
                    tvViewAll.visibility = View.GONE
                    tvDesc.visibility = View.VISIBLE
                } else {
                    tvViewAll.visibility = View.VISIBLE
                    tvDesc.visibility = View.GONE
                }
            }
        }
    }


    /**
     * Any type other than the three listed, including null, stays TITLE. For example,
     * "leaderboard" gives 3, and "title" or an unknown string gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = TITLE
        val item = datasections[position]
        when (item.type) {
            "competition_header" -> {
                viewType = COMPETITION_HEADER
            }
            "competition_info" -> {
                viewType = COMPETITION_INFO
            }
            "leaderboard" -> {
                viewType = LEADERBOARD
            }
        }

        return viewType
    }

    override fun getItemCount(): Int = datasections.size

    /**
     * Header and info holders ignore the section item; title and leaderboard holders read its
     * description or content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = datasections[position]
        when (holder) {
            is TitleViewHolder -> {
                holder.bind(item)
            }
            is HeaderViewHolder -> {
                holder.bind()
            }
            is InfoViewHolder -> {
                holder.bind()
            }
            is LeaderBoardViewHolder -> {
                holder.bind(item)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TITLE -> {
                TitleViewHolder(
                    ItemCompetitionTitleShimmerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            COMPETITION_HEADER -> {
                HeaderViewHolder(
                    LayoutCompetitionDetailHeaderShimmerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            COMPETITION_INFO -> {
                InfoViewHolder(
                    LayoutCompetitionDetailInfoShimmerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            LEADERBOARD -> {
                LeaderBoardViewHolder(
                    LayoutRecyclerviewBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            else -> {
                TitleViewHolder(
                    ItemCompetitionTitleShimmerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }


    }
}
