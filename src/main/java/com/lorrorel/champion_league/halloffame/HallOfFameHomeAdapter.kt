/*
 * Shows a ranked list of ContentItem rows, each with rank, name, score and image, and hands a
 * tapped row to the onClick callback. onCreateViewHolder inflates one row layout, and
 * onBindViewHolder delegates to ViewHolder.bind, which reads itemList by position. The current
 * user's row (isMe == true) is highlighted and not clickable. Every other row gets the defaults
 * restored, because RecyclerView reuses holders between the two kinds.
 */
package com.lorrorel.champion_league.halloffame

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.lorrorel.champion_league.databinding.ItemHallOfFameHomeBinding
import com.lorrorel.champion_league.home.melvoRiaHomePageResponse.ContentItem
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.utils.FontCache

internal class HallOfFameHomeAdapter(
    private val appImageLoader: AppImageLoader,
    private val itemList: List<ContentItem>,
    val onClick: (ContentItem) -> Unit
) :
    RecyclerView.Adapter<HallOfFameHomeAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHallOfFameHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        private val binding: ItemHallOfFameHomeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * These are captured once, when the holder is created and before any bind changes them.
         * That lets a holder recycled from a highlighted row be put back to its original look in
         * the else branch.
         */
        private val defaultBackground = itemView.background
        private val defaultNameTypeface = binding.tvChampionName.typeface
        private val defaultPriceTypeface = binding.tvPriceAmount.typeface

        fun bind(position: Int) {

            val context = binding.root.context
            val modal = itemList[position]

            binding.tvRank.text = modal.rank.toString()
            binding.tvChampionName.text = modal.name
            binding.tvPriceAmount.text = modal.score

            //champion image
            appImageLoader.load(
                binding.ivChampionProfile,
                modal.championImage,
                R.drawable.ic_profile_placeholder,
                CenterInside()
            )

            // The divider under the row is hidden only for the last row; for example, with 5 items
            // it is hidden at index 4.
            if (position == itemList.lastIndex) {
                binding.dv.visibility = View.GONE
            } else {
                binding.dv.visibility = View.VISIBLE
            }

            if (modal.isMe == true) {

                binding.root.setOnClickListener(null)
                itemView.setBackgroundColor(ContextCompat.getColor(context, com.lorrorel.champion_league.R.color.color_champion_league_self_bg))
                binding.ivChampionProfile.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, com.lorrorel.core.R.color.color_app_green))

                binding.tvChampionName.typeface = FontCache.get(R.font.bold, context)
                binding.tvPriceAmount.typeface = FontCache.get(R.font.bold, context)

                binding.dvBotttom.visibility = View.GONE
                binding.dvTop.visibility = View.GONE


                // Extra top and bottom dividers frame the highlighted row. With 3 items, index 0
                // shows only the bottom one, index 2 only the top one, and index 1 both. In a
                // single-item list both stay hidden from the lines above.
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

                // Non-self rows undo every change the isMe branch can make, because this holder
                // may last have shown the user's own row.
                binding.ivChampionProfile.strokeColor = ColorStateList.valueOf(Color.WHITE)
                itemView.background = defaultBackground
                binding.tvChampionName.typeface = defaultNameTypeface
                binding.tvPriceAmount.typeface = defaultPriceTypeface
                binding.dvBotttom.visibility = View.GONE
                binding.dvTop.visibility = View.GONE

                //on click
                binding.root.setOnClickListener {
                    onClick.invoke(modal)
                }
            }
        }
    }
}
