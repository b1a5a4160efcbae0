/*
 * Shows makes as a single-choice radio list that a text filter can narrow. makeList holds the full
 * set and is not changed here, while filterResult holds the rows on screen and starts as a copy of
 * makeList. The filter matches names in the background and, when it publishes, replaces
 * filterResult and moves selectedReason so the chosen make stays checked at its new position. A
 * radio tap sends the Make to onClick and redraws every row, so only one stays checked.
 */
package com.lorrorel.provider.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.provider.databinding.ItemMakeModelBinding
import com.lorrorel.provider.models.Make
import java.util.Locale

internal class MakeAdapter(
    private val makeList: ArrayList<Make>,
    private val onClick: (makeCode: Make) -> Unit
) : RecyclerView.Adapter<MakeAdapter.MakeViewHolder>(), Filterable {

    private var filter: AppFilter? = null
    /**
     * -1 means no selection. Otherwise it is a position in filterResult, and republishing results
     * moves it to the same make's new position, or -1 if that make is not shown.
     */
    var selectedReason: Int = -1
    var filterResult: ArrayList<Make> = arrayListOf()

    init {
        filterResult.addAll(makeList)
    }

    /**
     * One filter is created on first use and reused for all later calls.
     */
    override fun getFilter(): Filter {
        if (filter == null) {
            filter = AppFilter()
        }
        return filter!!
    }

    override fun getItemCount(): Int = filterResult.size

    override fun onBindViewHolder(holder: MakeViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MakeViewHolder {
        val binding = ItemMakeModelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MakeViewHolder(binding = binding)
    }

    inner class MakeViewHolder(val binding: ItemMakeModelBinding) : RecyclerView.ViewHolder(binding.root) {

        val tvCityName: RadioButton = binding.rbName

        fun bind(position: Int) {
            val makeName = filterResult[position].makeName
            tvCityName.text = makeName
            // Comparing every row with selectedReason on each rebind is what clears the previously
            // checked button.
            binding.rbName.isChecked = selectedReason == absoluteAdapterPosition
            binding.rbName.setOnClickListener {
                // The click reports the Make at the bound position, marks the holder's current
                // position as selected, and then rebinds all rows so the old choice clears.
                onClick(filterResult[position])
                selectedReason = absoluteAdapterPosition
                notifyDataSetChanged()
            }
        }
    }

    inner class AppFilter : Filter() {
        override fun performFiltering(chars: CharSequence): FilterResults {
            val filterString = chars.toString()
            val results = FilterResults()
            if (filterString.isNotEmpty()) {
                val filterList = arrayListOf<Make>()
                for (code in makeList) {
                    // Both sides are uppercased with the default locale for a substring match, so
                    // "for" matches "Ford", and makes with a null name never match.
                    if (code.makeName?.uppercase(Locale.getDefault())
                            ?.contains(filterString.uppercase(Locale.getDefault())) == true
                    ) {
                        filterList.add(code)
                    }
                }
                results.count = filterList.size
                results.values = filterList
            } else {
                synchronized(this) {
                    // An empty constraint passes makeList itself rather than a copy, so
                    // filterResult then refers to the full list.
                    results.values = makeList
                    results.count = makeList.size
                }
            }
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // The selected Make is read before the list is swapped and then found again by
            // equality: a selected Ford with the filter "fo" giving [Ford] moves selectedReason to
            // 0, and a result without Ford sets it to -1.
            val selected = filterResult.getOrNull(selectedReason)
            filterResult = results.values as ArrayList<Make>
            selectedReason = if (selected == null) -1 else filterResult.indexOf(selected)
            notifyDataSetChanged()
        }
    }
}
