/*
 * Shows a list of Make entries by their makeName in a RecyclerView and narrows it with a prefix
 * search. makeList holds every entry and is never changed here, while filterResult is the list the
 * rows actually read, starting as a copy of makeList. CityFilter builds a new list from makeList
 * for each query, and publishing it swaps filterResult and redraws all rows. Tapping a row passes
 * the Make at that position in filterResult to onClick.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.model2.Make
import app.ui.binding.CityNameItemBinding
import com.jalnoria.eber.driver.components.MyFontTextView
import com.lorrorel.provider.R
import java.util.Locale

class CityListAdapter(
    private val makeList: ArrayList<Make>, private val onClick: (make: Make) -> Unit
) : RecyclerView.Adapter<CityListAdapter.CityViewHolder>(), Filterable {
    /**
     * getItemCount, bind and the click handler all read whatever list this points to at the time,
     * so rows and clicks always follow the last published result.
     */
    var filterResult: ArrayList<Make> = arrayListOf()
    private var filter: Filter? = null

    init {
        filterResult.addAll(makeList)
    }

    override fun getItemCount() = filterResult.size
    override fun onBindViewHolder(holder: CityViewHolder, position: Int) =
        holder.bind(position = position)

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ) = CityViewHolder(
        itemViewBinding = CityNameItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )


    inner class CityViewHolder(private val itemViewBinding: CityNameItemBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root), View.OnClickListener {
        private val countryNameView: MyFontTextView = itemViewBinding.tvItemCountryName
        private val cityLayout: LinearLayout = itemViewBinding.llCity

        init {
            cityLayout.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.llCity -> {
                    // absoluteAdapterPosition can be NO_POSITION while a row is being removed or
                    // before layout, so the guard keeps filterResult from being indexed with -1.
                    val position = absoluteAdapterPosition
                    if (position != RecyclerView.NO_POSITION) onClick(filterResult[position])
                }

                else -> {

                }
            }
        }

        fun bind(position: Int) {
            val city = filterResult[position]
            countryNameView.text = city.makeName

        }

    }

    /**
     * CityFilter is created on the first call and reused afterwards, so every query goes through
     * one instance.
     */
    override fun getFilter(): Filter {
        if (filter == null) {
            filter = CityFilter()
        }
        return filter!!

    }

    private inner class CityFilter : Filter() {
        override fun performFiltering(chars: CharSequence): FilterResults {
            val charString: String = chars.toString()
            val filterResults = FilterResults()
            // Matching is a case-insensitive prefix test in the default locale: query "ber" keeps
            // "Berlin" but not "Oberhausen", and entries with a null makeName never match.
            if (charString.isNotEmpty()) {
                val tempList = makeList.filter { make: Make ->
                    make.makeName?.uppercase(Locale.getDefault())?.startsWith(
                        charString.uppercase(
                            Locale.getDefault()
                        )
                    ) == true
                }
                filterResults.count = tempList.size
                filterResults.values = tempList
            } else {
                // An empty query hands back makeList itself, not a copy.
                synchronized(this) {
                    filterResults.values = makeList
                    filterResults.count = makeList.size
                }
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // A result with count zero is not published, so filterResult and the rows keep their
            // previous contents.
            if (results.count != 0) {
                filterResult = results.values as ArrayList<Make>
                notifyDataSetChanged()
            }
        }
    }

}
