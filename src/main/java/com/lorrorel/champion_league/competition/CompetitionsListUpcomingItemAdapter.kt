/*
 * Binds upcoming competition items to list rows, each showing a name, start text, top prize, an
 * optional goal and an image or placeholder. onCreateViewHolder inflates a row, and its holder
 * records the card's layout color. onBindViewHolder calls bind for the texts, click and image,
 * then picks the card color itself. Rows without an image get one of four colors cycled by
 * position; rows with an image get the recorded color back. A tap passes the bound item to
 * onClick.
 */
package com.lorrorel.champion_league.competition

import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.lorrorel.champion_league.R
import com.lorrorel.champion_league.competition.melvoRiaCompetitionsListResponse.CompetitionListContentItem
import com.lorrorel.champion_league.databinding.ItemCompetitionListUpcomingItemBinding
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.spannable

class CompetitionsListUpcomingItemAdapter(
    val appImageLoader: AppImageLoader,
    val itemList: ArrayList<CompetitionListContentItem>,
    val onClick: (CompetitionListContentItem) -> Unit
) :
    RecyclerView.Adapter<CompetitionsListUpcomingItemAdapter.ViewHolder>() {

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // bind sets every text and the image, so a recycled row keeps no content from its previous
        // item.
        holder.bind(itemList[position])

        if (itemList[position].competitionImage == null ||
                TextUtils.isEmpty(itemList[position].competitionImage)
        ) {
            // The four colors cycle with position: for example, position 5 gives 5 % 4 = 1, the
            // second color.
            when (position % 4) {
                0 -> holder.binding.cvCompetitionImage.setCardBackgroundColor(Color.parseColor("#3B9CC6"))
                1 -> holder.binding.cvCompetitionImage.setCardBackgroundColor(Color.parseColor("#F88ACF"))
                2 -> holder.binding.cvCompetitionImage.setCardBackgroundColor(Color.parseColor("#EABC92"))
                3 -> holder.binding.cvCompetitionImage.setCardBackgroundColor(Color.parseColor("#882563"))
            }
        } else {
            // The color must be reset here, because a recycled row may still carry a cycled color
            // from an item that had no image.
            holder.binding.cvCompetitionImage.setCardBackgroundColor(holder.defaultCardColor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemCompetitionListUpcomingItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemCompetitionListUpcomingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The color is read once, at inflation and before any bind changes it, so it stays the
         * layout's own color.
         */
        val defaultCardColor = binding.cvCompetitionImage.cardBackgroundColor

        /**
         * The return value is non-null only when a goal is shown; onBindViewHolder ignores it.
         */
        fun bind(item: CompetitionListContentItem): Unit? {
            binding.tvCompetitionName.text = item.competitionName
            binding.root.setOnClickListener { onClick.invoke(item) }
            binding.tvDate.text = item.competitionStartDaysText
            binding.tvToWinMessage.text = item.competitionTopPrizeAmount

            // Only a non-empty image reference is handed to appImageLoader, with the placeholder
            // and centre-inside scaling.
            item.competitionImage?.let {
                if (it.isNotEmpty()) {
                    appImageLoader.load(
                        binding.ivCompetitionImage,
                        item.competitionImage,
                        R.drawable.ic_placeholder_upcoming_competition,
                        CenterInside()
                    )
                }
            }
            if (item.competitionImage.isNullOrEmpty()) {
                // Clearing through Glide cancels any load still bound to this recycled view, so an
                // earlier item's image cannot arrive after the placeholder is set.
                Glide.with(binding.ivCompetitionImage).clear(binding.ivCompetitionImage)
                binding.ivCompetitionImage.setImageResource(R.drawable.ic_placeholder_upcoming_competition)
            }
            // A goal shows the objective line; a null goal hides it with GONE, so it takes no
            // space in the row.
            return item.competitionGoal?.let {
                binding.tvObjective.visibility = View.VISIBLE
                binding.tvObjective.text =
                        spannable { SpannableString(it) }
            } ?: run {
                binding.tvObjective.visibility = View.GONE
                null
            }
        }
    }
}
