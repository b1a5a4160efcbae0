/*
 * Shows earnings as a two-column table in which each inner list is one row: entry 0 is the name
 * and entry 1 is the price. Every inner list needs at least two entries, or the indexing throws.
 */
package com.lorrorel.provider.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.provider.databinding.ItemEarningItemBinding

class TableEarningAdaptor(
    private val tripsEarnings: List<List<String>>,
) : RecyclerView.Adapter<TableEarningAdaptor.OrderDayView>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDayView {
        return OrderDayView(
            ItemEarningItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return tripsEarnings.size
    }

    override fun onBindViewHolder(
        holder: OrderDayView,
        position: Int
    ) {
        holder.bindView(position)
    }

    inner class OrderDayView(private val binding: ItemEarningItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(
            position: Int
        ) {
            val data = tripsEarnings[position]
            binding.tvName.text = data[0]
            binding.tvPrice.text = data[1]
            // The last row hides its divider. INVISIBLE keeps the row height the same, and the
            // else branch restores the divider on reused views.
            if (position == tripsEarnings.size - 1) {
                binding.divider.visibility = View.INVISIBLE
            } else {
                binding.divider.visibility = View.VISIBLE
            }
        }
    }
}
