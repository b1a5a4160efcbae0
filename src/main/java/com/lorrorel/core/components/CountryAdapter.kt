/*
 * Lists country codes in a RecyclerView and supports a case-insensitive search on the start of the
 * country name. The full list stays untouched and a separate shown list drives the item count and
 * binding. CountryFilter builds matches from the full list, and publishResults replaces the shown
 * list and redraws. Taps look up the country in the shown list by the holder's current position.
 */
package com.lorrorel.core.components

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.databinding.ItemCountryCodeBinding
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.models.CountryCode
import java.util.Locale

class CountryAdapter(
    private val countryList: ArrayList<CountryCode>,
    private val onSelect: (CountryCode) -> Unit,
) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>(), Filterable {
    /**
     * A copy, so filtering never changes countryList, and it starts with every country shown.
     */
    private val filterResult: ArrayList<CountryCode> = ArrayList(countryList)
    private val countryFilter = CountryFilter()

    override fun getFilter(): Filter = countryFilter

    override fun getItemCount(): Int = filterResult.size

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        filterResult[position].let(holder::bind)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val binding =
            ItemCountryCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryViewHolder(binding)
    }

    inner class CountryViewHolder(val binding: ItemCountryCodeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            with(binding) {
                // Set once per holder and resolved at click time, so getOrNull skips a tap whose
                // position is -1 or outside the current shown list.
                clMain.setOnSingleClickListener { filterResult.getOrNull(absoluteAdapterPosition)?.let(onSelect) }
            }
        }

        fun bind(countryCode: CountryCode) {
            binding.tvCountryName.text = countryCode.countryName
            binding.countryFlagView.updateCountryFlag(countryCode)
        }
    }

    inner class CountryFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val matches = ArrayList<CountryCode>()
            val searchQuery = constraint.toString()
            val results = FilterResults()
            // An empty query restores the whole list.
            if (searchQuery.isEmpty()) {
                matches.addAll(countryList)
            } else {
                for (country in countryList) {
                    // Both sides are uppercased, so "ger" matches "Germany" but not "Algeria", and
                    // a null name never matches.
                    if (country.countryName?.uppercase(Locale.getDefault())?.startsWith(searchQuery.uppercase(Locale.getDefault())) == true) {
                        matches.add(country)
                    }
                }
            }
            results.count = matches.size
            results.values = matches
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Copies the matches into the shown list here, on the main thread, then redraws.
            (results?.values as? ArrayList<*>)?.let {
                filterResult.clear()
                // filterIsInstance keeps only CountryCode entries from the untyped results.
                filterResult.addAll(it.filterIsInstance<CountryCode>())
            }
            // Redraws even when results are null, leaving the previous shown list.
            notifyDataSetChanged()
        }
    }
}
