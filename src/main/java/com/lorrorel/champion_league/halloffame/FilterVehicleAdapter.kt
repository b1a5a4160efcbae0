/*
 * Shows CityTypesItem entries as toggleable filter chips labelled with servicename. Each chip is
 * styled from the item's isSelected flag: green, highlighted and bold when true, the default look
 * otherwise. This adapter takes no click callback. A tap only flips the flag on the item in the
 * caller's list and rebinds every row. The current selection can therefore only be read back from
 * the items in that list.
 */
package com.lorrorel.champion_league.halloffame

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.champion_league.databinding.ItemFilterBinding
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.CityTypesItem
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.utils.FontCache
import java.util.ArrayList

/**
 * itemList is the caller's list object itself, so the selection state kept on its items is shared
 * with the caller.
 */
class FilterVehicleAdapter(val activity: BaseActivity, private val itemList: ArrayList<CityTypesItem>) : RecyclerView.Adapter<FilterVehicleAdapter.ViewHolder>() {


    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: FilterVehicleAdapter.ViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterVehicleAdapter.ViewHolder {
        val binding = ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemFilterBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CityTypesItem) {
            // Both false and null fall through to the default style.
            if (item.isSelected == true) {
                binding.tvEasyTag.setTextColor(ContextCompat.getColor(activity, R.color.color_app_green))
                binding.tvEasyTag.background = ContextCompat.getDrawable(activity, com.lorrorel.champion_league.R.drawable.bg_filter_tag)

                binding.tvEasyTag.typeface = FontCache.get(R.font.bold, activity)
            } else {
                binding.tvEasyTag.setTextColor(ContextCompat.getColor(itemView.context, com.lorrorel.champion_league.R.color.color_courier_black))
                binding.tvEasyTag.background = ContextCompat.getDrawable(activity, com.lorrorel.champion_league.R.drawable.bg_filter_tag_default)
                binding.tvEasyTag.typeface = FontCache.get(R.font.regular, activity)
            }
            // The label is set after either branch, so styling and text are refreshed together on
            // every bind.
            binding.tvEasyTag.text = item.servicename

            binding.tvEasyTag.setOnClickListener {
                // A null isSelected counts as unselected. The shared item is flipped in place,
                // then every chip is rebound to restyle it.
                item.isSelected = item.isSelected != true
                notifyDataSetChanged()
            }

        }
    }
}
