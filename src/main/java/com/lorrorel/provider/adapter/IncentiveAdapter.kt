/*
 * Shows incentive history as one flat list in which each TitleItem becomes a month header with a
 * pluralized transaction count and each IncentiveItems entry becomes a nested vertical
 * RecyclerView of its DataItem rows. getItemViewType maps each entry to one of two view types,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the entry back to
 * the same subtype, so the three must stay in step. The nested WalletItemsAdaptor draws each
 * DataItem with its description, formatted date, type and a signed, coloured amount. Row taps go
 * to the onSelectIncentive callback given to the outer adapter.
 */
package com.lorrorel.provider.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.databinding.ItemListHeaderWithCountsBinding
import com.lorrorel.core.databinding.LayoutRecyclerviewBinding
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.provider.R
import com.lorrorel.provider.activities.BaseAppCompatActivity
import com.lorrorel.provider.databinding.ItemWalletHistoryBinding
import com.lorrorel.provider.models.providerIncentivesResponse.DataItem
import com.lorrorel.provider.models.providerIncentivesResponse.IncentiveHistory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * This adapter is used for the incentive history, grouped under month headers
 */
internal class IncentiveAdapter(
    private val dataItems: ArrayList<IncentiveHistory>,
    activity: BaseAppCompatActivity,
    private val onSelectIncentive: (DataItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These view type codes are returned by getItemViewType and checked in onCreateViewHolder,
     * where any value other than walletItem produces a header holder.
     */
    private val dateItem = 1
    private val walletItem = 2

    override fun getItemCount(): Int = dataItems.size

    /**
     * Only IncentiveItems gets walletItem, and every other entry is bound as a header and cast to
     * TitleItem in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        if (dataItems[position] is IncentiveHistory.IncentiveItems) {
            /*custom model for wallet items*/
            walletItem
        } else {
            /*date item*/
            dateItem
        }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class was chosen from the view type, so each cast matches the entry as long
        // as the list has not changed between creating and binding the holder.
        when (holder) {
            is IncentivesHolder -> {
                val tripHistoryItem = dataItems[position] as IncentiveHistory.IncentiveItems
                holder.bind(tripHistoryItem.items)
            }
            is HeaderWithCountViewHolder -> {
                val tripHistoryDateItem = dataItems[position] as IncentiveHistory.TitleItem
                holder.bind(tripHistoryDateItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == walletItem) {
            val binding = LayoutRecyclerviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            IncentivesHolder(binding = binding)
        } else {
            val binding = ItemListHeaderWithCountsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderWithCountViewHolder(binding = binding)
        }

    /**
     * View holder to populate date title
     */
    inner class HeaderWithCountViewHolder(val binding: ItemListHeaderWithCountsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(tripHistoryDateItem: IncentiveHistory.TitleItem) {
            binding.root.layoutParams.height = 1
            binding.tvMonth.text = tripHistoryDateItem.month
            // The count both selects the plural form and fills the format argument, so a count of
            // 1 picks the singular text and 3 the plural.
            binding.tvCounts.text = binding.root.resources.getQuantityString(
                R.plurals.numberOfTransaction,
                tripHistoryDateItem.count,
                tripHistoryDateItem.count
            )
        }
    }

    /**
     * View holder to populate a list of wallet items
     */
    inner class IncentivesHolder(val binding: LayoutRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The layout manager and zero padding are set once per holder, and only the inner adapter
         * changes on each bind.
         */
        init {
            binding.rcv.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rcv.setPadding(0)
        }

        fun bind(walletItems: List<DataItem>) {
            // A fresh inner adapter is built on every bind, so a recycled holder shows the newly
            // bound month's items rather than the old ones.
            binding.rcv.adapter = WalletItemsAdaptor(walletItems, onSelectIncentive)
        }
    }

    /**
     * Adapter class to populate all the wallet items
     */
    private class WalletItemsAdaptor(
        private val walletItems: List<DataItem>,
        private val onSelectIncentive: (DataItem) -> Unit
    ) : RecyclerView.Adapter<WalletItemsAdaptor.WalletItemsHolder>() {
        /**
         * The pattern gives day, short month name and year, then the hour without a leading zero,
         * a literal h and two-digit minutes, with month names in the device locale.
         */
        private val dateFormat = SimpleDateFormat("dd MMM yyyy, H'h'mm", Locale.getDefault())
        private val currencyUtils = CurrencyUtils.getInstance()
        override fun getItemCount(): Int = walletItems.size

        override fun onBindViewHolder(holder: WalletItemsHolder, position: Int) {
            val walletItem = walletItems[position]
            holder.bind(walletItem)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletItemsHolder {
            val binding = ItemWalletHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return WalletItemsHolder(binding = binding)
        }

        inner class WalletItemsHolder(private val binding: ItemWalletHistoryBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(item: DataItem) {
                // Square brackets are stripped from the description, and a null description leaves
                // the text empty.
                binding.tvPaymentDetail.text = item.description?.replace("[", "")?.replace("]", "")
                // A missing transaction date shows the current time instead, and any dots, such as
                // those some locales put after short month names, are removed.
                binding.tvWalletTime.text =
                    dateFormat.format(item.transactionDate ?: Date()).replace(".", "")

                binding.ivIndicator.isGone = true

                //helps to show divider for all items except the last one
                binding.divider.isVisible = absoluteAdapterPosition != walletItems.lastIndex
                binding.tvTransactionType.text = item.type

                // The sign and colour depend only on isDebit, not on the value of amount: debits
                // show in red with a minus, everything else in dark green with a plus.
                if (item.isDebit) {
                    binding.tvDeduct.setTextColor(
                        ContextCompat.getColor(binding.tvDeduct.context, com.lorrorel.core.R.color.color_red)
                    )
                    binding.tvDeduct.text = "-" + currencyUtils.getAmount(item.amount)
                } else {
                    binding.tvDeduct.setTextColor(
                        ContextCompat.getColor(binding.tvDeduct.context, R.color.color_app_green_dark)
                    )
                    binding.tvDeduct.text = "+" + currencyUtils.getAmount(item.amount)
                }
                // The whole row reports the DataItem captured at bind time to the callback passed
                // down from IncentiveAdapter.
                binding.root.setOnClickListener { onSelectIncentive.invoke(item) }
            }
        }
    }
}
