/*
 * Shows home-page ContentItems as a row of upcoming-competition cards in a RecyclerView. Each view
 * holder sizes its card once, from the screen width, when it is created. bind then fills in the
 * text and the image, and sends taps back through the onClick callback passed to the constructor.
 */
package com.lorrorel.champion_league.competition

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.lorrorel.champion_league.R
import com.lorrorel.champion_league.databinding.ItemUpcomingCompetitionHomeBinding
import com.lorrorel.champion_league.home.melvoRiaHomePageResponse.ContentItem
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.utils.Utils

class UpcomingCompetitionsHomeAdapter(private val appImageLoader: AppImageLoader, private val itemList: List<ContentItem>, private val onClick: (ContentItem) -> Unit) :
    RecyclerView.Adapter<UpcomingCompetitionsHomeAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return itemList.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemUpcomingCompetitionHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(val binding: ItemUpcomingCompetitionHomeBinding) : RecyclerView.ViewHolder(binding.root) {
        init {

            // Card width is 38% of the screen width, and the image height is the width divided by
            // 2.5. For a 1080 px wide screen: 1080 × 0.38 = 410.4, so the width is 410, and 1080 /
            // 2.5 = 432, so the height is 432.
            binding.cvCompetition.layoutParams.width = (Utils.screenWidth * 0.38).toInt()
            binding.ivCompetitionImage.layoutParams.height = ((Utils.screenWidth / 2.5).toInt())
        }

        fun bind(item: ContentItem) {
            binding.tvTitle.text = item.competitionTitle
            binding.tvToWinMessage.text = item.competitionTopPrize
            binding.tvStartDate.text = item.competitionRemainingTime
            binding.tvType.text = item.competitionType
            // Shows the upcoming-competition placeholder drawable while loading or when no image
            // is set. The image is fitted inside the view with CenterInside.
            appImageLoader.load(binding.ivCompetitionImage, item.competitionImage, R.drawable.ic_placeholder_upcoming_competition, CenterInside())
            // Set again on every bind because holders are recycled, so each tap reports the item
            // currently shown in that card.
            binding.root.setOnClickListener {
                onClick.invoke(item)
            }
        }
    }
}
