/*
 * Shows a ranked list of HallOfFameContentItem rows and passes a tapped row to onClick. Each bind
 * fills rank, name, image and a subtitle. It then shows either a single reward figure when
 * isLeaderBoard is true, or gold, silver and bronze counts otherwise. The current user's row (isMe
 * == true) is highlighted and not clickable. Other rows set every styled property back, since
 * recycled holders carry over whatever the previous bind left.
 */
package com.lorrorel.champion_league.halloffame

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.champion_league.databinding.ItemHallOfFameRankingBinding
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.HallOfFameContentItem
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.utils.FontCache

internal class HallOfFameRankingAdapter(
    val appImageLoader: AppImageLoader,
    private val itemList: List<HallOfFameContentItem>,
    val onClick: (HallOfFameContentItem) -> Unit, private val isLeaderBoard: Boolean
) :
    RecyclerView.Adapter<HallOfFameRankingAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHallOfFameRankingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        private val binding: ItemHallOfFameRankingBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {

            val modal = itemList[position]
            val context = binding.root.context

            binding.tvRank.text = modal.championRank.toString()
            binding.tvChampionName.text = modal.championName

            // Dashes are written first so that a zero count, or a value left from a recycled row,
            // shows as "-". For example, gold 0 gives "-" and gold 3 gives "3".
            binding.tvGoldCount.text = "-"
            binding.tvSilverCount.text = "-"
            binding.tvBronzeCount.text = "-"

            if (isLeaderBoard) {
                binding.gpMedalCount.visibility = View.GONE
                binding.tvReward.visibility = View.VISIBLE
                // The reward text is "-" when championResult is null; otherwise the value goes
                // through toInt before it is shown.
                binding.tvReward.text = modal.championResult?.toInt()?.toString() ?: "-"
            } else {
                binding.gpMedalCount.visibility = View.VISIBLE
                binding.tvReward.visibility = View.GONE

                if (modal.gold > 0) binding.tvGoldCount.text = modal.gold.toString()
                if (modal.silver > 0) binding.tvSilverCount.text = modal.silver.toString()
                if (modal.bronze > 0) binding.tvBronzeCount.text = modal.bronze.toString()
            }

            //champion vehicle
            binding.tvChampionVehicle.visibility = View.GONE
            // TextUtils.isEmpty is true for both null and an empty string, so the vehicle, city
            // and country line appears only when championId has text. The GONE set just above
            // clears it for recycled holders.
            if (TextUtils.isEmpty(modal.championId).not()) {
                binding.tvChampionVehicle.visibility = View.VISIBLE
                binding.tvChampionVehicle.text = "${modal.vehicle}, ${modal.city} ${modal.country}"
            }

            //champion image
            appImageLoader.load(
                binding.ivChampionProfile,
                modal.championPicture,
                R.drawable.ic_profile_placeholder,
                CircleCrop()
            )

            if (position == itemList.lastIndex) {
                binding.dv.visibility = View.GONE
            } else {
                binding.dv.visibility = View.VISIBLE
            }

            // The background is cleared here for every row, whereas the home adapter restores the
            // inflated background. The isMe branch then paints its own colour over it, and other
            // rows are left with no background.
            itemView.background = null
            binding.dvBotttom.visibility = View.GONE
            binding.dvTop.visibility = View.GONE

            if (modal.isMe == true) {

                itemView.setBackgroundColor(ContextCompat.getColor(context, com.lorrorel.champion_league.R.color.color_champion_league_self_bg))
                binding.root.setOnClickListener(null)
                binding.ivChampionProfile.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, com.lorrorel.core.R.color.color_app_green))

                binding.tvChampionName.typeface = FontCache.get(com.lorrorel.core.R.font.bold, context)
                binding.tvGoldCount.typeface = FontCache.get(com.lorrorel.core.R.font.bold, context)
                binding.tvSilverCount.typeface = FontCache.get(com.lorrorel.core.R.font.bold, context)
                binding.tvBronzeCount.typeface = FontCache.get(com.lorrorel.core.R.font.bold, context)
                binding.dvBotttom.visibility = View.GONE
                binding.dvTop.visibility = View.GONE

                // Frame dividers: in a list of 3, index 0 shows only the bottom one, index 2 only
                // the top one, and index 1 both. With one item, both stay hidden.
                if (itemList.size > 1) {
                    if (position == itemList.lastIndex) {
                        binding.dvBotttom.visibility = View.GONE
                        binding.dvTop.visibility = View.VISIBLE
                    } else if (position == 0) {
                        binding.dvBotttom.visibility = View.VISIBLE
                        binding.dvTop.visibility = View.GONE
                    } else {
                        binding.dvBotttom.visibility = View.VISIBLE
                        binding.dvTop.visibility = View.VISIBLE
                    }
                }
            } else {

                binding.ivChampionProfile.strokeColor = ColorStateList.valueOf(Color.WHITE)

                // Fonts are set to regular explicitly rather than restored from the layout, which
                // undoes any bold a recycled self row may have left.
                binding.tvChampionName.typeface = FontCache.get(com.lorrorel.core.R.font.regular, context)
                binding.tvGoldCount.typeface = FontCache.get(com.lorrorel.core.R.font.regular, context)
                binding.tvSilverCount.typeface = FontCache.get(com.lorrorel.core.R.font.regular, context)
                binding.tvBronzeCount.typeface = FontCache.get(com.lorrorel.core.R.font.regular, context)

                //on click
                binding.root.setOnClickListener {
                    onClick.invoke(modal)
                }
            }
        }
    }

    companion object {
        const val TAG = "HallOfFameRankingAdapter"
    }
}
