/*
 * Shows preset amounts as tappable tags and keeps at most one tag selected, tracked by its index
 * in selectedPosition. Taps go through onClick, which moves the selection with
 * updateSelectedPosition and passes the tapped amount to onclick. Callers can select a tag by
 * amount with setSelectedPosition or clear the selection with resetPositionAndNotifyItemChanged.
 * Each selection change notifies only the old and new rows, and bind restyles a row by comparing
 * its position with selectedPosition. In tip mode, tapping the selected tag again reports 0.0, and
 * tip tags get their own padding, colors and backgrounds.
 */
package com.lorrorel.core.components.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.core.R
import com.lorrorel.core.databinding.ItemEasyTagBinding
import com.lorrorel.core.utils.CurrencyUtils

import java.text.DecimalFormat
import java.util.ArrayList

class EasyTagAdapter(
    private val itemList: ArrayList<Double>,
    private val isTipView: Boolean,
    private val onclick: (Double) -> Unit,
) : RecyclerView.Adapter<EasyTagAdapter.ViewHolder>() {

    /**
     * An index into itemList, with -1 meaning no tag is selected.
     */
    private var selectedPosition = -1
    /**
     * Groups thousands and drops the fraction by rounding, so 12500.0 becomes "12,500" under a
     * locale that uses comma grouping.
     */
    private val amountFormat: DecimalFormat = DecimalFormat("###,###")

    override fun getItemCount(): Int {
        return itemList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetPositionAndNotifyItemChanged() {
        // The old index is discarded here, so every row is redrawn instead of only the previously
        // selected one.
        selectedPosition = -1
        notifyDataSetChanged()
    }

    fun setSelectedPosition(amount: Double) {
        val previousPosition = selectedPosition
        // indexOf compares Double values and returns the first match, so duplicate amounts select
        // the earlier tag. An amount that is not in the list gives -1, which clears the selection.
        selectedPosition = itemList.indexOf(amount)
        if (previousPosition >= 0) {
            notifyItemChanged(previousPosition)
        }
        if (selectedPosition >= 0) {
            notifyItemChanged(selectedPosition)
        }
    }

    // Moves the selection to the given position and refreshes the old and new rows
    private fun updateSelectedPosition(position: Int) {
        // Works like setSelectedPosition but takes an index that the caller has already checked.
        val previousPosition = selectedPosition
        selectedPosition = position
        if (previousPosition >= 0) {
            notifyItemChanged(previousPosition)
        }
        if (selectedPosition >= 0) {
            notifyItemChanged(selectedPosition)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemEasyTagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    inner class ViewHolder(val binding: ItemEasyTagBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.tvEasyTag.setOnClickListener(this)
        }

        fun bind(item: Double, position: Int) {
            if (position == selectedPosition) {
                binding.tvEasyTag.setTextColor(Color.WHITE)
                if (isTipView) {
                    // Padding is reapplied on every bind because holders are recycled; tags
                    // outside tip mode keep the layout's padding.
                    binding.tvEasyTag.setPadding(
                        itemView.resources.getDimensionPixelOffset(R.dimen._10sdp),
                        itemView.resources.getDimensionPixelOffset(R.dimen._8sdp),
                        itemView.resources.getDimensionPixelOffset(R.dimen._10sdp),
                        itemView.resources.getDimensionPixelOffset(R.dimen._8sdp),
                    )
                    // Selected tip tags end up with racing_green text, replacing the white set
                    // above.
                    binding.tvEasyTag.setTextColor(ContextCompat.getColor(itemView.context, R.color.racing_green))
                    binding.tvEasyTag.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_easy_tip)
                } else {
                    binding.tvEasyTag.setTextColor(Color.WHITE)
                    binding.tvEasyTag.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_easy)
                }
            } else {
                // Both branches below set their own text color afterwards.
                binding.tvEasyTag.setTextColor(ContextCompat.getColor(itemView.context, R.color.racing_green))
                if (isTipView) {
                    binding.tvEasyTag.setPadding(
                        itemView.resources.getDimensionPixelOffset(R.dimen._10sdp),
                        itemView.resources.getDimensionPixelOffset(R.dimen._8sdp),
                        itemView.resources.getDimensionPixelOffset(R.dimen._10sdp),
                        itemView.resources.getDimensionPixelOffset(R.dimen._8sdp),
                    )
                    binding.tvEasyTag.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_disable_payment_method_btn))
                    binding.tvEasyTag.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_easy_default_tip)
                } else {
                    binding.tvEasyTag.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_disable_payment_method_btn))
                    binding.tvEasyTag.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_easy_default)
                }
            }
            // The text is set last, after styling, for both states.
            binding.tvEasyTag.text = CurrencyUtils.getInstance()
                .getAmount(amountFormat.format(item))
        }
        override fun onClick(v: View?) {
            // The listener is attached only to tvEasyTag, so this check matches its taps.
            if (v?.id == R.id.tvEasyTag) {
                if (isTipView) {
                    // A second tap on the selected tip tag looks up 0.0 in the list. With the list
                    // [10, 20, 30] and tag 1 selected, indexOf(0.0) returns -1, row 1 is restyled
                    // as unselected, and 0.0 is reported. If 0.0 is in the list, that tag becomes
                    // selected instead.
                    if (selectedPosition == this.absoluteAdapterPosition) {
                        setSelectedPosition(0.0)
                        onclick.invoke(0.0)
                    } else if (this.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        updateSelectedPosition(this.absoluteAdapterPosition)
                        onclick.invoke(itemList[absoluteAdapterPosition])
                    }
                } else {
                    // Outside tip mode there is no deselection: tapping the selected tag keeps it
                    // selected and reports its amount again.
                    if (this.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        updateSelectedPosition(this.absoluteAdapterPosition)
                        onclick.invoke(itemList[absoluteAdapterPosition])
                    }
                }
            }
        }
    }
}
