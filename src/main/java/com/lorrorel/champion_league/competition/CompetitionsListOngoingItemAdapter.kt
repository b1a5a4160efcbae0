/*
 * Fills RecyclerView rows for ongoing competitions, showing each entry's name, start text, image,
 * completion progress, rank, top prize and time left. The adapter inflates one view binding per
 * holder and leaves all filling to ViewHolder.bind, which reads a CompetitionListContentItem and
 * passes row taps to the supplied onClick lambda. Holders are recycled, so bind first resets each
 * optional view to hidden or a placeholder and only then applies the item's value, which keeps a
 * previous row's data from showing.
 */
package com.lorrorel.champion_league.competition

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.lorrorel.champion_league.R
import com.lorrorel.champion_league.competition.melvoRiaCompetitionsListResponse.CompetitionListContentItem
import com.lorrorel.champion_league.databinding.ItemCompetitionListOngoingItemBinding
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.bold
import com.lorrorel.core.extensions.color
import com.lorrorel.core.extensions.normal
import com.lorrorel.core.extensions.plus
import com.lorrorel.core.extensions.spannable
import com.lorrorel.core.utils.Utils
import java.util.ArrayList

/**
 * Rows read itemList directly by index and size, so any change to the list needs a matching notify
 * call before the rows update.
 */
class CompetitionsListOngoingItemAdapter(
    private val appImageLoader: AppImageLoader,
    private val itemList: ArrayList<CompetitionListContentItem>,
    private val onClick: (item: CompetitionListContentItem) -> Unit
) : RecyclerView.Adapter<CompetitionsListOngoingItemAdapter.ViewHolder>() {

    override fun getItemCount(): Int { return itemList.size }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = ItemCompetitionListOngoingItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(val binding: ItemCompetitionListOngoingItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The run block exposes the item's fields unqualified, and the listener is set again on
         * every bind, so a tap reports the item currently shown.
         */
        fun bind(item: CompetitionListContentItem) = item.run {
            val context = binding.root.context
            binding.tvCompetitionName.text = competitionName
            binding.root.setOnClickListener {
                onClick(item)
            }
            binding.tvCompetitionStartDate.text = "${context.getString(R.string.champion_league_started_on)} $competitionStartDaysText"
            appImageLoader.load(binding.ivCompetitionImage, competitionImage, R.drawable.ic_cup_white_list_placeholder, CenterInside())
            // A null progress leaves the bar at 0.
            binding.circularProgressBar.progress = competitionCompletionProgress ?: 0

            // Example: a null ranking keeps "--" with no badge, and so do 0 or -4; a ranking of 2
            // shows "2" with the badge, while 7 shows "7" without it.
            binding.tvFinalRank.text = "--"
            binding.ivRank.visibility = View.GONE
            competitionRanking?.let {
                if (it > 0) {
                    binding.tvFinalRank.text = competitionRanking.toString()

                    // The rank image appears only for places 1 to 3.
                    if (competitionRanking == 1 || competitionRanking == 2 || competitionRanking == 3){
                        binding.ivRank.visibility = View.VISIBLE
                    } else {
                        binding.ivRank.visibility = View.GONE
                    }
                } else {
                    binding.tvFinalRank.text = "--"
                    binding.ivRank.visibility = View.GONE
                }
            }

            binding.llGain.visibility = View.GONE
            //by default we gonna hide llGain
            competitionTopPrizeAmount?.let { prizes ->
                binding.tvGainAmount.text = prizes
                binding.llGain.visibility = View.VISIBLE
            }

            binding.tvEndDays.visibility = View.GONE
            // The end text goes through Utils.fromHtml and then toString, which flattens it to
            // plain text before it is bolded; the label and the value share the app green, with ":
            // " between them.
            competitionEndInDaysText?.let {
                binding.tvEndDays.visibility = View.VISIBLE
                spannable {
                    normal(color(ContextCompat.getColor(context, com.lorrorel.core.R.color.color_app_green), context.getString(R.string.champion_league_ends_in))) + normal(": ") + bold(color(ContextCompat.getColor(context, com.lorrorel.core.R.color.color_app_green), Utils.fromHtml(it).toString()))
                }.let { str -> binding.tvEndDays.text = str }
            }
        }
    }
}
