/*
 * Lists the filters currently applied as removable chips showing each item's filterName. A tap on
 * a chip first hands the item to onClickRemove, then deletes it from the shared list and redraws
 * every row. Because of that order, the callback still finds the item in the list.
 */
package com.lorrorel.champion_league.halloffame

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.champion_league.databinding.ItemHallOfFameAppliedFilterBinding
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.HallOfFameContentItem
import java.util.ArrayList

class HallOfFameAppliedFilterSectionAdapter(
    private val itemList: ArrayList<HallOfFameContentItem>,
    private val onClickRemove: (item: HallOfFameContentItem) -> Unit
) :
    RecyclerView.Adapter<HallOfFameAppliedFilterSectionAdapter.ViewHolder>() {


    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: HallOfFameAppliedFilterSectionAdapter.ViewHolder, position: Int) {
        // Only the position is passed, and bind looks the item up in itemList itself.
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HallOfFameAppliedFilterSectionAdapter.ViewHolder {
        val binding =
            ItemHallOfFameAppliedFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemHallOfFameAppliedFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(position: Int) {
            val item = itemList[position]
            binding.tvEasyTag.text = item.filterName
            // The whole row takes the tap, not just the label.
            binding.root.setOnClickListener {
                onClickRemove.invoke(item)
                // ArrayList.remove drops the first element equal to item. If two equal entries
                // exist, the earlier one is removed.
                itemList.remove(item)
                // A full refresh is needed because the removal shifts every later row up by one,
                // and each row's listener captured its item at bind time.
                notifyDataSetChanged()
            }
        }
    }
}
