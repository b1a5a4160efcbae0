/*
 * Shows cities in a RecyclerView and narrows them by a case-insensitive substring search. Rows
 * always render whatever list filterResult currently holds. The filter copies the cities present
 * when getFilter is first called, matches against that copy, then swaps filterResult and redraws.
 * A tap looks up the city at the holder's current position in filterResult and passes it to
 * onClick.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import city.City
import com.lorrorel.provider.R
import app.ui.binding.CityNameItemBinding
import java.util.Locale

class CityAdapter(
    filterResult: ArrayList<City>,
    private val onClick: (city: City) -> Unit
) : RecyclerView.Adapter<CityAdapter.CityViewHolder>(), Filterable {

    /**
     * Replaced by publishResults. Holders read it at bind and click time, so both see the list
     * that is currently shown.
     */
    var filterResult: ArrayList<City> = filterResult
    /**
     * Created once in getFilter and reused, so the search source is fixed on first use.
     */
    private var filter: Filter? = null

    inner class CityViewHolder(private val binding: CityNameItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        private val nameView = binding.tvItemCountryName
        private val container = binding.llCity

        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.llCity -> {
                    // absoluteAdapterPosition is read at tap time, so a tap made after the list
                    // was swapped still resolves to the city now shown in that row.
                    onClick.invoke(filterResult[absoluteAdapterPosition])
                }
            }
        }

        init {
            container.setOnClickListener(this)
        }

        fun bind(position: Int) {
            nameView.text = filterResult[position].name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        return CityViewHolder(
            CityNameItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return filterResult.size
    }

    private inner class CityFilter(objects: ArrayList<City>) : Filter() {
        /**
         * Holds its own copy, so replacing filterResult with a narrower list never shrinks what
         * later searches can match.
         */
        private val allCities: ArrayList<City> = ArrayList()

        init {
            synchronized(this) {
                allCities.addAll(objects)
            }
        }

        override fun performFiltering(chars: CharSequence): FilterResults {
            val prefix = chars.toString()
            val results = FilterResults()
            if (prefix.isNotEmpty()) {
                val matched = ArrayList<City>()
                for (city in allCities) {
                    // Both sides are uppercased in the default locale, so "par" matches "Paris". A
                    // city with a null name never matches.
                    if (city.name?.uppercase(Locale.getDefault())
                            ?.contains(prefix.uppercase(Locale.getDefault())) == true
                    ) {
                        matched.add(city)
                    }
                }
                results.count = matched.size
                results.values = matched
            } else {
                // An empty query returns the whole copy, which restores the full list.
                synchronized(this) {
                    results.values = allCities
                    results.count = allCities.size
                }
            }
            return results
        }

        override fun publishResults(
            constraint: CharSequence,
            results: FilterResults,
        ) {
            // When nothing matches, filterResult is left as it was, so the last non-empty list
            // stays on screen.
            if (results.count != 0) {
                filterResult = results.values as ArrayList<City>
                notifyDataSetChanged()
            }
        }
    }

    override fun getFilter(): Filter {
        if (filter == null) {
            filter = CityFilter(filterResult)
        }
        return filter!!
    }
}
