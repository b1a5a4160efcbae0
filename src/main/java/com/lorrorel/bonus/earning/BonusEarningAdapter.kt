/*
 * Shows a list of EarningDetail rows, each with an amount and a label. The row whose index equals
 * currentLevel is styled with darker colors and an extra-bold font, while every other row stays
 * grey and bold.
 */
package com.lorrorel.bonus.earning

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.bonus.databinding.ItemEarnigsBinding
import com.lorrorel.core.R
import com.lorrorel.core.utils.FontCache
import java.util.ArrayList

class BonusEarningAdapter(
    val activity: BonusEarningsActivity,
    private val itemList: ArrayList<EarningDetail>
) : RecyclerView.Adapter<BonusEarningAdapter.ViewHolder>() {
    /**
     * Index of the highlighted row. With the default 0 the first row is highlighted, and a value
     * outside 0 until itemCount highlights none. Changing it does not restyle rows that are
     * already bound.
     */
    var currentLevel:Int = 0

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //This is where you inflate the layout (Giving a look to our rows)
        val binding = ItemEarnigsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val binding: ItemEarnigsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val detail = itemList[position]
            // Grey defaults are applied first on every bind because ViewHolders are recycled;
            // without this reset, a reused holder that once showed the highlighted row would keep
            // the dark style.
            binding.tvEarning.setTextColor(Color.parseColor("#BEBEBE"))
            binding.tvLabel.setTextColor(Color.parseColor("#CDCDCD"))
            binding.tvEarning.typeface = FontCache.get(R.font.bold, activity)
            if (currentLevel == position){
                binding.tvEarning.setTextColor(Color.parseColor("#1A1A1A"))
                binding.tvEarning.typeface = FontCache.get(R.font.extra_bold, activity)
                binding.tvLabel.setTextColor(Color.parseColor("#616161"))

            }
            binding.tvEarning.text = detail.amount
            binding.tvLabel.text = detail.label

        }
    }
}
