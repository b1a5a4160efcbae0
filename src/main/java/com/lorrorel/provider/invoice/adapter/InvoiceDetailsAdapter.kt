/*
 * Shows an invoice breakdown as a list of Detail rows in three layouts: a plain line, a total line
 * and a section header. Each row's view type comes from Detail.type, with a null type treated as
 * NORMAL and any unmatched code falling back to the plain layout. A header row with contents hosts
 * a nested RecyclerView driven by InvoiceItemAdapter, and tapping the header shows or hides that
 * nested list. The arrow image's tag holds the expanded state between taps. Dividers, margins and
 * the header background depend on where a row sits relative to the last index of the list.
 */
package com.lorrorel.provider.invoice.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.provider.databinding.ItemInvoiceDetailsBinding
import com.lorrorel.provider.databinding.ItemInvoiceDetailsHeaderBinding
import com.lorrorel.provider.databinding.ItemInvoiceDetailsTotalBinding
import com.lorrorel.provider.models.invoiceDetailsResponse.Detail
import com.lorrorel.provider.models.invoiceDetailsResponse.InvoiceDetailType
import com.lorrorel.provider.models.invoiceDetailsResponse.SectionName

/**
 * Holds the list it was given and never changes it, so positions passed by RecyclerView index
 * straight into dataItems.
 */
