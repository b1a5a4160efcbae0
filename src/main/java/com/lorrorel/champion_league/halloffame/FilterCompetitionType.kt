/*
 * Renders CompetitionTypeFilter items as tappable filter chips labelled with filterName, styled
 * from each item's isSelected flag in the same way as the city chips. A tap flips the flag on the
 * item in the caller's list, stores the tapped position and passes the item to onclick. This
 * adapter does not refresh itself after a tap. The tapped chip keeps its old style until its row
 * is bound again, for example when the onclick handler notifies the adapter.
 */
package com.lorrorel.champion_league.halloffame

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.champion_league.databinding.ItemFilterBinding
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.CompetitionTypeFilter
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.utils.FontCache
import java.util.ArrayList

class FilterCompetitionType(val activity: BaseActivity, val itemList: ArrayList<CompetitionTypeFilter>, private val onclick: (CompetitionTypeFilter) -> Unit) : RecyclerView.Adapter<FilterCompetitionType.ViewHolder>() {


    /**
     * Position of the most recently tapped chip; it holds 0 until the first tap.
     */
    private var selectedPosition = 0
    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: FilterCompetitionType.ViewHolder, position: Int) {
        val item = itemList[position]
        // The position goes to bind so that the row's click listener can record it.
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterCompetitionType.ViewHolder {
        val binding = ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemFilterBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CompetitionTypeFilter, position: Int) {
            // A null flag fails this check, so such an item is drawn unselected.
            if (item.isSelected == true) {
                binding.tvEasyTag.setTextColor(ContextCompat.getColor(activity, R.color.color_app_green))
                binding.tvEasyTag.background = ContextCompat.getDrawable(activity, com.lorrorel.champion_league.R.drawable.bg_filter_tag)
                binding.tvEasyTag.typeface = FontCache.get(R.font.bold, activity)
            } else {
                binding.tvEasyTag.setTextColor(ContextCompat.getColor(itemView.context, com.lorrorel.champion_league.R.color.color_courier_black))
                binding.tvEasyTag.background = ContextCompat.getDrawable(activity, com.lorrorel.champion_league.R.drawable.bg_filter_tag_default)
                binding.tvEasyTag.typeface = FontCache.get(R.font.regular, activity)
            }
            binding.tvEasyTag.text = item.filterName

            binding.tvEasyTag.setOnClickListener {
                // A null isSelected counts as false. The flag flips before onclick runs, so the
                // callback sees the new value.
                item.isSelected = item.isSelected != true
                // This is the position captured when the row was last bound, not one read at tap
                // time.
                selectedPosition = position
                onclick.invoke(item)
            }
        }
    }


    // Intentionally does nothing.
    fun resetSelectedPosition(indexOf: Int) {
    }
}
