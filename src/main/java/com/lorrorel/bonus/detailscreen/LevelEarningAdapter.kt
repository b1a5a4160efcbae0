/*
 * Shows a list of Objective entries in a RecyclerView, one ItemLevelEarnigBinding row per entry.
 * onCreateViewHolder inflates a row, and onBindViewHolder passes the row's position to
 * ViewHolder.bind, which reads that entry from the shared itemList and fills the earning, level
 * and goal views.
 */
package com.lorrorel.bonus.detailscreen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.bonus.databinding.ItemLevelEarnigBinding
import com.lorrorel.core.utils.Utils
import java.util.ArrayList

class LevelEarningAdapter(private val itemList: ArrayList<Objective>) :
    RecyclerView.Adapter<LevelEarningAdapter.ViewHolder>() {


    inner class ViewHolder(val binding: ItemLevelEarnigBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val item = itemList[position]
            binding.apply {
                // fromHtml runs only on non-null strings; a null amount or goal sets the text to
                // null, which a TextView shows as empty.
                tvEarning.text = item.incentiveAmount?.let { Utils.fromHtml(it) }
                tvLevel.text = item.level.toString()
                tvTask.text = item.goal?.let { Utils.fromHtml(it) }
                // The last level shows its icon instead of the level number and divider
                if (position == itemList.size - 1) {
                    ivLastLevel.visibility = View.VISIBLE
                    tvLevel.visibility = View.GONE
                    divider.visibility = View.GONE
                } else {
                    // Rows are recycled, so this branch resets all three views; with three
                    // objectives, rows 0 and 1 show the number and divider and row 2 shows the
                    // icon.
                    ivLastLevel.visibility = View.GONE
                    tvLevel.visibility = View.VISIBLE
                    divider.visibility = View.VISIBLE
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemLevelEarnigBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
