/*
 * Builds placeholder rows for a hall-of-fame screen from a list of HallOfFameSectionItem, choosing
 * one of three layouts from each item's type string. getItemViewType maps each type to a view-type
 * code, onCreateViewHolder inflates the matching binding, and onBindViewHolder dispatches on the
 * holder's class. Title rows switch two views according to the description, header rows bind
 * nothing, and ranking rows hold a nested vertical list driven by HallOfFameShimmerAdapter.
 * datasections is read on every call, so the adapter shows whatever the list holds at that time.
 */
package com.lorrorel.champion_league.halloffame

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.champion_league.databinding.ItemCompetitionTitleShimmerBinding
import com.lorrorel.champion_league.databinding.LayoutHallOfFameHeaderSectionShimmerBinding
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.HallOfFameSectionItem
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.databinding.LayoutRecyclerviewBinding

class HallOfFameSectionShimmerAdapter(val activity : BaseActivity,
                                      val datasections: ArrayList<HallOfFameSectionItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes. getItemViewType returns them and onCreateViewHolder switches on them, so
     * the two must agree.
     */
    val TITLE = 0
    val LEADERBOARD_HEADER = 1
    val LEADERBOARD_RANKING = 2

    override fun getItemCount() = datasections.size

    /**
     * The type is matched as an exact string: "leaderboard_ranking" gives 2, while "title", any
     * unknown value or null gives 0, the title layout.
     */
    override fun getItemViewType(position: Int) = when (datasections[position].type) {
        "leaderboard_header" -> LEADERBOARD_HEADER
        "leaderboard_ranking" -> LEADERBOARD_RANKING
        else -> TITLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                TITLE -> TitleViewHolder(ItemCompetitionTitleShimmerBinding.inflate(LayoutInflater.from(parent.context),
                        parent, false))
                LEADERBOARD_HEADER -> HeaderViewHolder(LayoutHallOfFameHeaderSectionShimmerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false))
                // Ranking rows inflate a bare RecyclerView layout, which LeaderBoardViewHolder
                // fills with its own adapter on bind.
                LEADERBOARD_RANKING ->  LeaderBoardViewHolder(LayoutRecyclerviewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false))

                else -> TitleViewHolder(ItemCompetitionTitleShimmerBinding.inflate(LayoutInflater.from(parent.context),
                        parent, false))
            }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = datasections[position]


        // Each holder class created above has a branch here; a holder of any other class would be
        // left unbound.
        when (holder) {
            is TitleViewHolder -> {
                holder.bind(item)
            }
            is HeaderViewHolder -> {
                // Header placeholders carry nothing from the item, so binding has no work to do.
                holder.bind()
            }
            is LeaderBoardViewHolder -> {
                holder.bind(item)
            }
        }
    }


    inner class TitleViewHolder(val binding: ItemCompetitionTitleShimmerBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HallOfFameSectionItem) {
            // Only a non-empty description shows tvDesc and hides tvViewAll; a null or empty one
            // keeps tvViewAll shown and tvDesc hidden, whatever a recycled holder showed before.
            binding.tvViewAll.visibility = View.VISIBLE
            binding.tvDesc.visibility = View.GONE
            item.description?.let {
                if (!TextUtils.isEmpty(it)) {
                    binding.apply {
                        tvViewAll.visibility = View.GONE
                        tvDesc.visibility = View.VISIBLE
                    }}
            }
        }
    }

    inner class HeaderViewHolder(val binding: LayoutHallOfFameHeaderSectionShimmerBinding):
            RecyclerView.ViewHolder(binding.root){

        fun bind() {}
    }

    inner class LeaderBoardViewHolder(val binding: LayoutRecyclerviewBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HallOfFameSectionItem) {
            binding.apply {

                rcv.apply {
                    // Each bind installs a fresh layout manager and a fresh adapter. A recycled
                    // row therefore never keeps the previous item's nested rows.
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(activity,
                            RecyclerView.VERTICAL, false)
                    // A null content list becomes an empty ArrayList, so the nested list shows no
                    // rows instead of failing.
                    adapter = (HallOfFameShimmerAdapter(item.content?:ArrayList()))
                }


            }

        }
    }
}
