/*
 * Shows wallet history as a flat list of header rows and transaction groups. Each group row hosts
 * its own nested RecyclerView driven by WalletItemsAdaptor. getItemViewType picks the row kind
 * from the WalletHistory subtype, and onCreateViewHolder and onBindViewHolder follow that same
 * split. Each transaction row is first reset to a plain credit look and then overridden according
 * to walletStatus and the paygate, TMoney, referral and withdraw statuses. The activity is handed
 * down to the nested adapter for strings and for placing the currency on the balance.
 */
package com.lorrorel.provider.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.core.databinding.ItemListHeaderWithCountsBinding
import com.lorrorel.core.databinding.LayoutRecyclerviewBinding
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.provider.R
import com.lorrorel.provider.activities.BaseAppCompatActivity
import com.lorrorel.provider.databinding.ItemWalletHistoryBinding
import com.lorrorel.provider.models.WalletHistoryResponse.WalletHistory
import com.lorrorel.provider.models.WalletHistoryResponse.WalletItem
import com.lorrorel.provider.utils.Const

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class WalletHistoryAdapter(
    private val walletHistoryList: ArrayList<WalletHistory>,
    private val activity: BaseAppCompatActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids. Any entry that is not WalletItems gets dateItem.
     */
    private val dateItem = 1
    private val walletItem = 2

    override fun getItemCount() = walletHistoryList.size

    override fun getItemViewType(position: Int): Int {
        return when (walletHistoryList[position]) {
            is WalletHistory.WalletItems -> {
                walletItem
            }

            else -> {
                dateItem
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WalletHistoryHolder -> {
                // The holder class follows the view type, so each cast matches the subtype checked
                // in getItemViewType. A WalletHistory subtype other than WalletItems or TitleItem
                // would reach the TitleItem cast and throw ClassCastException.
                holder.bind((walletHistoryList[position] as WalletHistory.WalletItems).items)
            }

            is HeaderWithCountViewHolder -> {
                holder.bind(walletHistoryList[position] as WalletHistory.TitleItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == walletItem) {
            val binding = LayoutRecyclerviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            WalletHistoryHolder(binding)
        } else {
            val binding = ItemListHeaderWithCountsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderWithCountViewHolder(binding)
        }
    }

    inner class WalletHistoryHolder(val binding: LayoutRecyclerviewBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The layout manager and the zeroed padding are set once per holder, not on every
            // bind.
            binding.rcv.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rcv.setPadding(0, 0, 0, 0)
        }

        fun bind(walletItems: List<WalletItem>) {
            // A new inner adapter is built on every bind. The nested list then shows every item of
            // this group.
            val adaptor = WalletItemsAdaptor(walletItems, activity)
            binding.rcv.adapter = adaptor
        }
    }

    class WalletItemsAdaptor(private val walletItems: List<WalletItem>, private val activity: BaseAppCompatActivity) :
        RecyclerView.Adapter<WalletHistoryAdapter.WalletItemsAdaptor.WalletItemsHolder>() {
        /**
         * H'h'mm writes the hour without zero padding and a literal h. For example, 9:05 becomes
         * "9h05".
         */
        private val dateFormat = SimpleDateFormat("dd MMM yyyy, H'h'mm", Locale.getDefault())
        /**
         * Shared currency formatter. It gives the amount strings used for tvDeduct.
         */
        private val currencyUtils = CurrencyUtils.getInstance()
        private val successColor = Color.parseColor("#179138")
        private val deductColor = Color.parseColor("#A82938")
        private val failedColor = Color.parseColor("#777777")
        private val pendingColor = Color.parseColor("#F88F00")

        override fun getItemCount(): Int {
            return walletItems.size
        }

        override fun onBindViewHolder(holder: WalletItemsHolder, position: Int) {
            holder.bind(walletItems[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletItemsHolder {
            val binding = ItemWalletHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return WalletItemsHolder(binding)
        }

        inner class WalletItemsHolder(val binding: ItemWalletHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: WalletItem) {
                // transactionType is converted to a string before the label lookup, so a null
                // value is passed as the text "null".
                binding.tvTransactionType.text = Utils.getTransactionType(binding.root.context, item.transactionType.toString())
                binding.tvPaymentDetail.text = item.walletDescription
                // A missing createdAt shows the current time. The replace removes any periods,
                // such as those some locales put in short month names.
                binding.tvWalletTime.text = dateFormat.format(item.createdAt ?: Date()).replace(".", "")
                binding.tvDeduct.text = "+${currencyUtils.getAmount(item.addedWallet)}"
                binding.tvWalletStatus.text = "${activity.getString(com.lorrorel.products.R.string.text_wallet_balance)}: ${activity.setCurrencyPlace(item.totalWalletAmount)}"
                // These defaults are reapplied on every bind because holders are recycled: no
                // indicator, a "+amount" in the success color, the balance line shown and the
                // status line hidden.
                binding.ivIndicator.setImageResource(0)
                binding.tvDeduct.setTextColor(successColor)
                binding.tvPaymentStatus.visibility = View.GONE
                binding.tvWalletStatus.visibility = View.VISIBLE
                // The last item of a group has no divider below it.
                binding.divider.visibility = if (absoluteAdapterPosition == walletItems.lastIndex) View.GONE else View.VISIBLE

                // Wallet status decides which of the payment, withdraw or referral states apply
                when (item.walletStatus) {
                    // For credits, the paygate, TMoney and referral checks run one after another,
                    // and each one that matches overwrites the row. For example, paygate PENDING
                    // followed by TMoney SUCCESS ends with "+amount" in the success color. The
                    // pending status line stays visible and the balance line stays hidden.
                    Const.Wallet.ADD_WALLET_AMOUNT, Const.Wallet.ORDER_PROFIT_AMOUNT -> {
                        binding.ivIndicator.setImageResource(0)
                        when (item.paygateGlobalStatus) {
                            Const.PaygateStatus.SUCCESS -> {
                                binding.tvDeduct.text = "+${currencyUtils.getAmount(item.addedWallet)}"
                                binding.tvDeduct.setTextColor(successColor)
                            }

                            Const.PaygateStatus.PENDING -> {
                                binding.ivIndicator.setImageResource(R.drawable.pending_icon)
                                // setPaymentStatus writes the amount without a sign, so pending
                                // and failed credits show no "+".
                                setPaymentStatus(pendingColor, activity.getString(com.lorrorel.core.R.string.text_payment_pending), currencyUtils.getAmount(item.addedWallet))
                            }

                            Const.PaygateStatus.EXPIRED, Const.PaygateStatus.CANCELED -> {
                                binding.ivIndicator.setImageResource(R.drawable.pending_icon)
                                setPaymentStatus(pendingColor, activity.getString(com.lorrorel.core.R.string.text_payment_unsuccessful), currencyUtils.getAmount(item.addedWallet))
                            }

                            Const.PaygateStatus.PENDING_APPROVAL -> {
                                binding.ivIndicator.setImageResource(R.drawable.pending_icon)
                                setPaymentStatus(pendingColor, activity.getString(com.lorrorel.core.R.string.text_payment_pending), currencyUtils.getAmount(item.addedWallet))
                            }
                        }
                        when (item.tMoneyStatus) {
                            Const.TMoneyStatus.SUCCESS -> {
                                binding.tvDeduct.text = "+${currencyUtils.getAmount(item.addedWallet)}"
                                binding.tvDeduct.setTextColor(successColor)
                            }

                            Const.TMoneyStatus.IN_PROGRESS -> {
                                binding.ivIndicator.setImageResource(R.drawable.pending_icon)
                                setPaymentStatus(pendingColor, activity.getString(com.lorrorel.core.R.string.text_payment_processing), currencyUtils.getAmount(item.addedWallet))
                            }

                            Const.TMoneyStatus.FAILED -> {
                                binding.ivIndicator.setImageResource(R.drawable.payment_failed_icon)
                                setPaymentStatus(failedColor, activity.getString(com.lorrorel.core.R.string.failed), currencyUtils.getAmount(item.addedWallet))
                            }

                            Const.TMoneyStatus.PENDING -> {
                                binding.ivIndicator.setImageResource(R.drawable.pending_icon)
                                setPaymentStatus(pendingColor, activity.getString(com.lorrorel.core.R.string.text_payment_pending), currencyUtils.getAmount(item.addedWallet))
                            }
                        }
                        when (item.referralStatus) {
                            Const.ReferralStatus.PENDING -> {
                                binding.ivIndicator.setImageResource(R.drawable.pending_icon)
                                setPaymentStatus(pendingColor, activity.getString(com.lorrorel.core.R.string.text_payment_pending), currencyUtils.getAmount(item.addedWallet))
                            }

                            Const.ReferralStatus.SUCCESS -> {
                                binding.tvDeduct.text = "+${currencyUtils.getAmount(item.addedWallet)}"
                                binding.tvDeduct.setTextColor(successColor)
                            }

                            // A cancelled referral first gets the unsigned amount from
                            // setPaymentStatus, which the next step replaces with "-amount". The
                            // text keeps deductColor.
                            Const.ReferralStatus.CANCELLED -> {
                                binding.ivIndicator.setImageResource(0)
                                setPaymentStatus(deductColor, activity.getString(com.lorrorel.core.R.string.text_cancel), currencyUtils.getAmount(item.addedWallet))
                                binding.tvDeduct.text = "-${currencyUtils.getAmount(item.addedWallet)}"
                            }
                        }
                    }

                    // A profit deduction shows no status line. The balance line from the defaults
                    // stays visible.
                    Const.Wallet.ORDER_PROFIT_DEDUCT_AMOUNT -> {
                        binding.ivIndicator.setImageResource(0)
                        binding.tvDeduct.text = "-${currencyUtils.getAmount(item.addedWallet)}"
                        binding.tvDeduct.setTextColor(deductColor)
                    }

                    // The "-amount" in deductColor is applied before the withdraw check. Only
                    // IN_PROGRESS and FAILED replace it, with an unsigned amount and a status
                    // line.
                    Const.Wallet.WITHDRAWAL_DEDUCT_AMOUNT -> {
                        binding.ivIndicator.setImageResource(0)
                        binding.tvDeduct.text = "-${currencyUtils.getAmount(item.addedWallet)}"
                        binding.tvDeduct.setTextColor(deductColor)

                        when (item.withdrawStatus) {
                            Const.WithdrawStatus.IN_PROGRESS -> {
                                binding.ivIndicator.setImageResource(R.drawable.pending_icon)
                                setPaymentStatus(pendingColor, activity.getString(com.lorrorel.core.R.string.text_payment_processing), currencyUtils.getAmount(item.addedWallet))
                            }

                            Const.WithdrawStatus.SUCCESS -> {
                                binding.tvDeduct.text = "-${currencyUtils.getAmount(item.addedWallet)}"
                                binding.tvDeduct.setTextColor(deductColor)
                            }

                            Const.WithdrawStatus.FAILED -> {
                                binding.ivIndicator.setImageResource(R.drawable.payment_failed_icon)
                                setPaymentStatus(failedColor, activity.getString(com.lorrorel.core.R.string.failed), currencyUtils.getAmount(item.addedWallet))
                            }

                            else -> {}
                        }
                    }

                    else -> {}
                }
            }

            /**
             * Swaps the balance line for a status line and gives the status and the amount the
             * same color. The amount is written as passed, so any sign must already be in it.
             */
            private fun setPaymentStatus(color: Int, status: String, amount: String) {
                binding.tvWalletStatus.visibility = View.GONE
                binding.tvPaymentStatus.visibility = View.VISIBLE
                binding.tvPaymentStatus.text = status
                binding.tvPaymentStatus.setTextColor(color)
                binding.tvDeduct.setTextColor(color)
                binding.tvDeduct.text = amount
            }
        }
    }

    inner class HeaderWithCountViewHolder(val binding: ItemListHeaderWithCountsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(tripHistoryDateItem: WalletHistory.TitleItem) {
            // The header root is forced to a height of 1 pixel, so it takes almost no space even
            // though its texts are still bound.
            binding.root.layoutParams.height = 1
            binding.tvMonth.text = tripHistoryDateItem.month
            // The plural form is chosen by count, and the same count is placed into the string as
            // its format argument.
            binding.tvCounts.text = binding.root.resources.getQuantityString(R.plurals.numberOfTransaction, tripHistoryDateItem.count, tripHistoryDateItem.count)
        }
    }
}
