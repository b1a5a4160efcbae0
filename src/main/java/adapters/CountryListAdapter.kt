/*
 * Shows a searchable list of country phone codes and reports the tapped country through the
 * onClick callback. The adapter keeps two lists: countryList holds every country, and filterResult
 * holds the rows on screen, which start as a full copy. Every row position refers to filterResult.
 * CountryFilter computes matches in performFiltering, and publishResults then swaps them into
 * filterResult and redraws the list.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.country.CountryCode
import app.ui.binding.CountryCodeItemBinding
import com.bumptech.glide.Glide
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R
import java.util.Locale

class CountryListAdapter(
    private val context: BaseActivity,
    private val countryList: ArrayList<CountryCode>,
    private val onClick: (CountryCode) -> Unit
) : RecyclerView.Adapter<CountryListAdapter.CountryHolder>(), Filterable {

    /**
     * The rows on screen; getItemCount, bind and onClick all index this list, and each
     * publishResults call replaces its contents.
     */
    private val filterResult = ArrayList<CountryCode>()
    private val filter = CountryFilter()

    init {
        // Without this initial copy the list would show no rows until the first filter pass
        // published results.
        filterResult.addAll(countryList)
    }

    inner class CountryHolder(private val binding: CountryCodeItemBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        init {
            binding.container.setOnClickListener(this)
        }

        /**
         * Reads from filterResult so positions match the filtered view; the flag image is loaded
         * from flagUrl appended to a fixed base address.
         */
        fun bind(position: Int) {
            binding.codeText.text = filterResult[position].countryPhoneCode
            binding.nameText.text = filterResult[position].countryName
            Glide.with(context).load("https://app.example/" + filterResult[position].flagUrl)
                .into(binding.flagImage)
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                binding.container.id -> {
                    // getOrNull drops the click when the position is NO_POSITION (-1) or no longer
                    // inside a list that shrank after filtering.
                    filterResult.getOrNull(this@CountryHolder.absoluteAdapterPosition)?.let(this@CountryListAdapter.onClick)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryHolder {
        val binding = CountryCodeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryHolder(binding)
    }

    override fun onBindViewHolder(holder: CountryHolder, position: Int) {
        holder.bind(position)
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItemCount(): Int {
        return filterResult.size
    }

    private inner class CountryFilter : Filter() {
        /**
         * An empty query restores the whole list. Otherwise both sides are upper-cased in the
         * default locale and compared as a substring match, so "fra" matches "France". A country
         * with a null name is left out of any non-empty search.
         */
        override fun performFiltering(chars: CharSequence): FilterResults {
            val matches = ArrayList<CountryCode>()
            val searchString = chars.toString()
            val results = FilterResults()

            if (searchString.isEmpty()) {
                matches.addAll(countryList)
            } else {
                for (country in countryList) {
                    country.countryName?.let {
                        if (it.toUpperCase(Locale.getDefault()).contains(
                                searchString.toUpperCase(Locale.getDefault())
                            )
                        ) {
                            matches.add(country)
                        }
                    }
                }
            }
            // publishResults copies these values into filterResult on the main thread.
            results.count = matches.size
            results.values = matches
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            filterResult.clear()
            // The cast works because performFiltering always stores an ArrayList<CountryCode> in
            // values.
            filterResult.addAll(results.values as ArrayList<CountryCode>)
            notifyDataSetChanged()
        }
    }
}
