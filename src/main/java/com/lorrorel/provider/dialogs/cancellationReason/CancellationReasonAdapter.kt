/*
 * Shows cancellation reasons as radio rows with at most one checked. The adapter keeps the checked
 * index in selectedReason. A tap on a row's radio button records that row, redraws every row so
 * that bind checks only the matching one, and reports the reason text through onClick.
 * clearSelection sets the index back to -1 so that no row binds as checked.
 */
package com.lorrorel.provider.dialogs.cancellationReason

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.core.models.Reason
import com.lorrorel.provider.databinding.ItemCancellationReasonBinding

class CancellationReasonAdapter(
    private val reasonList: ArrayList<Reason>,
    val onClick: (reason: String) -> Unit
) :
    RecyclerView.Adapter<CancellationReasonAdapter.ViewHolder>() {

    /**
     * -1 means no row is checked, because no adapter position can equal it.
     */
    var selectedReason = -1

    inner class ViewHolder(val binding: ItemCancellationReasonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.rbReason.setOnClickListener {
                selectedReason = layoutPosition
                // Every row is rebound, so bind unchecks the button of the row chosen before.
                notifyDataSetChanged()
                // A null reason is passed on as an empty string. The row is the one kept above:
                // after notifyDataSetChanged the holder's position is unknown until the next layout.
                onClick(reasonList[selectedReason].reason ?: "")
            }
        }

        fun bind(item: Reason) {
            binding.run {
                rbReason.isChecked = selectedReason == absoluteAdapterPosition
                rbReason.text = item.reason
            }
        }
    }

    fun clearSelection() {
        selectedReason = -1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return reasonList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(reasonList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCancellationReasonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
