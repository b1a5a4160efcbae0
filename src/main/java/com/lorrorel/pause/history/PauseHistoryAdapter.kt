/*
 * Lists a driver's past leave requests in a RecyclerView and narrows them by status group through
 * an Android Filter. pauseList holds every request, while filterResult holds the rows actually
 * shown, and the item count and every bind read filterResult only. Calling getFilter().filter(key)
 * runs performFiltering off the main thread over pauseList, then publishResults swaps in the new
 * list and redraws. Tapping a row hands its PauseRequest to the onClick callback.
 */
package com.lorrorel.pause.history

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.utils.DateUtils
import com.lorrorel.pause.DayUtils
import com.lorrorel.pause.R
import com.lorrorel.pause.databinding.ItemPauseHistoryBinding
import com.lorrorel.pause.home.PauseRequest

class PauseHistoryAdapter(
    var pauseList: ArrayList<PauseRequest>,
    private val appImageLoader: AppImageLoader, private val onClick: (PauseRequest) -> Unit
) : RecyclerView.Adapter<PauseHistoryAdapter.PauseViewHolder>(), Filterable {

    /**
     * Starts as a copy of pauseList, so later changes to pauseList show up only after a filter
     * pass rebuilds this list.
     */
    var filterResult: ArrayList<PauseRequest> = arrayListOf<PauseRequest>().apply { addAll(pauseList) }
    @Suppress("SpellCheckingInspection")
    private var filterApplied: AppFilter? = null


    inner class PauseViewHolder(val binding: ItemPauseHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once per holder from the layout's own colors, so a recycled row that showed a
         * terminated request can get back its normal day color.
         */
        private val defaultDaysColors = binding.tvDays.textColors

        fun bindData(position: Int) {
            val pause = filterResult[position]

            binding.tvTitle.text = pause.providerPause?.name
            appImageLoader.load(
                view = binding.ivPauseTypeHistory,
                relativeImageUrl = pause.icon,
                placeHolder = R.drawable.ic_hollydays,
                transformations = RoundedCorners(20)
            )
            binding.tvDays.text = DayUtils.getInstance().getNumberOfDays(
                pause.numberOfDays, binding.root.context
            )
            // Every status other than terminated resets the color; without that reset, recycled
            // views would keep the terminated color.
            if (pause.status == "terminated") {
                binding.tvDays.setTextColor(Color.parseColor("#6C6C6C"))
            } else {
                binding.tvDays.setTextColor(defaultDaysColors)
            }

            // Both dates use the UTC formatter, giving text of the form "( start - end )".
            binding.tvDate.text = "( ${
                DateUtils.instance.dateFormatUTC.format(pause.pauseStartDate)
            } - ${
                DateUtils.instance.dateFormatUTC.format(pause.pauseEndDate)
            } )"

            // The listener is set again on each bind, so it always captures the request that this
            // row currently shows.
            binding.root.setOnClickListener {
                onClick.invoke(pause)
            }
        }
    }

    override fun getItemCount(): Int {
        return filterResult.size
    }

    override fun onBindViewHolder(holder: PauseViewHolder, position: Int) {
        holder.bindData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PauseViewHolder {
        val binding = ItemPauseHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PauseViewHolder(binding)
    }

    override fun getFilter(): Filter {
        // Builds the filter on first use and returns that same instance on every later call.
        if (filterApplied == null) {
            filterApplied = AppFilter()
        }
        return filterApplied!!
    }

    @Suppress("SpellCheckingInspection")
    inner class AppFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val searchText = constraint.toString()
            val filterResults = FilterResults()
            // An empty key restores the full list; a key outside the four groups below matches
            // nothing and yields an empty list.
            if (searchText.isNotEmpty()) {
                val filteredArrayList = ArrayList<PauseRequest>()
                // Each filter key groups one or more request statuses
                when (searchText) {
                    "approved" -> {
                        pauseList.forEach {
                            // For example, a request with status "validated" shows under
                            // "approved" and never under "completed".
                            if (it.status == "pending" || it.status == "validated" || it.status == "active") {
                                filteredArrayList.add(it)
                            }
                        }
                    }
                    "completed" -> {
                        pauseList.forEach {
                            if (it.status == "terminated") {
                                filteredArrayList.add(it)
                            }
                        }
                    }
                    "on_hold" -> {
                        pauseList.forEach {
                            if (it.status == "pending_validation") {
                                filteredArrayList.add(it)
                            }
                        }
                    }
                    "rejected" -> {
                        pauseList.forEach {
                            // Cancelled requests are shown together with rejected ones.
                            if (it.status == "rejected" || it.status == "cancelled") {
                                filteredArrayList.add(it)
                            }
                        }
                    }
                }

                filterResults.count = filteredArrayList.size
                filterResults.values = filteredArrayList

            } else {
                // Copies pauseList so that, when the next publishResults clears the shown list,
                // pauseList itself is not emptied.
                synchronized(this) {
                    filterResults.values = ArrayList(pauseList)
                    filterResults.count = pauseList.size
                }
            }
            return filterResults
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // Empties the old shown list, then points filterResult at the new result and redraws
            // every row, since any position may have changed.
            filterResult.clear()
            filterResult = filterResults.values as ArrayList<PauseRequest>
            notifyDataSetChanged()
        }
    }

}
