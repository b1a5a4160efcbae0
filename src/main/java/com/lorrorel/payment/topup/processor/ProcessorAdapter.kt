/*
 * Shows payment processors as RecyclerView rows and reports the tapped one through the onclick
 * callback. onCreateViewHolder inflates an ItemProcessorBinding row, and onBindViewHolder passes
 * the processor at that position to ViewHolder.bind, which fills in the name, icon and divider.
 * Each ViewHolder registers itself once as the click listener of its clPaymentType view. On a
 * click it looks the processor up in itemList again, so itemList must match what the adapter last
 * reported to the RecyclerView.
 */
package com.lorrorel.payment.topup.processor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.core.extensions.loadUrl
import com.lorrorel.payment.Const
import com.lorrorel.payment.R
import com.lorrorel.payment.databinding.ItemProcessorBinding
import com.lorrorel.payment.models.Processor

class ProcessorAdapter(val itemList: ArrayList<Processor>, private val onclick: (Processor) -> Unit) :
    RecyclerView.Adapter<ProcessorAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProcessorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemProcessorBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.clPaymentType.setOnClickListener(this)
        }

        fun bind(item: Processor) {
            binding.tvPaymentName.text = item.processorDisplayName
            when (item.paymentMode) {
                // Card payments use the bundled icon, other processors load their logo
                Const.PaymentType.CARD -> {
                    binding.ivPaymentIcon.loadIcon(R.drawable.ic_topup_card_payment)
                }
                else -> {
                    binding.ivPaymentIcon.loadUrl(
                        item.logoUrl,
                        R.drawable.ic_topup_default,
                        CircleCrop()
                    )
                }
            }
            // The divider shows under every row except the last: with three items lastIndex is 2,
            // so only the row at position 2 hides it.
            binding.divider.isVisible = itemList.lastIndex != absoluteAdapterPosition
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.clPaymentType -> {
                    // The position is read when the click happens rather than captured in bind, so
                    // the processor matches the row's current place in itemList.
                    onclick(itemList[absoluteAdapterPosition])
                }
            }
        }
    }
}
