/*
 * RecyclerView adapter that shows wallet history entries from the list it is given.
 * onCreateViewHolder inflates one row binding, and onBindViewHolder passes the entry at that
 * position to the holder. The holder's bindData fills in the amount, balance, time, transaction
 * type and description. It then picks the amount colour from walletStatus and its nested status
 * fields, and may replace the balance with a status text. The list is read on every count and
 * bind, so changes to walletHistoryList appear only after the adapter is notified.
 */
package com.lorrorel.products.product_detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.R
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.products.databinding.ItemProductWalletHistoryBinding
import com.lorrorel.products.models.WalletHistory
import java.text.DateFormat

class ProductWalletHistory(
    val walletHistoryList: ArrayList<WalletHistory>,
    private val activity: Context,
) : RecyclerView.Adapter<ProductWalletHistory.WalletHistoryHolder>() {
    /**
     * Short time format for the default locale, so a row shows only the time of day and not the
     * date.
     */
    private val outputFormat = DateFormat.getTimeInstance(DateFormat.SHORT)!!
    /**
     * Fetched once per adapter and reused for every row.
     */
    private val currencyUtils = CurrencyUtils.getInstance()
    override fun getItemCount() = walletHistoryList.size
    override fun onBindViewHolder(holder: WalletHistoryHolder, position: Int) {
        val items = walletHistoryList[position]
        holder.bindData(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletHistoryHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view itself; parent is passed so
        // its layout params apply.
        val binding = ItemProductWalletHistoryBinding.inflate(inflater, parent, false)
        return WalletHistoryHolder(binding)
    }

    /**
     * Declared inner so bindData can use the adapter's activity, outputFormat and currencyUtils.
     */
    inner class WalletHistoryHolder(val binding: ItemProductWalletHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(walletHistory: WalletHistory) {
            // Recycled holders may still have views hidden by a previous item
            binding.tvAmountLabel.visibility = View.VISIBLE
            binding.tvTopupAmount.visibility = View.VISIBLE
            // Set on every bind, before the walletStatus branches that may prefix a minus sign to
            // this text.
            binding.tvDeduct.text = currencyUtils.getAmount(walletHistory.addedWallet)
            // Shows the balance; several status branches below replace it with a status message
            // and hide its label.
            binding.tvTopupAmount.text = currencyUtils.getAmount(walletHistory.totalWalletAmount)
            binding.tvWalletTime.text = outputFormat.format(walletHistory.createdAt)
            // transactionType is turned into a string before the lookup.
            binding.tvUserName.text = Utils.getTransactionType(
                activity,
                walletHistory.transactionType.toString()
            )
            binding.tvPaymentDetail.text = walletHistory.walletDescription


            // Green is set first so that a walletStatus outside 1, 5, 10 and 12 shows green, not a
            // colour left over from a recycled row.
            binding.tvDeduct.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.color_app_green_dark
                )
            )
            // For 1 or 5, three sub-status checks run in turn, and each can override the colour
            // and text set by an earlier one. For example, paygateGlobalStatus 2 followed by
            // tmoneyStatus 4 ends with the failed text in red.
            when (walletHistory.walletStatus) {

                1, 5 -> {

                    binding.tvDeduct.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.color_app_green_dark
                        )
                    )
                    // 0 keeps green. 4 or 6 shows the unsuccessful text and 2 shows the pending
                    // text, both in dark yellow. Any other value changes nothing.
                    when (walletHistory.paygateGlobalStatus) {

                        0 -> {
                            binding.tvDeduct.setTextColor(
                                ContextCompat.getColor(activity, R.color.color_app_green_dark)
                            )
                        }

                        4, 6 -> {
                            binding.tvAmountLabel.visibility = View.GONE
                            binding.tvTopupAmount.text =
                                activity.getString(R.string.text_payment_unsuccessful)
                            binding.tvDeduct.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.color_app_yellow_dark
                                )
                            )
                        }

                        2 -> {
                            binding.tvAmountLabel.visibility = View.GONE
                            binding.tvTopupAmount.text =
                                activity.getString(R.string.text_payment_pending)
                            binding.tvDeduct.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.color_app_yellow_dark
                                )
                            )
                        }
                        else -> {}
                    }

                    // 3 sets green, 4 shows failed in red, 0 shows pending and 2 shows processing,
                    // both in dark yellow. Other values leave the earlier result.
                    when (walletHistory.tmoneyStatus) {

                        3 -> {
                            binding.tvDeduct.setTextColor(
                                ContextCompat.getColor(activity, R.color.color_app_green_dark)
                            )
                        }

                        4 -> {
                            binding.tvAmountLabel.visibility = View.GONE
                            binding.tvTopupAmount.text = activity.getString(R.string.failed)
                            binding.tvDeduct.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.color_app_red
                                )
                            )

                        }
                        0 -> {
                            binding.tvAmountLabel.visibility = View.GONE
                            binding.tvTopupAmount.text = activity.getString(R.string.text_payment_pending)
                            binding.tvDeduct.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.color_app_yellow_dark
                                )
                            )
                        }

                        2 -> {
                            binding.tvAmountLabel.visibility = View.GONE
                            binding.tvTopupAmount.text = activity.getString(R.string.text_payment_processing)
                            binding.tvDeduct.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.color_app_yellow_dark
                                )
                            )
                        }
                        else -> {}
                    }

                    // There is no else branch, so any value other than 1, 2 or 3 keeps whatever
                    // the earlier checks set.
                    when (walletHistory.referralStatus) {
                        // Uses the plain green colour, not the dark green used elsewhere.
                        2 -> {
                            binding.tvDeduct.setTextColor(
                                ContextCompat.getColor(activity, R.color.color_app_green)
                            )
                        }

                        3 -> {
                            binding.tvAmountLabel.visibility = View.GONE
                            binding.tvTopupAmount.text = activity.getString(R.string.text_cancel)
                            binding.tvDeduct.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.color_app_red
                                )
                            )
                        }
                        1 -> {
                            binding.tvAmountLabel.visibility = View.GONE
                            binding.tvTopupAmount.text =
                                activity.getString(R.string.text_payment_pending)
                            binding.tvDeduct.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.color_app_yellow_dark
                                )
                            )

                        }
                    }
                }

                // Debit entry: the amount gets the deduct colour and a leading minus sign, and the
                // balance stays visible.
                10 -> {
                    binding.tvDeduct.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.deduct
                        )
                    )
                    // The prefix is added to text set earlier in this same bind, so rebinding a
                    // recycled row never stacks signs; an amount shown as 500 becomes -500.
                    binding.tvDeduct.text = "-" + binding.tvDeduct.text
                }

                12 -> {
                    binding.tvDeduct.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.deduct
                        )
                    )
                    binding.tvDeduct.text = "-" + binding.tvDeduct.text
                    // withdrawStatus 1 shows processing in dark yellow and 3 shows failed in red.
                    // Any other value keeps the deduct colour and the balance.
                    if (walletHistory.withdrawStatus == 1) {
                        binding.tvAmountLabel.visibility = View.GONE
                        binding.tvTopupAmount.text =
                            activity.getString(R.string.text_payment_processing)
                        binding.tvDeduct.setTextColor(
                            ContextCompat.getColor(activity, R.color.color_app_yellow_dark)
                        )
                    } else if (walletHistory.withdrawStatus == 3) {
                        binding.tvAmountLabel.visibility = View.GONE
                        binding.tvTopupAmount.text = activity.getString(R.string.failed)
                        binding.tvDeduct.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.color_app_red
                            )
                        )
                    }
                }

            }

        }
    }

    companion object {
        const val TAG = "WalletHistoryAdapter"
    }
}
