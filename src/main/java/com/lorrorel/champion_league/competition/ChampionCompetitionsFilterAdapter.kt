/*
 * Shows competition filter tags from a list the caller owns, drawing each tag's background from
 * its isSelected flag and giving the first row a larger margin than the rest. A tap flips the flag
 * on the shared filter object itself, passes that filter to onClickItem and then redraws every
 * row. The caller therefore sees the new state both through the callback and in its own list.
 */
package com.lorrorel.champion_league.competition

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.champion_league.databinding.ItemCompetitionsListFilterBinding
import com.lorrorel.champion_league.models.CompetitionFilter
import com.lorrorel.core.R
import com.lorrorel.core.extensions.setMargins

import java.util.ArrayList

class ChampionCompetitionsFilterAdapter(private val itemList: ArrayList<CompetitionFilter>,
                                        private val onClickItem: (CompetitionFilter) -> Unit)
    : RecyclerView.Adapter<ChampionCompetitionsFilterAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemCompetitionsListFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.run {
                // The margin is set only while the holder has an adapter position, and the passed
                // position decides the size. getDimension gives pixels as a float and toInt drops
                // the fraction, so 16.8 becomes 16.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    if (position == 0) {
                        clMain.setMargins(root.context.resources.getDimension(R.dimen._16sdp).toInt())
                    } else {
                        clMain.setMargins(root.context.resources.getDimension(R.dimen._8sdp).toInt())
                    }
                }
            }

            val item = itemList[position]
            binding.tvEasyTag.text = item.filterName
            // isSelected is nullable. Null is drawn as unselected here, and a tap selects it.
            if (item.isSelected == true) {
                binding.clMain.background =
                    ContextCompat.getDrawable(binding.root.context, com.lorrorel.champion_league.R.drawable.bg_filter_tag)
            } else {
                binding.clMain.background =
                    ContextCompat.getDrawable(binding.root.context, com.lorrorel.champion_league.R.drawable.bg_filter_tag_1dp)
            }

            binding.root.setOnClickListener {
                // True becomes false and anything else becomes true.
                item.isSelected = item.isSelected != true
                onClickItem.invoke(item)
                // Every row is rebound because the flag changed in place and the adapter is never
                // told which index changed.
                notifyDataSetChanged()
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCompetitionsListFilterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(position)

    override fun getItemCount(): Int = itemList.size

}
