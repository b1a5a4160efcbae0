/*
 * Shows a list of city names in a RecyclerView and narrows it through the Filterable interface.
 * The constructor list stays the full source, and filterResult holds the rows on screen.
 * CityNameFilter replaces filterResult and refreshes the list when a search finds matches, and a
 * row click hands the shown name to onClick.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.provider.R
import app.ui.binding.CityNameItemBinding

class CityFilterAdapter(
    make: ArrayList<String>,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<CityFilterAdapter.CityViewHolder>(), Filterable {

    private val makes: ArrayList<String> = make
    /**
     * Rows to display. It starts as a copy of the full list in init and is replaced by
     * publishResults; binding and clicks both index into this list.
     */
    var filterResult: ArrayList<String>
    private var filter: Filter? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val binding = CityNameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Creates the filter on first use and returns that same instance afterwards.
     */
    override fun getFilter(): Filter {
        if (filter == null) {
            filter = CityNameFilter()
        }
        return filter!!
    }

    override fun getItemCount(): Int {
        return filterResult.size
    }

    inner class CityViewHolder(private val binding: CityNameItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.llCity.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
             when (view?.id) {
                // absoluteAdapterPosition reads the row's current position, so the name passed on
                // matches what the row shows now.
                R.id.llCity -> onClick(filterResult[absoluteAdapterPosition])
            }
        }

        fun bind(position: Int) {
            binding.itemCountryName.text = filterResult[position]
        }
    }

    private inner class CityNameFilter : Filter() {
        override fun performFiltering(chars: CharSequence): FilterResults {
            val charString = chars.toString()
            val result = FilterResults()
            if (charString.isNotEmpty()) {
                // Case-sensitive substring match: "Del" keeps "New Delhi", but "del" does not.
                val filteredList = makes.filter { it.contains(charString) }
                result.count = filteredList.size
                result.values = filteredList
            } else {
                synchronized(this) {
                    result.values = makes
                    result.count = makes.size
                }
            }
            return result
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // A search with no matches gives count 0, so the previous list stays on screen instead
            // of an empty one.
            if (results.count != 0) {
                filterResult = results.values as ArrayList<String>
                notifyDataSetChanged()
            }
        }
    }

    init {
        this.filterResult = ArrayList(makes)
    }
}
