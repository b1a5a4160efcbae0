/*
 * Lists city names in a RecyclerView, narrows them with a case-insensitive name-prefix filter, and
 * reports the tapped city to onClick. filterResult is the list the holders read from. The filter
 * copies it when first requested and always searches that copy; on publish it swaps filterResult
 * for the matches and refreshes every row. Because the copy is taken once, later assignments to
 * filterResult do not change what the filter searches.
 */
package com.lorrorel.provider.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.models.City
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ItemCityNameCodeBinding
import java.util.Locale

class CityAdapter(var filterResult: ArrayList<City>, val onClick: (City) -> Unit) :
    RecyclerView.Adapter<CityAdapter.CityViewHolder>(),
    Filterable {
    /**
     * Created on the first getFilter call and reused after that, so its source list is fixed at
     * that moment.
     */
    private var filter: AppFilter? = null

    override fun getFilter(): Filter {
        if (filter == null) {
            filter = AppFilter(filterResult)
        }
        return filter!!
    }


    override fun getItemCount(): Int = filterResult.size

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        holder.bindView(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val binding = ItemCityNameCodeBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return CityViewHolder(binding)
    }
    inner class AppFilter(objects: ArrayList<City>) :
        Filter() {
        val sourceObjects: ArrayList<City>

        init {
            sourceObjects = ArrayList()
            synchronized(this) {
                sourceObjects.addAll(objects)
            }
        }

        /**
         * Example: the input "sa" becomes "SA"; "San Jose" uppercases to "SAN JOSE" and is kept,
         * while "Austin" is dropped. A city with a null name never matches. An empty input returns
         * the whole source list itself rather than a copy.
         */
        override fun performFiltering(chars: CharSequence): FilterResults {
            var chars = chars
            chars = chars.toString()
            val result = FilterResults()
            if (chars.isNotEmpty()) {
                val filteredSuggestions: ArrayList<City> = ArrayList()
                for (mCustomer in sourceObjects) {
                    if (mCustomer.cityname?.uppercase(Locale.getDefault())
                            ?.startsWith(chars.uppercase(Locale.getDefault())) == true
                    ) filteredSuggestions.add(mCustomer)
                }
                result.values = filteredSuggestions
                result.count = filteredSuggestions.size
            } else {
                synchronized(this) {
                    result.values = sourceObjects
                    result.count = sourceObjects.size
                }
            }
            return result
        }

        override fun publishResults(
            constraint: CharSequence,
            results: FilterResults
        ) {
            // A zero count is ignored, so a query that matches nothing leaves the rows already
            // shown in place instead of showing an empty list.
            if (results.count != 0) {
                filterResult = results.values as ArrayList<City>
                notifyDataSetChanged()
            }
        }

    }

    inner class CityViewHolder(val binding: ItemCityNameCodeBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        val tvCityName: TextView = binding.tvItemCountryName

        init {
            binding.llCity.setOnClickListener(this)
        }

        fun bindView(position: Int) {
            tvCityName.text=filterResult[position].cityname
        }
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.llCity -> {
                    // NO_POSITION means the holder is not bound to a current item, so the click is
                    // dropped; otherwise the city is read from the list shown now.
                    val position = absoluteAdapterPosition
                    if (position != RecyclerView.NO_POSITION) onClick.invoke(filterResult[position])
                }
            }
        }
    }
}
