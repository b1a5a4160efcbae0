/*
 * RecyclerView takes the row count from the size of the passed list and inflates the same shimmer
 * row layout as the hall-of-fame placeholders for each visible slot. Nothing is bound, so the rows
 * stay as inflated. An empty list shows none.
 */
package com.lorrorel.champion_league.leaderboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.champion_league.databinding.ItemHallOfFameSectionShimmerBinding
import com.lorrorel.champion_league.competition.melvoRiaCompetitionDetailResponse.CompetitionDetailContentItem

/**
 * Placeholder leaderboard rows while a competition loads; only the item count is used.
 */
class LeaderBoardShimmerAdapter(
    private val itemList: ArrayList<CompetitionDetailContentItem>
) : RecyclerView.Adapter<LeaderBoardShimmerAdapter.ViewHolder>() {

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent supplies layout params only; RecyclerView attaches the row itself, hence
        // false.
        val binding = ItemHallOfFameSectionShimmerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemHallOfFameSectionShimmerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
