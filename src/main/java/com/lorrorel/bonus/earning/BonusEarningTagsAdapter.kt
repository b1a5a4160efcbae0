/*
 * Shows one tag per period in stats, giving the selected tag its own background and a label chosen
 * from the period key. Tapping a tag's text clears every flag, marks the tapped item and then
 * passes that item to onClick. The rows show the new flags only when they are bound again. The
 * activity supplies both the drawables and the strings.
 */
package com.lorrorel.bonus.earning

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.bonus.R
import com.lorrorel.bonus.databinding.ItemBonusFilterTagBinding

/**
 * Selection flags are written into the Stats objects of the list that was passed in, so anyone
 * holding that same list sees them.
 */
class BonusEarningTagsAdapter(
    val activity: BonusEarningsActivity,
    private val stats: ArrayList<Stats>,
    private val onClick: (Stats) -> Unit
) : RecyclerView.Adapter<BonusEarningTagsAdapter.TagViewHolder>() {

    override fun getItemCount(): Int = stats.size

    /**
     * Sets isSelected to false on every stat, and sets it to true on item when any stat has the
     * same period. Example: with a list of today and yesterday and item yesterday, every other
     * entry ends false and item ends true, whether or not it is the same object as a list entry.
     */
    fun updaSelection(item: Stats) {
        for (stat in stats) {
            stat.isSelected = false
            if (stat.period.equals(item.period))
                item.isSelected = true
        }
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bind(stats[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val binding = ItemBonusFilterTagBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return TagViewHolder(binding)
    }

    inner class TagViewHolder(val binding: ItemBonusFilterTagBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Stats, position: Int) {
            // isSelected is compared with true, so a null flag draws as unselected.
            if (item.isSelected == true) {
                binding.clMain.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.bg_bonus_filter_tag
                )
            } else {
                binding.clMain.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.bg_bonus_filter_tag_unselected
                )
            }
            // Only these five keys set a label; any other period leaves the text of tvEasyTag as
            // it was.
            when (item.period) {
                "today" -> {
                    binding.tvEasyTag.text = activity.resources.getString(R.string.bonus_text_today)
                }
                "yesterday" -> {
                    binding.tvEasyTag.text = activity.resources.getString(R.string.bonus_text_yesterday)
                }
                "this_week" -> {
                    binding.tvEasyTag.text = activity.resources.getString(R.string.bonus_text_this_week)
                }
                "this_month" -> {
                    binding.tvEasyTag.text = activity.resources.getString(R.string.bonus_text_this_month)
                }
                "this_year" -> {
                    binding.tvEasyTag.text = activity.resources.getString(R.string.bonus_text_this_year)
                }
            }
            // The listener is on the text view, not on clMain, so a tap must land on the text to
            // select a tag.
            binding.tvEasyTag.setOnClickListener { view ->
                updaSelection(item)
                onClick.invoke(item)
            }
        }
    }
}
