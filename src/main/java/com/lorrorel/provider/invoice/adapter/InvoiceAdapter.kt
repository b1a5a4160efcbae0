/*
 * Renders a list of Detail rows in a RecyclerView, picking a normal, total or header layout from
 * each detail's type code, with a null type drawn as normal. Header rows nest a second
 * RecyclerView whose InvoiceItemAdapter lists that header's contents, and tapping a header calls
 * the onClick lambda. The outer adapter's holders are inner classes and share its appImageLoader,
 * margin and onClick. The nested adapter is a plain nested class and gets the loader passed in.
 */
package com.lorrorel.provider.invoice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.provider.databinding.ItemInvoiceBinding
import com.lorrorel.provider.databinding.ItemInvoiceHeaderBinding
import com.lorrorel.provider.databinding.ItemInvoiceTotalBinding
import com.lorrorel.provider.models.invoiceDetailsResponse.Detail
import com.lorrorel.provider.models.invoiceDetailsResponse.InvoiceDetailType

/**
 * dataItems is read by position at each bind. onClick takes no arguments, so it does not say which
 * header was tapped.
 */
class InvoiceAdapter(
    val dataItems: List<Detail>, val appImageLoader: AppImageLoader,
    val onClick: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Computed once per adapter from 16 dp through the dpToPx extension and reused for every row
     * passed to setMargins.
     */
    val margin = 16.dpToPx


    override fun getItemCount(): Int = dataItems.size

    /**
     * The returned int is the enum's type code, which onCreateViewHolder matches. For example, a
     * detail with a null type yields NORMAL.type and gets a normal row.
     */
    override fun getItemViewType(position: Int): Int {
        val type = dataItems[position].type ?: InvoiceDetailType.NORMAL
        return type.type
    }

    /**
     * Dispatches on the holder class created in onCreateViewHolder, so each row is bound with the
     * Detail at its own position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is InvoiceHolder -> holder.bind(dataItems[position])
            is InvoiceHeaderHolder -> holder.bind(dataItems[position])
            is InvoiceTotalHolder -> holder.bind(dataItems[position])
        }
    }

    /**
     * Every branch assigns holder, so the !! below cannot fail. Any code other than NORMAL, TOTAL
     * or HEADER falls through to a normal row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        when (viewType) {
            InvoiceDetailType.NORMAL.type -> {
                val binding =
                    ItemInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = InvoiceHolder(binding)
            }
            InvoiceDetailType.TOTAL.type -> {
                val binding = ItemInvoiceTotalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = InvoiceTotalHolder(binding)
            }
            InvoiceDetailType.HEADER.type -> {
                val binding = ItemInvoiceHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = InvoiceHeaderHolder(binding)
            }
            else -> {
                val binding =
                    ItemInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = InvoiceHolder(binding)
            }
        }
        return holder!!
    }


    /**
     * Normal top-level row; it is inner so it can use the adapter's appImageLoader and margin.
     */
    inner class InvoiceHolder(val binding: ItemInvoiceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(detail: Detail) {
            binding.tvTitle.text = detail.title
            binding.tvPrice.text = detail.amount
            // Visibility is set on every bind because holders are recycled; a null or empty
            // subtitle hides the message line.
            binding.tvMsg.visibility =
                if (detail.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvMsg.text = detail.subtitle
            // The icon view is shown only when detail.icon is non-null, and ic_lorrorel_default is
            // passed to the loader as its default drawable. Both branches set visibility, so a
            // recycled row does not keep a previous icon.
            if (detail.icon != null) {
                appImageLoader.load(
                    binding.ivIcon, detail.icon,
                    R.drawable.ic_lorrorel_default
                )
                binding.ivIcon.visibility = View.VISIBLE
            } else {
                binding.ivIcon.visibility = View.GONE
            }
            binding.clItemInvoice.setMargins(margin, 0, margin)
            // Top-level normal rows always show their bottom divider, unlike the nested rows,
            // which hide it on the last item.
            binding.dvBottom.isVisible = true
        }
    }

    /**
     * Fills its views the same way as InvoiceHolder, but uses the total layout and leaves the
     * divider alone.
     */
    inner class InvoiceTotalHolder(val binding: ItemInvoiceTotalBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(detail: Detail) {
            binding.tvTitle.text = detail.title
            binding.tvPrice.text = detail.amount
            binding.tvMsg.visibility =
                if (detail.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvMsg.text = detail.subtitle
            if (detail.icon != null) {
                appImageLoader.load(
                    binding.ivIcon, detail.icon,
                    R.drawable.ic_lorrorel_default
                )
                binding.ivIcon.visibility = View.VISIBLE
            } else {
                binding.ivIcon.visibility = View.GONE
            }
            binding.clItemInvoice.setMargins(margin, 0, margin)

        }
    }

    inner class InvoiceHeaderHolder(val binding: ItemInvoiceHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is attached once when the holder is created, not on each bind, and it calls
         * onClick with no row data.
         */
        init {
            binding.root.setOnClickListener {
                onClick.invoke()
            }
        }

        fun bind(detail: Detail) {
            binding.tvTitle.text = detail.title
            binding.tvPrice.text = detail.amount
            binding.tvMsg.visibility =
                if (detail.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvMsg.text = detail.subtitle
            if (detail.icon != null) {
                appImageLoader.load(
                    binding.ivIcon, detail.icon,
                    R.drawable.ic_lorrorel_default
                )
                binding.ivIcon.visibility = View.VISIBLE
            } else {
                binding.ivIcon.visibility = View.GONE
            }

            // A header with null or empty contents hides the nested list; the divider is shown in
            // either case.
            if (detail.contents.isNullOrEmpty()) {
                binding.rcvDetail.visibility = View.GONE
                binding.dv.visibility = View.VISIBLE
            } else {
                // A fresh InvoiceItemAdapter is built at every bind, so a recycled header view
                // always lists the current detail's contents.
                binding.rcvDetail.adapter = InvoiceItemAdapter(detail.contents, appImageLoader)
                binding.rcvDetail.visibility = View.VISIBLE
                binding.dv.visibility = View.VISIBLE
            }
            // Overrides the subtitle visibility set above, so header rows never show tvMsg, even
            // when the subtitle has text.
            binding.tvMsg.visibility = View.GONE
        }
    }


    /**
     * Lists one header's contents. Because it is nested rather than inner, it cannot reach the
     * outer adapter and takes its own appImageLoader. It creates only normal and total holders.
     */
    class InvoiceItemAdapter(
        val dataItems: ArrayList<Detail>,
        val appImageLoader: AppImageLoader
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = dataItems.size

        /**
         * HEADER has no case in this adapter's onCreateViewHolder, so a header entry in the
         * contents falls to else and is drawn as a normal row.
         */
        override fun getItemViewType(position: Int): Int {
            val type = dataItems[position].type ?: InvoiceDetailType.NORMAL
            return type.type
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is InvoiceItemViewHolder -> holder.bind(dataItems[position])
                is InvoiceHeaderHolder -> holder.bind(dataItems[position])
                is InvoiceTotalHolder -> holder.bind(dataItems[position])
            }
        }

        /**
         * As in the outer adapter, every branch sets holder before the !! return.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            var holder: RecyclerView.ViewHolder? = null
            when (viewType) {
                InvoiceDetailType.NORMAL.type -> {
                    val binding =
                        ItemInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    holder = InvoiceItemViewHolder(binding)
                }

                InvoiceDetailType.TOTAL.type -> {
                    val binding = ItemInvoiceTotalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    holder = InvoiceTotalHolder(binding)
                }
                else -> {
                    val binding =
                        ItemInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    holder = InvoiceItemViewHolder(binding)
                }
            }
            return holder!!
        }

        inner class InvoiceItemViewHolder(val binding: ItemInvoiceBinding) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * The bottom divider depends on absoluteAdapterPosition. With three contents,
             * positions 0 and 1 show it, and position 2, which equals lastIndex, hides it.
             */
            fun bind(detail: Detail) {
                binding.tvTitle.text = detail.title
                binding.tvPrice.text = detail.amount
                binding.tvMsg.visibility =
                    if (detail.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.tvMsg.text = detail.subtitle
                if (detail.icon != null) {
                    appImageLoader.load(
                        binding.ivIcon, detail.icon,
                        R.drawable.ic_lorrorel_default
                    )
                    binding.ivIcon.visibility = View.VISIBLE
                } else {
                    binding.ivIcon.visibility = View.GONE
                }
                // Hide the bottom divider for the last item
                binding.dvBottom.visibility =
                    if (absoluteAdapterPosition == dataItems.lastIndex) View.GONE else View.VISIBLE

            }
        }

        /**
         * Total row inside a header's list; unlike the outer total holder, it sets no margins.
         */
        inner class InvoiceTotalHolder(val binding: ItemInvoiceTotalBinding) :
            RecyclerView.ViewHolder(binding.root) {


            fun bind(detail: Detail) {
                binding.tvTitle.text = detail.title
                binding.tvPrice.text = detail.amount
                binding.tvMsg.visibility =
                    if (detail.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.tvMsg.text = detail.subtitle
                if (detail.icon != null) {
                    appImageLoader.load(
                        binding.ivIcon, detail.icon,
                        R.drawable.ic_lorrorel_default
                    )
                    binding.ivIcon.visibility = View.VISIBLE
                } else {
                    binding.ivIcon.visibility = View.GONE
                }
            }
        }
    }
}
