/*
 * Lists time slots with their time and time difference, and marks one slot as active with a status
 * label. The active index is found by matching the id of timeSlotsData's slot against each slot's
 * id, and it is recomputed each time a view holder is created. It stays at 0, or at its last
 * match, when no id matches or timeSlotsData is null. The label reads "in progress" when status is
 * true and "next installment" otherwise.
 */
package com.lorrorel.provider.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ItemTimeSlotBinding
import com.lorrorel.provider.models.TimeSlot
import com.lorrorel.provider.models.TimeSlotData

class TimeSlotAdapter(
    private val timeSlots: ArrayList<TimeSlot>,
    private val timeSlotsData: TimeSlotData?
) :
    RecyclerView.Adapter<TimeSlotAdapter.SlotViewHolder>() {

    private var currentActiveSlotPossion = 0

    fun updateCurrentSlotPosition() {
        timeSlotsData?.let { activeSlot ->
            timeSlots.forEachIndexed { index, timeSlot ->
                if (timeSlot.id.equals(activeSlot.slot.id)) {
                    currentActiveSlotPossion = index
                    // forEachIndexed is inline, so this return leaves updateCurrentSlotPosition
                    // itself, and the first matching index wins over any later duplicate.
                    return
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotViewHolder {
        return SlotViewHolder(
            ItemTimeSlotBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return timeSlots.size
    }

    override fun onBindViewHolder(
        holder: SlotViewHolder,
        position: Int
    ) {
        holder.bindView(position)
    }

    inner class SlotViewHolder(private val binding: ItemTimeSlotBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            updateCurrentSlotPosition()
        }

        fun bindView(
            position: Int
        ) {
            val slot = timeSlots[position];
            binding.tvTime.text = slot.getSlotTime()
            binding.tvTimeDeference.text = slot.getTimeDifference()

            // Hidden first so a reused holder does not keep the label from a previously active
            // position.
            binding.tvStatus.visibility = View.GONE

            if (position == currentActiveSlotPossion) {
                // A null status, or a null timeSlotsData, counts as false and shows the
                // next-installment text.
                val isStatus = timeSlotsData?.status == true
                binding.tvStatus.visibility = View.VISIBLE
                if (isStatus) {
                    binding.tvStatus.text =
                        binding.root.context.getString(R.string.min_activity_text_in_progress)
                } else {
                    binding.tvStatus.text =
                        binding.root.context.getString(R.string.min_activity_text_next_installment)
                }
            }
        }

    }
}
