/*
 * Displays country codes in a RecyclerView, narrows them by a case-insensitive name search, and
 * reports taps through the onClick callback. The constructor's items list is the full source and
 * is never changed here. filteredItems is the list actually shown: it starts with every item and
 * is replaced wholesale each time CountryFilter publishes results. Binding, item count and click
 * lookup all read filteredItems, so they always match the last filter run.
 */
package adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.country.CountryCode
import app.ui.binding.ItemPaymentCountryBinding
import app.util.loadImageWithTransform
import com.bumptech.glide.load.resource.bitmap.y_2
import com.lorrorel.provider.R
import com.lorrorel.provider.R.id as ViewIds
import java.util.Locale

class CountryAdapter(
    private val items: ArrayList<CountryCode>,
    private val onClick: (countryCode: CountryCode) -> Unit
) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>(), Filterable {

    /**
     * Positions from RecyclerView index into this list, not into items.
     */
    private val filteredItems = arrayListOf<CountryCode>()
    /**
     * A single filter instance is returned by every getFilter call.
     */
    private val countryFilter = CountryFilter()

    init {
        // Starting with a copy of every item means all countries show before any search is made.
        filteredItems.addAll(items)
    }

    inner class CountryViewHolder(private val binding: ItemPaymentCountryBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        private val container = binding.rlPaymentCountry
        private val flagImage = binding.ivCountryFlag
        private val selectedIcon = binding.ivSelected
        private val nameText = binding.tvCountryName
        init {
            // The listener is attached once per holder, and the item is looked up only when a tap
            // happens, so a recycled holder reports the item it currently shows.
            container.setOnClickListener(this)
        }

        fun bindItem(item: CountryCode) {
            // The flag path from the item is appended to a fixed base address, and the ellipse
            // drawable is the placeholder.
            loadImageWithTransform(
                flagImage,
                "https://app.lorrorel.co/" + item.flagUrl,
                R.drawable.ellipse,
                y_2(10),
            )
            nameText.text = item.countryName
            // Both branches set the icon and background, because a recycled row keeps whatever the
            // previous item left on it.
            if (item.isSelected) {
                selectedIcon.visibility = View.VISIBLE
                container.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.granny_apple))
            } else {
                selectedIcon.visibility = View.GONE
                container.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
            }
        }
        override fun onClick(v: View?) {
            when (v?.id) {
                ViewIds.rlPaymentCountry -> {
                    // getOrNull turns NO_POSITION (-1), or a position past the end after the list
                    // shrank, into null, so such a tap is ignored.
                    val item = filteredItems.getOrNull(absoluteAdapterPosition) ?: return
                    onClick(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val binding =
            ItemPaymentCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.bindItem(filteredItems[position])
    }

    override fun getFilter(): Filter {
        return countryFilter
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    private inner class CountryFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A new list is built here; publishResults copies it into the shown list and
            // refreshes.
            val newItems = arrayListOf<CountryCode>()
            val filterString = constraint.toString()
            val results: FilterResults = FilterResults()
            // An empty query copies all items; publishResults reads only values, so count is not
            // needed here.
            if (TextUtils.isEmpty(filterString)) {
                newItems.addAll(items)
                results.values = newItems
            } else {
                // Both sides are upper-cased with the default locale and matched as a substring,
                // so "ger" matches both "Germany" and "Algeria". Items whose countryName is null
                // never match.
                for (item in items) {
                    if (item.countryName?.uppercase(Locale.getDefault())
                            ?.contains(filterString.uppercase(Locale.getDefault())) == true
                    ) {
                        newItems.add(item)
                    }
                }
                // Results carry the new list; publishResults reads values from them.
                results.apply {
                    count = newItems.size
                    values = newItems
                }
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            (results?.values as? List<*>)?.filterIsInstance<CountryCode>()?.let {
                filteredItems.clear()
                filteredItems.addAll(it)
            }
            // The whole list is refreshed, since the new subset can differ at any position.
            notifyDataSetChanged()
        }
    }
}
