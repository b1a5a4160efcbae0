/*
 * Supplies a RecyclerView with identical ItemChampionsCompetitionShimmerBinding cards.
 * getItemCount fixes the number of rows and onCreateViewHolder inflates one card per holder; only
 * the default view type is ever produced.
 */
package com.lorrorel.champion_league.competition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.champion_league.databinding.ItemChampionsCompetitionShimmerBinding
import com.lorrorel.champion_league.championProfile.melvoRiaProfilePageResponse.CompetitionsItem

/**
 * Placeholder competition cards while a competitions list loads; only the item count is used.
 */
class ChampionsCompetitionShimmerAdapter(
    private val itemList: ArrayList<CompetitionsItem>
) : RecyclerView.Adapter<ChampionsCompetitionShimmerAdapter.ViewHolder>() {

    override fun getItemCount(): Int = itemList.size

    /**
     * Holders receive no data, so a recycled card is shown again exactly as it was inflated.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated against parent but not attached, as RecyclerView requires; it attaches the
        // holder's view itself.
        val binding = ItemChampionsCompetitionShimmerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemChampionsCompetitionShimmerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
