/*
 * Shows a list of grouped competition items as rows. Each row gets a rank icon chosen by cupType,
 * a date or date range chosen by periodType, and the reward amount. Tapping a row passes its item
 * to the onClick callback. The adapter reads itemList directly for both row binding and row count.
 */
package com.lorrorel.champion_league.competition

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.champion_league.R
import com.lorrorel.champion_league.competition.melvoRiaGroupedCompetitionsResponse.GroupedCompetitionsContentItem
import com.lorrorel.champion_league.databinding.ItemGroupCompetitionDetailBinding
import com.lorrorel.core.utils.DateUtils

import java.util.ArrayList

/**
 * The list is kept as the same object that was passed in, so any later change to it must be
 * reported to the adapter before the next layout pass.
 */
class GroupCompetitionDetailAdapter(
    val itemList: ArrayList<GroupedCompetitionsContentItem>,
    val onClick: (GroupedCompetitionsContentItem) -> Unit
) :
    RecyclerView.Adapter<GroupCompetitionDetailAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: ItemGroupCompetitionDetailBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GroupedCompetitionsContentItem) = with(binding) {
            // The listener is replaced on every bind, so a recycled holder reports the item it
            // currently shows, not the item it showed before.
            root.setOnClickListener {
                onClick.invoke(item)
            }

            // Any other cupType, null included, sets no image, so ivRankImage keeps whatever it
            // last displayed.
            when (item.cupType) {
                "bronze" -> ivRankImage.setImageResource(R.drawable.ic_rank_three)
                "silver" -> ivRankImage.setImageResource(R.drawable.ic_rank_two)
                "gold" -> ivRankImage.setImageResource(R.drawable.ic_rank_one)
            }

            // Only the date text depends on periodType. Any other type clears tvCompetitionDate,
            // while the reward amount is always set.
            when (item.periodType) {
                "weekly", "monthly", "yearly" -> {
                    // The start and end dates go through the same dateFormatMonth formatter and
                    // are joined with " - ", so both ends of the range use one format.
                    tvCompetitionDate.text = "${
                        DateUtils.getInstance().dateFormatMonth.format(
                            item.comptetitionStartDate
                        )
                    } - ${
                        DateUtils.getInstance().dateFormatMonth.format(
                            item.comptetitionEndDate
                        )
                    }"
                    tvGainAmount.text = item.rewardAmount
                }
                "daily" -> {
                    // A daily competition shows only its start date, with no range.
                    tvCompetitionDate.text =
                        DateUtils.getInstance().dateFormatMonth.format(
                            item.comptetitionStartDate
                        )
                    tvGainAmount.text = item.rewardAmount
                }
                else ->{
                    tvCompetitionDate.text = ""
                    tvGainAmount.text = item.rewardAmount
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself; passing
        // parent still lets the layout parameters resolve.
        val binding = ItemGroupCompetitionDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes itemList directly, so the list must not shrink unless the adapter
        // is told.
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int = itemList.size
}
