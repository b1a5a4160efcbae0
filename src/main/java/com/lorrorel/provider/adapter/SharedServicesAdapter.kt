/*
 * Lists street-pickup services as selectable rows with a name, an icon and a radio button, and
 * tracks one selected index that starts at the first item. Tapping a row or its radio button
 * stores the new index, reports the service through onSelectService and rebinds every row, so the
 * bold font and the checked state move to the new row. Binding the selected row also calls
 * onSelectService, so the callback fires on each such bind, including the first display of item 0.
 */
package com.lorrorel.provider.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.utils.FontCache
import com.lorrorel.provider.databinding.ItemServiceTypeBinding
import com.lorrorel.provider.models.ChampionServicesResponse.StreetPickupServicesItem

class SharedServicesAdapter(private val streetPickupServices: ArrayList<StreetPickupServicesItem>,
                            private val appImageLoader: AppImageLoader,
    private val onSelectService: (serviceDetail:StreetPickupServicesItem) -> Unit) : RecyclerView.Adapter<SharedServicesAdapter.ViewHolder>() {
    private lateinit var binding: ItemServiceTypeBinding
    /**
     * Index of the highlighted row. It starts at 0, so the first service counts as selected before
     * any tap.
     */
    private var selectedPosition = 0
    private lateinit var context:Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        binding = ItemServiceTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(streetPickupServices[position])
        holder.itemView.setOnClickListener {
            onSelectService(streetPickupServices[position])
            selectedPosition = position
            notifyDataSetChanged()
        }
        // Clears any checked-change listener left over from reuse before isChecked is set below,
        // so setting the state in code triggers no old listener.
        holder.binding.rbSelectedService.setOnCheckedChangeListener(null)
        // Reset to the regular font first, because this holder may have been bold for another
        // position.
        holder.binding.tvServiceName.typeface = FontCache[R.font.regular, context]

        if (position == selectedPosition) {
            holder.binding.tvServiceName.typeface = FontCache[R.font.bold, context]
            onSelectService(streetPickupServices[position])
        }
        holder.binding.rbSelectedService.isChecked = position == selectedPosition
        holder.binding.rbSelectedService.setOnClickListener {
            onSelectService(streetPickupServices[position])
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return streetPickupServices.size
    }

    inner class ViewHolder(val binding: ItemServiceTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(linkedVehicle: StreetPickupServicesItem) {
            binding.tvServiceName.text = linkedVehicle.name
            appImageLoader.load(
                binding.ivVehicleType,
                linkedVehicle.selectedTypeImageUrl,
                com.lorrorel.provider.R.drawable.car_drawer
            )
        }
    }
}
