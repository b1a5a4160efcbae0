/*
 * Shows a vertical list of titled sections, one per NearByLocation entry, each with a header and a
 * nested list of address rows shown by SearchAddressAdapter. The same onclick callback is passed
 * to every nested adapter, so a tap on a row in any section reaches the caller with that row's
 * AddressItem. There is only one view type, so every holder is a NearByLocationViewHolder.
 */
package com.lorrorel.core.components.addressSelectionView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ItemRcvNearByLocationBinding
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.NearByLocation
import java.util.ArrayList

class NearByAddressListAdapter(
    val dataItems: ArrayList<NearByLocation>,
    val onclick: (AddressItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return dataItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NearByLocationViewHolder) {
            val item = dataItems[position]
            // Every entry must be a NearByLocation.NearByLocations; any other subtype throws
            // ClassCastException here.
            holder.bindData(item as NearByLocation.NearByLocations)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRcvNearByLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NearByLocationViewHolder(binding)
    }

    inner class NearByLocationViewHolder(
        val binding: ItemRcvNearByLocationBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(nearByLocation: NearByLocation.NearByLocations) {

            binding.apply {

                // Every section after the first gets a top margin above its title
                if(absoluteAdapterPosition != 0){
                    tvTitle.setMarginsExt(top = tvTitle.resources.getDimension(R.dimen.top_title_margin).toInt())
                } else {
                    tvTitle.setMarginsExt(top = 0)
                }

                tvTitle.text = nearByLocation.title
                // A new nested adapter is built on every bind, so a recycled section holder never
                // keeps the previous section's rows.
                rcv.adapter = SearchAddressAdapter(nearByLocation.addressItems, onclick)
            }
        }
    }
}
