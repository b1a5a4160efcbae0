/*
 * Feeds a RecyclerView one ItemUpcommingCompetitionShimmerBinding card per ContentItem in
 * itemList. getItemCount sets the number of cards, and onCreateViewHolder inflates each one
 * without attaching it, since RecyclerView attaches item views itself.
 */
package com.lorrorel.champion_league.competition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.champion_league.databinding.ItemUpcommingCompetitionShimmerBinding
import com.lorrorel.champion_league.home.melvoRiaHomePageResponse.ContentItem

/**
 * Placeholder cards for the upcoming competitions row of the home page; only the item count is used.
 */
class UpComingCompetionHomeShimmerAdapter(
    private val itemList: ArrayList<ContentItem>
) : RecyclerView.Adapter<UpComingCompetionHomeShimmerAdapter.ViewHolder>() {

    /**
     * The list is read only for its size, at each call; after it changes, the adapter must be
     * notified for the card count to follow.
     */
    override fun getItemCount(): Int = itemList.size

    /**
     * No data is bound, so every card, new or recycled, shows the layout as inflated.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemUpcommingCompetitionShimmerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemUpcommingCompetitionShimmerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
