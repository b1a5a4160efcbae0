/*
 * Lists address search results, optionally capped to the first limit entries, and reports a tapped
 * row through onClick. Each holder registers itself once, in init, as the click listener of its
 * row container. bind then fills the title, subtitle and icon for entries whose locationType is 4.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SearchLocationItemBinding
import app.util.loadResource
import app.location.AddressItem
import com.lorrorel.provider.R

class LocationAdapter(
    private val itemList: ArrayList<AddressItem>,
    private val limit: Int,
    private val onClick: (data: AddressItem) -> Unit
) : RecyclerView.Adapter<LocationAdapter.LocationViewHolder>() {

    inner class LocationViewHolder(private val binding: SearchLocationItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.clLocation.setOnClickListener(this)
        }

        fun bind(item: AddressItem) {
            if (item.locationType == 4) {
                // Splitting at most once keeps later commas in the second part; e.g. "A, B, C"
                // gives title "A" and subtitle "B, C", while an address with no comma fills both
                // views with the whole text.
                val addressParts = item.address?.split(",", limit = 2)
                addressParts?.let {
                    binding.tvAddressTitle.text = it[0]
                    binding.tvAdd.text = (if (it.size > 1) it[1] else it[0]).trim()
                }

                binding.ivIcon.loadResource(R.drawable.ic_fetched_location)
            }
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.clLocation -> {
                    // The position is NO_POSITION while the row is being removed or is not yet
                    // laid out, and indexing the list with it would throw.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        onClick.invoke(itemList[absoluteAdapterPosition])
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
        LocationViewHolder {
        return LocationViewHolder(
            SearchLocationItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int {
        // Acts as min(size, limit) when limit is positive; e.g. 7 items with limit 5 show 5. A
        // limit of 0 or below shows every item.
        return if (limit > 0) {
            if (itemList.size <= limit) {
                itemList.size
            } else {
                limit
            }
        } else {
            itemList.size
        }
    }
}