class InvoiceDetailsAdapter(
    private val dataItems: List<Detail>,
    private val appImageLoader: AppImageLoader
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Computed once when the adapter is built and passed to setMargins by both the plain and total
     * holders of the outer list.
     */
    private val margin = 16.dpToPx

    override fun getItemCount(): Int {
        return dataItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // A Detail with a null type returns NORMAL's code, so it is inflated and bound as a plain
        // row.
        return (dataItems[position].type?:InvoiceDetailType.NORMAL).type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class picked in onCreateViewHolder decides the binding; a holder of any other
        // class would be left unbound.
        when (holder) {
            is InvoiceHolder -> holder.bind(dataItems[position])
            is InvoiceTotalHolder -> holder.bind(dataItems[position])
            is InvoiceHeaderHolder -> holder.bind(dataItems[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type code other than NORMAL, TOTAL or HEADER reaches the else branch and gets
        // the plain row layout.
        return when (viewType) {
            InvoiceDetailType.NORMAL.type -> {
                val binding =
                    ItemInvoiceDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                InvoiceHolder(binding)
            }

            InvoiceDetailType.TOTAL.type -> {
                val binding =
                    ItemInvoiceDetailsTotalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                InvoiceTotalHolder(binding)
            }


            InvoiceDetailType.HEADER.type -> {
                val binding =
                    ItemInvoiceDetailsHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                InvoiceHeaderHolder(binding)
            }

            else -> {
                val binding =
                    ItemInvoiceDetailsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                InvoiceHolder(binding)
            }
        }
    }

    inner class InvoiceHolder(val binding: ItemInvoiceDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Detail) {
            with(binding) {
                val tvTitle = tvTitle
                val tvMsg = tvMsg
                val tvPrice = tvPrice
                val ivIcon = ivIcon
                tvTitle.text = data.title
                tvPrice.text = data.amount

                // A null or empty subtitle hides the message line; the text is still assigned, so
                // it holds the null or empty value.
                tvMsg.isVisible = !data.subtitle.isNullOrEmpty()
                tvMsg.text = data.subtitle

                // With an icon, the loader is given the default drawable as its fallback; without
                // one, the image view is hidden so a recycled row keeps no old icon.
                if (data.icon != null) {
                    appImageLoader.load(
                        ivIcon, data.icon,
                        R.drawable.ic_lorrorel_default
                    )
                    ivIcon.isVisible = true
                } else {
                    ivIcon.isVisible = false
                }
                clItemInvoice.setMargins(margin, 0, margin)
                // Invisible rather than gone, so the last row keeps the divider's space but draws
                // no line.
                dvBottom.isInvisible = absoluteAdapterPosition == dataItems.lastIndex
            }
        }
    }


    inner class InvoiceTotalHolder(val binding: ItemInvoiceDetailsTotalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Detail) {
            with(binding) {
                val tvTitle = tvTitle
                val tvMsg = tvMsg
                val tvPrice = tvPrice
                val ivIcon = ivIcon
                tvTitle.text = data.title
                tvPrice.text = data.amount
                tvMsg.isVisible = !data.subtitle.isNullOrEmpty()
                tvMsg.text = data.subtitle

                if (data.icon != null) {
                    appImageLoader.load(
                        ivIcon, data.icon,
                        R.drawable.ic_lorrorel_default
                    )
                    ivIcon.isVisible = true
                } else {
                    ivIcon.isVisible = false
                }
                clItemInvoice.setMargins(margin, 0, margin)
            }
        }
    }

    inner class InvoiceHeaderHolder(val binding: ItemInvoiceDetailsHeaderBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind(data: Detail) {
            with(binding) {
                // A header can be collapsed only when it is not the last row and its section is
                // not PAYMENT_DETAILS. Because holders are reused, both branches reset the click
                // listener, the arrow and the background so a previous binding leaves nothing
                // behind.
                if (dataItems.lastIndex != absoluteAdapterPosition && data.sectionName != SectionName.PAYMENT_DETAILS) {
                    ivViewInvoiceDetails.isVisible = true
                    clHeader.setOnClickListener(this@InvoiceHeaderHolder)
                    root.setBackgroundColor(Color.TRANSPARENT)
                } else {
                    clHeader.setOnClickListener(null)
                    ivViewInvoiceDetails.isVisible = false
                    // The zigzag background gets a fixed tint through backgroundTintList, while
                    // collapsible headers use a transparent background.
                    root.setBackgroundResource(com.lorrorel.provider.R.drawable.bg_zigzag_invoice)
                    root.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#E8F4EB"))
                }
                val tvTitle = tvTitle
                val tvMsg = tvMsg
                val tvPrice = tvPrice
                val ivIcon = ivIcon
                tvTitle.text = data.title
                tvPrice.text = data.amount
                tvMsg.isVisible = !data.subtitle.isNullOrEmpty()
                tvMsg.text = data.subtitle

                if (data.icon != null) {
                    appImageLoader.load(
                        ivIcon, data.icon,
                        R.drawable.ic_lorrorel_default
                    )
                    ivIcon.isVisible = true
                } else {
                    ivIcon.isVisible = false
                }
                if (!data.contents.isNullOrEmpty()) {
                    // A new InvoiceItemAdapter is built on every bind, passing the same image
                    // loader down to the nested rows.
                    rcvDetail.adapter =
                        InvoiceItemAdapter(data.contents, appImageLoader)
                    rcvDetail.isVisible = true

                    // The divider is gone for PAYMENT_DETAILS, for the last row and for the row
                    // just before it. For example, with five rows (lastIndex 4), headers at
                    // positions 3 and 4 show no divider.
                    dvBottom.isGone = data.sectionName == SectionName.PAYMENT_DETAILS
                            || absoluteAdapterPosition == dataItems.lastIndex || absoluteAdapterPosition + 1 == dataItems.lastIndex
                } else {
                    // A header with no contents shows no nested list and shows the divider.
                    rcvDetail.isVisible = false
                    dvBottom.isVisible = true
                }


                // Every bind puts the arrow back into the expanded state: unrotated with tag true.
                // This matches the nested list being visible when contents exist, so a header
                // collapsed before recycling shows expanded again.
                ivViewInvoiceDetails.setImageDrawable(
                    ContextCompat.getDrawable(
                        root.context,
                        R.drawable.ic_drop_up_list_arrow
                    )
                )
                ivViewInvoiceDetails.rotation = 0.0f
                ivViewInvoiceDetails.tag = true
            }
        }

        /**
         * Only clicks on clHeader are handled. A tag of true means expanded, so the first tap
         * after a bind sets it to false and collapses the list; the next tap expands it again.
         */
        override fun onClick(v: View?) {
            when (v?.id) {
                com.lorrorel.provider.R.id.clHeader -> {
                    if (binding.ivViewInvoiceDetails.tag == true) {
                        binding.ivViewInvoiceDetails.tag = false
                        expandOrCollapseDetails(binding, false)
                    } else {
                        binding.ivViewInvoiceDetails.tag = true
                        expandOrCollapseDetails(binding, true)
                    }
                }
            }
        }

        /**
         * Expanding shows the nested list with the arrow at 0 degrees; collapsing hides it and
         * turns the arrow 180 degrees.
         */
        private fun expandOrCollapseDetails(
            binding: ItemInvoiceDetailsHeaderBinding,
            expanded: Boolean
        ) {
            if (expanded) {
                binding.apply {
                    rcvDetail.isVisible = true
                    ivViewInvoiceDetails.rotation = 0.0f
                }
            } else {
                binding.apply {
                    rcvDetail.isVisible = false
                    ivViewInvoiceDetails.rotation = 180.0f
                }
            }
        }

    }

    /**
     * Declared without inner, so it keeps its own dataItems and cannot see the outer list. It has
     * no header layout, so a HEADER item among the contents reaches the else branch and is shown
     * as a plain row.
     */
    class InvoiceItemAdapter(
        private val dataItems: ArrayList<Detail>,
        private val appImageLoader: AppImageLoader
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return dataItems.size
        }

        override fun getItemViewType(position: Int): Int {
            // Same null-to-NORMAL rule as the outer adapter, applied to the nested contents.
            return (dataItems[position].type?:InvoiceDetailType.NORMAL).type
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only this adapter's own nested holder classes are matched here, not the outer
            // adapter's holders of the same names.
            when (holder) {
                is InvoiceItemViewHolder -> holder.bind(dataItems[position])
                is InvoiceTotalHolder -> holder.bind(dataItems[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                InvoiceDetailType.NORMAL.type -> {
                    val binding =
                        ItemInvoiceDetailsBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    InvoiceItemViewHolder(binding)
                }

                InvoiceDetailType.TOTAL.type -> {
                    val binding =
                        ItemInvoiceDetailsTotalBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    InvoiceTotalHolder(binding)
                }

                else -> {
                    val binding =
                        ItemInvoiceDetailsBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    InvoiceItemViewHolder(binding)
                }
            }
        }

        /**
         * Binds a nested plain row like the outer InvoiceHolder but applies no margins.
         */
        inner class InvoiceItemViewHolder(val binding: ItemInvoiceDetailsBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(data: Detail) {
                with(binding) {
                    val tvTitle = tvTitle
                    val tvMsg = tvMsg
                    val tvPrice = tvPrice
                    val ivIcon = ivIcon
                    tvTitle.text = data.title
                    tvPrice.text = data.amount
                    tvMsg.isVisible = !data.subtitle.isNullOrEmpty()
                    tvMsg.text = data.subtitle

                    if (data.icon != null) {
                        appImageLoader.load(
                            ivIcon, data.icon,
                            R.drawable.ic_lorrorel_default
                        )
                        ivIcon.isVisible = true
                    } else {
                        ivIcon.isVisible = false
                    }
                    // The divider is invisible for the last nested row and for any row whose type
                    // is not exactly NORMAL. A row with a null type is laid out as NORMAL, yet
                    // null is not equal to NORMAL, so its divider stays hidden.
                    dvBottom.isInvisible = dataItems.lastIndex == absoluteAdapterPosition
                            || data.type != InvoiceDetailType.NORMAL

                }
            }
        }

        /**
         * A nested total row fills the same text and icon fields as the outer total holder but
         * sets neither margins nor a divider.
         */
        inner class InvoiceTotalHolder(val binding: ItemInvoiceDetailsTotalBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(data: Detail) {
                with(binding) {
                    val tvTitle = tvTitle
                    val tvMsg = tvMsg
                    val tvPrice = tvPrice
                    val ivIcon = ivIcon
                    tvTitle.text = data.title
                    tvPrice.text = data.amount
                    tvMsg.isVisible = !data.subtitle.isNullOrEmpty()
                    tvMsg.text = data.subtitle
                    if (data.icon != null) {
                        appImageLoader.load(
                            ivIcon, data.icon,
                            R.drawable.ic_lorrorel_default
                        )
                        ivIcon.isVisible = true
                    } else {
                        ivIcon.isVisible = false
                    }

                }
            }
        }

    }
}
