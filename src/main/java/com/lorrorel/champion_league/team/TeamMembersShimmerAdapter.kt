/*
 * RecyclerView takes the row count from the size of the passed list, inflates one team-member
 * shimmer row per visible slot and binds nothing, so the rows stay as inflated. An empty list
 * shows none.
 */
package com.lorrorel.champion_league.team

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.champion_league.databinding.ItemTeamMemberShimmerBinding
import com.lorrorel.champion_league.team.melvoRiaTeamDetailResponse.TeamContentItem

/**
 * Placeholder member rows while a team loads; only the item count is used.
 */
class TeamMembersShimmerAdapter(
    private val itemList: ArrayList<TeamContentItem>
) : RecyclerView.Adapter<TeamMembersShimmerAdapter.ViewHolder>() {

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Not attached here; RecyclerView adds the row view itself.
        val binding = ItemTeamMemberShimmerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemTeamMemberShimmerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
