/*
 * Adapter for loading placeholders on the home page that shows one shimmer card for each entry in
 * the list and never reads the entries themselves. Because bind is empty, all sizing happens once
 * per holder in init.
 */
package com.lorrorel.champion_league.competition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.champion_league.databinding.ItemCurrentCompetitionShimmerBinding
import com.lorrorel.champion_league.home.melvoRiaHomePageResponse.ContentItem
import com.lorrorel.core.utils.Utils

class OngoingCompetionHomeShimmerAdapter(
    private val itemList: ArrayList<ContentItem>
) : RecyclerView.Adapter<OngoingCompetionHomeShimmerAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCurrentCompetitionShimmerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemCurrentCompetitionShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
        }

        init {
            // The card and shimmer take 75% of the screen width and the image takes width / 2.5;
            // on a 1080 px screen this gives 810 px wide cards and 432 px tall images.
            binding.clCompetition.layoutParams.width = (Utils.getScreenWidth() * 0.75).toInt()
            binding.shimmerCompitition.layoutParams.width = (Utils.getScreenWidth() * 0.75).toInt()
            binding.ivMImage.layoutParams.height = (Utils.getScreenWidth() / 2.5).toInt()


        }
    }
}
