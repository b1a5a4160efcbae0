/*
 * Shows a list of strings as single-choice radio rows that can be narrowed by a text query.
 * filterResult holds the rows on screen. AppFilter builds a case-insensitive substring match
 * against the full make list and, in publishResults, swaps that match into filterResult. Selection
 * is kept as an index into filterResult. publishResults maps it back by name, so a checked entry
 * stays checked after filtering whenever it is still present.
 */
package com.lorrorel.provider.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ItemMakeModelBinding
import java.util.Locale

class ModelAdapter(
    private val make: ArrayList<String>,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<ModelAdapter.MakeViewHolder>(), Filterable {

    /**
     * Created on the first getFilter call and reused for every later query.
     */
    private var filter: AppFilter? = null
    /**
     * Starts with every entry of make. Item count and binding read only this list.
     */
    var filterResult = arrayListOf<String>()
    /**
     * Index into filterResult of the checked row. A value of -1 means no row is checked.
     */
    private var selectedReason = -1

    init {
        filterResult.addAll(make)
    }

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
        return MakeViewHolder(
            ItemMakeModelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class MakeViewHolder(val binding: ItemMakeModelBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind(position: Int) = with(itemView) {
            binding.rbName.text = filterResult[position]
            binding.rbName.isChecked = selectedReason == absoluteAdapterPosition
            // A tap reports the chosen string, stores this row as selected and rebinds all rows,
            // so the row checked before is cleared.
            binding.rbName.setOnClickListener {
                this@ModelAdapter.onClick(filterResult[position])
                selectedReason = absoluteAdapterPosition
                notifyDataSetChanged()
            }
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.llCity -> {
                    this@ModelAdapter.onClick(filterResult[absoluteAdapterPosition])
                }
            }
        }
    }

    inner class AppFilter : Filter() {

        override fun performFiltering(chars: CharSequence): FilterResults {
            val charString = chars.toString()
            val filterResults = FilterResults()

            // An empty query returns the whole make list, so filterResult then refers to make
            // itself.
            if (charString.isNotEmpty()) {
                val filtered = ArrayList<String>()
                make.forEach {
                    // Both sides are upper-cased, so the query "ca" matches "Scala" and "CADDY".
                    if (it.uppercase(Locale.getDefault())
                            .contains(charString.uppercase(Locale.getDefault()))
                    ) {
                        filtered.add(it)
                    }
                }
                filterResults.apply {
                    count = filtered.size
                    values = filtered
                }
            } else {
                synchronized(this) {
                    filterResults.apply {
                        values = make
                        count = make.size
                    }
                }
            }

            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // The name is read before the swap because the old index would point at a different
            // row in the new list. If "Civic" was at 3 and the query "ci" leaves it first,
            // selectedReason becomes 0. If the name is gone, indexOf gives -1.
            val selectedName = filterResult.getOrNull(selectedReason)
            filterResult = results.values as ArrayList<String>
            selectedReason = if (selectedName == null) -1 else filterResult.indexOf(selectedName)
            notifyDataSetChanged()
        }
    }
}
