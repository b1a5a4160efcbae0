/*
 * RecyclerView takes the row count from the size of the passed list and inflates one hall-of-fame
 * shimmer row for each visible slot. Nothing is bound, so every row shows the layout exactly as
 * inflated. An empty list shows no placeholders.
 */
package com.lorrorel.champion_league.halloffame

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.champion_league.databinding.ItemHallOfFameSectionShimmerBinding
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.HallOfFameContentItem

/**
 * Placeholder ranking rows while the hall of fame loads; only the item count is used.
 */
class HallOfFameShimmerAdapter(
    private val itemList: ArrayList<HallOfFameContentItem>
) : RecyclerView.Adapter<HallOfFameShimmerAdapter.ViewHolder>() {

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent supplies layout params only; attachToParent is false because RecyclerView
        // adds the row view itself.
        val binding = ItemHallOfFameSectionShimmerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemHallOfFameSectionShimmerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
