/*
 * Shows each City in the given list as a tappable filter chip. Each bind styles the chip from the
 * item's isSelected flag: green text, a highlighted background and a bold font when true, the
 * default colour, background and regular font otherwise. A tap flips the flag on the City object
 * itself, passes that City to onclick and then rebinds every row, so the chip restyles at once.
 * More than one city can be selected at the same time.
 */
package com.lorrorel.champion_league.halloffame

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.champion_league.databinding.ItemFilterBinding
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.models.City
import com.lorrorel.core.utils.FontCache
import java.util.ArrayList

/**
 * itemList is kept by reference, so the selection flags flipped here live on the caller's own City
 * objects.
 */
class FilterCityAdapter(val activity: BaseActivity, private val itemList: ArrayList<City>, private val onclick: (City) -> Unit) : RecyclerView.Adapter<FilterCityAdapter.ViewHolder>() {

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: FilterCityAdapter.ViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterCityAdapter.ViewHolder {
        val binding = ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemFilterBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: City) {
            // Only true selects; both false and null take the default style, so a City whose flag
            // was never set starts unselected.
            if (item.isSelected == true) {
                binding.tvEasyTag.setTextColor(ContextCompat.getColor(activity, R.color.color_app_green))
                binding.tvEasyTag.background = ContextCompat.getDrawable(activity, com.lorrorel.champion_league.R.drawable.bg_filter_tag)
                binding.tvEasyTag.typeface = FontCache.get(R.font.bold, activity)

            } else {
                binding.tvEasyTag.setTextColor(ContextCompat.getColor(itemView.context, com.lorrorel.champion_league.R.color.color_courier_black))
                binding.tvEasyTag.background = ContextCompat.getDrawable(activity, com.lorrorel.champion_league.R.drawable.bg_filter_tag_default)
                binding.tvEasyTag.typeface = FontCache.get(R.font.regular, activity)

            }
            binding.tvEasyTag.text = item.cityname

            binding.tvEasyTag.setOnClickListener {
                // A null isSelected counts as false. The flag flips before onclick runs, so the
                // callback sees the new state.
                item.isSelected = item.isSelected != true
                onclick.invoke(item)
                // Rebinds every row, not just this one, because bind reads isSelected again each
                // time. Because it runs after onclick, it also shows any list changes the callback
                // made.
                notifyDataSetChanged()
            }
        }
    }

}
