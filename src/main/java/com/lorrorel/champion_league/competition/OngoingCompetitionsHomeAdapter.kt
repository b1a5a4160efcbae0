/*
 * Binds home page competition items into fixed-size cards, with a click callback that receives the
 * tapped item. Each holder sets its card and image sizes once from the screen width, while bind
 * fills the texts and the image and resets the rank views on every bind, because holders are
 * recycled. The item list is read by position, and its size is the item count.
 */
package com.lorrorel.champion_league.competition

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.lorrorel.champion_league.R
import com.lorrorel.champion_league.databinding.ItemOngoingCompetitionHomeBinding
import com.lorrorel.champion_league.home.melvoRiaHomePageResponse.ContentItem
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.utils.Utils

class OngoingCompetitionsHomeAdapter(
    private val appImageLoader: AppImageLoader,
    private val itemList: List<ContentItem>,
    private val onClick: (competition: ContentItem) -> Unit
) : RecyclerView.Adapter<OngoingCompetitionsHomeAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOngoingCompetitionHomeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemOngoingCompetitionHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ContentItem) {
            with(binding) {
                tvTitle.text = data.competitionTitle
                // Null HTML fields become an empty string before Utils.fromHtml, so an absent
                // value shows as blank text.
                tvRank.text = Utils.fromHtml(data.championRanking ?: "")
                tvDescription.text = Utils.fromHtml(data.description ?: "")
                tvToWinMessage.text = data.competitionTopPrize
                tvRemainingTime.text = Utils.fromHtml(data.competitionRemainingTime ?: "")
                tvType.text = data.competitionType

                // Uses the ongoing competition placeholder drawable for the image and scales it
                // with CenterInside.
                appImageLoader.load(
                    ivCompetitionImage,
                    data.competitionImage,
                    R.drawable.ic_placeholder_ongoing_competition,
                    CenterInside()
                )
                // Set again on every bind so that a recycled holder reports its current item and
                // not the one it showed before.
                binding.root.setOnClickListener {
                    onClick(data)
                }
                // Views are reset to the no-rank state first because a recycled holder may still
                // show the previous item's rank. The rank text is shown only if the rendered text
                // is not empty, so a null championRanking becomes "" and leaves ivNoRank visible.
                binding.tvRank.visibility = View.GONE
                binding.ivNoRank.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(binding.tvRank.text.toString())) {
                    binding.tvRank.visibility = View.VISIBLE
                    binding.ivNoRank.visibility = View.GONE
                }
            }
        }

        init {
            // The card takes 85% of the screen width and the image height is width / 3.5; on a
            // 1080 px screen this gives 918 px and 308 px (308.57 truncated).
            binding.cvCompetition.layoutParams.width = (Utils.getScreenWidth() * 0.85).toInt()
            binding.ivCompetitionImage.layoutParams.height = (Utils.getScreenWidth() / 3.5).toInt()


        }
    }
}
