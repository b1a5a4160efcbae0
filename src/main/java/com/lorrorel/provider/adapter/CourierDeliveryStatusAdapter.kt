/*
 * Draws a courier trip as a row of stop cells: a leading "created" cell, then one cell per
 * destination, each with a pin icon and a connector to the next cell. onBindViewHolder draws row 0
 * itself from the first destination's status and passes every later row to the holder's bind with
 * destinations[position - 1]. Connector colours come from the status of the following destination.
 */
package com.lorrorel.provider.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.utils.Utils
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ItemCourierDeliveryStatusBinding
import com.lorrorel.provider.models.GetTripsResponse.Destination
import com.lorrorel.provider.models.GetTripsResponse.Status

class CourierDeliveryStatusAdapter(
    private val destinations: ArrayList<Destination>,
) : RecyclerView.Adapter<CourierDeliveryStatusAdapter.CourierDeliveryStatusViewHolder>() {
    inner class CourierDeliveryStatusViewHolder(val binding: ItemCourierDeliveryStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Widens the connector so the cells fill the screen when they fit. It reserves 58dp,
         * allows 66dp per cell and 36dp per icon. For a 360 px screen at one px per dp and
         * itemCount 4, 302 is more than 264, so avg = (302 - 144) / 3 = 52, which is above the
         * 30dp floor.
         */
        init {
            val pixels: Int = Utils.screenWidth - 58.dpToPx
            val width: Int = 66.dpToPx
            // A holder only exists when the list is non-empty, so itemCount is at least 2 and the
            // divisor is never zero. itemCount is read once, when the holder is created.
            if (itemCount * width < pixels) {
                val itemViewWidth: Int = 36.dpToPx
                var avg = (pixels - (itemCount * itemViewWidth)) / (itemCount - 1)
                val defaultWidth: Int = 30.dpToPx
                if (avg < defaultWidth) avg = defaultWidth
                val params = binding.viewConnect.layoutParams
                params.width = avg
                binding.viewConnect.layoutParams = params
            }
        }

        fun bind(item: Destination) {
            // ARRIVED shows the pickup-completed icon whatever isPickUp is. Statuses outside these
            // four fall back to the destination-waiting icon.
            val resImage = when (item.status) {
                Status.STARTED -> {
                    if (item.isPickUp) {
                        R.drawable.ic_delivery_pickup_waiting
                    } else {
                        R.drawable.ic_delivery_destination_waiting
                    }
                }

                Status.WAITING -> {
                    if (item.isPickUp) {
                        R.drawable.ic_delivery_pickup_waiting
                    } else {
                        R.drawable.ic_delivery_destination_waiting
                    }
                }

                Status.ARRIVED -> {
                    R.drawable.ic_delivery_pickup_completed
                }

                Status.COMPLETED -> {
                    if (item.isPickUp) {
                        R.drawable.ic_delivery_pickup_completed
                    } else {
                        R.drawable.ic_delivery_destination_completed
                    }
                }

                else -> {
                    R.drawable.ic_delivery_destination_waiting
                }
            }

            // The leading created cell shifts every destination down one row, so the last cell
            // sits at position destinations.size and is the only one without a connector.
            binding.viewConnect.visibility =
                if (destinations.size == absoluteAdapterPosition) View.GONE else View.VISIBLE
            // This holder shows destinations[position - 1], so destinations[position] is the stop
            // after it. For the last cell the lookup gives null, which picks the waiting colour.
            val currentDropoff = getNextStatus(absoluteAdapterPosition)
            binding.viewConnect.setBgColor(when (currentDropoff?.status) {
                Status.STARTED -> {
                    next
                }

                Status.COMPLETED -> {
                    completed
                }

                else -> {
                    waiting
                }
            })

            // Stop numbers appear only on drop-offs that are not single deliveries. The colour is
            // set on every bind because holders are recycled.
            binding.count.isVisible = !item.isPickUp && !isSingleDelivery()
            if (!item.isPickUp) {
                binding.count.text = item.destinationUniqueId?.toString()
                if (item.status == Status.COMPLETED) {
                    binding.count.setTextColor(Color.WHITE)
                } else {
                    binding.count.setTextColor(Color.parseColor("#949494"))
                }
            }
            binding.ivPin.setImageResource(resImage)
        }
    }

    val completed = Color.parseColor("#1BA95E")
    val next = Color.parseColor("#D6ECE1")
    val waiting = Color.parseColor("#E0E0E0")

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CourierDeliveryStatusViewHolder = CourierDeliveryStatusViewHolder(
        ItemCourierDeliveryStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    )

    /**
     * An empty list gives no rows at all. Otherwise three destinations give four rows.
     */
    override fun getItemCount(): Int = if (destinations.isEmpty()) destinations.size else destinations.size + 1  // +1 for created position

    override fun onBindViewHolder(holder: CourierDeliveryStatusViewHolder, position: Int) {
        // first() cannot throw, because row 0 only exists when destinations is non-empty. Here
        // ARRIVED colours the connector as completed, while bind does that only for COMPLETED.
        if (position == 0) {
            holder.binding.count.isGone = true
            holder.binding.viewConnect.visibility = View.VISIBLE
            holder.binding.ivPin.setImageResource(R.drawable.ic_delivery_created)
            val firstDestination = destinations.first()
            when (firstDestination.status) {
                Status.STARTED -> {
                    holder.binding.viewConnect.setBgColor(next)
                }

                Status.WAITING -> {
                    holder.binding.viewConnect.setBgColor(waiting)
                }

                Status.ARRIVED, Status.COMPLETED -> {
                    holder.binding.viewConnect.setBgColor(completed)
                }

                else -> {
                    holder.binding.viewConnect.setBgColor(waiting)
                }
            }
        } else {
            holder.bind(destinations[position - 1])
        }
    }

    private fun getNextStatus(position: Int): Destination? = destinations.getOrNull(position)

    /**
     * Returns true for exactly two stops, or for three stops where the last is a pickup. Any other
     * size, including empty, gives false.
     */
    private fun isSingleDelivery(): Boolean = when {
        // only one pick up and one drop-off
        (destinations.size == 2) -> {
            true
        }

        // three stops where the last one is a pick up
        (destinations.size == 3) -> {
            destinations.lastOrNull()?.isPickUp == true
        }

        else -> {
            false
        }
    }
}
