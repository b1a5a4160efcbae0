/*
 * Shows bonus content items as cards in a horizontal list and reports taps through the onClick
 * callback. Each card shows the icon, the name, the last level gain as a currency amount, a start
 * to end date range, the remaining time parsed from HTML, and a summary of level and condition
 * counts. The card width is chosen once, when the holder is created, from the size of the list.
 */
package com.lorrorel.bonus.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.lorrorel.bonus.R
import com.lorrorel.bonus.databinding.ItemHorizontalListHomeBinding
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.DateUtils
import com.lorrorel.core.utils.Utils

internal class HorizontalListHomeAdapter(
    private val appImageLoader: AppImageLoader,
    private val itemList: ArrayList<ContentItem>,
    private val onClick: (item: ContentItem) -> Unit,
) : RecyclerView.Adapter<HorizontalListHomeAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = itemList[position]
        holder.bind(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHorizontalListHomeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemHorizontalListHomeBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // With more than one item, each card is set to 75% of the screen width, for example
            // 1080 px gives 810 px. A single item keeps the width from its layout. The check uses
            // the list size at the time the holder is created.
            if (itemList.size > 1) {
                binding.flBonus.layoutParams.width = (Utils.getScreenWidth() * 0.75).toInt()
            }
        }
        fun bind(item: ContentItem) {
            binding.apply {

                // The placeholder drawable shows until the icon loads, and CenterInside fits the
                // image inside the view without cropping.
                appImageLoader.load(
                    ivBonus,
                    item.icon,
                    R.drawable.upcoming_bonus_list_placeholder,
                    CenterInside()
                )
                tvName.text = item.name
                tvLastLevelGain.text =
                    CurrencyUtils.getInstance().getAmount(item.currency, item.levelStats?.lastLevelGain)
                val formattedStartDate = DateUtils.getInstance().getDateFormatCampaign().format(item.startDate)
                val formattedEndDate = DateUtils.getInstance().getDateFormatCampaign().format(item.endDate)
                // Joins the text_from resource, the start date, the text_to resource and the end
                // date with single spaces.
                tvDuration.text = root.context.resources.getString(R.string.text_from) + " " + formattedStartDate + " " + root.context.resources.getString(
                    R.string.text_to) + " " + formattedEndDate
                // A null remaining time sets the text to null, which clears any text left from an
                // earlier bind.
                tvStartTime.text = item.displayRemainingTime?.let { Utils.fromHtml(it) }
                // A null total is treated as 0 when choosing the plural form, but the raw value,
                // which can be null, is passed as the format argument.
                val levels = root.resources.getQuantityString(
                    R.plurals.numberOfBonusLevel,
                    item.levelStats?.totalLevels ?: 0,
                    item.levelStats?.totalLevels
                )
                val conditions = root.resources.getQuantityString(
                    R.plurals.numberOfBonusCondition,
                    item.levelStats?.totalConditions ?: 0,
                    item.levelStats?.totalConditions ?: null
                )
                tvTarget.text = levels + " " + itemView.resources.getString(R.string.text_and) + " " + conditions
                // The listener is replaced on each bind, so a tap always reports the item now
                // shown.
                root.setOnClickListener {
                    onClick.invoke(item)
                }
            }
        }
    }
}
