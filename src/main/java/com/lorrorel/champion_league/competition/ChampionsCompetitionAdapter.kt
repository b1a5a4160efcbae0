/*
 * Lists a champion's competitions with a title, an image, a period type and gold, silver and
 * bronze counts, and passes the tapped item to onClick. Each ViewHolder binds the text, image and
 * medals. onBindViewHolder then sets the image card's background: a colour chosen by position when
 * the competition has no image, or the card's original colour otherwise. Both steps rewrite every
 * field on each bind, so a recycled row keeps nothing from the item it showed before.
 */
package com.lorrorel.champion_league.competition

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.lorrorel.champion_league.R
import com.lorrorel.champion_league.championProfile.melvoRiaProfilePageResponse.CompetitionsItem
import com.lorrorel.champion_league.databinding.ItemChampionsCompetitionBinding
import com.lorrorel.core.AppImageLoader

import java.util.ArrayList

class ChampionsCompetitionAdapter(private val appImageLoader: AppImageLoader,
                                  private val itemList: ArrayList<CompetitionsItem>,
                                  private val onClick: (CompetitionsItem) -> Unit) :
    RecyclerView.Adapter<ChampionsCompetitionAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemChampionsCompetitionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once when the holder is created, before any bind has tinted the card, so it can be
         * restored on rows that have an image.
         */
        val defaultCardColor = binding.cvCompetitionImage.cardBackgroundColor

        fun bind(item: CompetitionsItem) {
            binding.run {
                tvCompetitionName.text = item.competitionTitle

                root.setOnClickListener {
                    onClick(item)
                }

                val loader = appImageLoader
                loader.load(
                    ivCompetitionImage,
                    item.competitionImage,
                    R.drawable.ic_cup_white_list_placeholder,
                    CenterInside()
                )

                tvType.text = item.periodType
                // Each count starts as "-" and is replaced only by a positive value, so 0 stays
                // "-" and 3 shows "3".
                tvGoldCount.text = "-"
                tvSilverCount.text = "-"
                tvBronzeCount.text = "-"


                // The !! means each medal count must be non-null; a null count throws
                // NullPointerException during bind.
                if (item.gold!! > 0)
                    tvGoldCount.text = item.gold.toString()


                if (item.silver!! > 0)
                    tvSilverCount.text = item.silver.toString()


                if (item.bronze!! > 0)
                    tvBronzeCount.text = item.bronze.toString()


            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemChampionsCompetitionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])


        if (itemList[position].competitionImage == null || TextUtils.isEmpty(itemList[position].competitionImage)){


            // Rows with a null or empty image cycle through four colours by position: position 5
            // gives 5 % 4 = 1, the second colour.
            when (position % 4) {
                0 -> holder.binding.cvCompetitionImage.setCardBackgroundColor(Color.parseColor("#3B9CC6"))
                1 -> holder.binding.cvCompetitionImage.setCardBackgroundColor(Color.parseColor("#F88ACF"))
                2 -> holder.binding.cvCompetitionImage.setCardBackgroundColor(Color.parseColor("#EABC92"))
                3 -> holder.binding.cvCompetitionImage.setCardBackgroundColor(Color.parseColor("#882563"))
            }

        } else {
            holder.binding.cvCompetitionImage.setCardBackgroundColor(holder.defaultCardColor)
        }


    }

    override fun getItemCount(): Int = itemList.size

}
