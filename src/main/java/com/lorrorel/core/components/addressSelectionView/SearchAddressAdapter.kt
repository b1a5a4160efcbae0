/*
 * Shows address rows, each with a title, an address line and an icon chosen by locationType, and
 * passes taps on the row container to onclick with the tapped AddressItem. Each holder registers
 * itself as the click listener once, in init, so bind only updates content. The tapped item is
 * looked up from the holder's position at tap time, not stored during bind.
 */
package com.lorrorel.core.components.addressSelectionView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ItemFavouriteLocationBinding
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.core.models.AddressItem
import java.util.ArrayList

class SearchAddressAdapter(
    val itemList: ArrayList<AddressItem>,
    val onclick: (AddressItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VerticalListViewHolder) {
            val item = itemList[position]
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFavouriteLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VerticalListViewHolder(binding)
    }

    inner class VerticalListViewHolder(val binding: ItemFavouriteLocationBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.clFavLocation.setOnClickListener(this)
        }

        fun bind(item: AddressItem) {
            binding.apply {

                // This default icon stays for any locationType other than 4 or 6. In the divider
                // check below, a list of 3 items has lastIndex 2, so rows 0 and 1 show a divider
                // and row 2 hides it.
                ivFavIcon.loadIcon(R.drawable.ic_fetched_location)

                // The last row has no divider below it
                divider.visibility =
                    if (absoluteAdapterPosition != itemList.lastIndex) View.VISIBLE else View.GONE

                // Types 4 and 6 fill the text the same way and differ only in icon. If
                // titleAndAddress is null, both text views keep whatever text they already had.
                when (item.locationType) {

                    4 -> {
                        item.titleAndAddress?.let {
                            tvFavAddressTitle.text = it.first
                            tvFavAdd.text = it.second
                        }
                        ivFavIcon.loadIcon(R.drawable.ic_fetched_location)
                    }

                    6 -> {
                        item.titleAndAddress?.let {
                            tvFavAddressTitle.text = it.first
                            tvFavAdd.text = it.second
                        }
                        ivFavIcon.loadIcon(R.drawable.ic_near_by_marker)
                    }
                }
            }
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.clFavLocation -> {

                    // The position is NO_POSITION (-1) while the holder is being removed or not
                    // yet laid out, and indexing itemList with it would throw.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION)
                        onclick(itemList[absoluteAdapterPosition])
                }
            }
        }
    }
}
