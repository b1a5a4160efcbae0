/*
 * Renders wallet history entries as rows. Each row shows the changed amount, the resulting wallet
 * total, a formatted time, a transaction-type label and a description. bind first fills every
 * field and resets the amount colour and label visibility, then refines them by walletStatus.
 * Statuses 1 and 5 consult three further status fields in turn, while 12 and 10 mark the amount as
 * a deduction. currencySymbol is read at bind time, so the owner sets it before rows are bound or
 * rebinds them after changing it.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.config.WalletHistory
import app.ui.binding.WalletHistoryItemBinding
import app.util.AppUtils
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R

class WalletHistoryAdapter(
    val walletHistoryList: ArrayList<WalletHistory>,
    private val activity: BaseActivity,
) : RecyclerView.Adapter<WalletHistoryAdapter.WalletHistoryViewHolder>() {

    /**
     * The date format is taken once from remoteConfig when the adapter is built, and later config
     * changes are not seen by existing instances.
     */
    private val dateFormat = activity.remoteConfig.dateFormat
    var currencySymbol: String = ""


    inner class WalletHistoryViewHolder(
        private val binding: WalletHistoryItemBinding,
    )
        : RecyclerView.ViewHolder(binding.root) {
            /**
             * Colour and amount-label visibility are reset to green and visible before the status
             * checks. A reused holder may still carry yellow, red or a hidden label from an
             * earlier row.
             */
            fun bind(walletHistory: WalletHistory) = with(binding)
            {
                // Both amounts go through the remote decimalFormat and then formatName with the
                // current currencySymbol. The deduction branches below prefix a sign to this text.
                deductText.text =  activity.formatName(currencySymbol,
                    activity.remoteConfig.decimalFormat.format(walletHistory.addedWallet))
                topupAmountText.text = activity.formatName(currencySymbol,
                    activity.remoteConfig.decimalFormat.format(walletHistory.totalWalletAmount))
                walletTimeText.text = dateFormat.format(walletHistory.createdAt)
                userNameText.text =  walletHistory.transactionType.formatNumber()
                paymentDetailText.text= walletHistory.walletDescription
                deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_app_green_dark))
                amountLabelText.visibility = View.VISIBLE
                when (walletHistory.walletStatus)
                {
                    // The three when blocks that follow run one after another, so a later match
                    // overrides text and colour set by an earlier one. For example,
                    // paygateGlobalStatus 2 sets the pending text in yellow, then tmoneyStatus 4
                    // on the same entry changes it to the failed text in red. Values matching no
                    // branch leave the green amount and the total in place.
                    1,
                    5,
                    -> {
                        deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_app_green_dark))
                        when (walletHistory.paygateGlobalStatus)
                        {
                            0 -> {
                                deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_app_green_dark))
                            }
                            2 -> {
                                amountLabelText.visibility = View.GONE
                                topupAmountText.text = activity.getString(R.string.text_payment_pending)
                                deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_app_yellow_dark))
                            }
                            4, 6 -> {
                                amountLabelText.visibility = View.GONE
                                topupAmountText.text = activity.getString(R.string.text_payment_unsuccessful)
                                deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_app_yellow_dark))
                            }
                        }
                        when (walletHistory.tmoneyStatus)
                        {
                            0 -> {
                                amountLabelText.visibility = View.GONE
                                topupAmountText.text = activity.getString(R.string.text_payment_pending)
                                deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_app_yellow_dark))
                            }
                            3 -> {
                                deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_app_green_dark))
                            }
                            2 -> {
                                amountLabelText.visibility = View.GONE
                                topupAmountText.text = activity.getString(R.string.text_payment_processing)
                                deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_app_yellow_dark))
                            }
                            4 -> {
                                amountLabelText.visibility = View.GONE
                                topupAmountText.text = activity.getString(R.string.failed)
                                deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_app_red))
                            }
                        }
                        // referralStatus is checked last, so its pending or cancel text wins over
                        // anything set by the two payment status blocks above.
                        when (walletHistory.referralStatus)
                        {
                            2 -> {
                                deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_app_green))
                            }
                            1 -> {
                                amountLabelText.visibility = View.GONE
                                topupAmountText.text = activity.getString(R.string.text_payment_pending)
                                deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_app_yellow_dark))
                            }
                            3 -> {
                                amountLabelText.visibility = View.GONE
                                topupAmountText.text = activity.getString(R.string.text_cancel)
                                deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_app_red))
                            }
                        }
                    }
                    12 -> {
                        deductText.setTextColor(ContextCompat.getColor(activity, R.color.deduct))
                        // The minus sign is prepended to the text formatName produced above,
                        // rather than negating addedWallet itself.
                        deductText.text = "-${deductText.text}"
                        // Withdraw statuses 1 and 3 replace the total with processing or failed
                        // text. Any other value keeps the negative amount in the deduct colour and
                        // leaves the total shown.
                        when (walletHistory.withdrawStatus)
                        {
                            1 -> {
                                amountLabelText.visibility = View.GONE
                                topupAmountText.text = activity.getString(R.string.text_payment_processing)
                                deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_app_yellow_dark))
                            }
                            3 -> {
                                amountLabelText.visibility = View.GONE
                                topupAmountText.text =  activity.getString(R.string.failed)
                                deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_app_red))
                            }
                        }
                    }
                    // Status 10 only negates and recolours the amount. No sub-status is consulted,
                    // so the total line always stays visible.
                    10 ->
                    {
                        deductText.setTextColor(ContextCompat.getColor(activity, R.color.deduct))
                        deductText.text = "-${deductText.text}"
                    }
                }
            }

        }



    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): WalletHistoryViewHolder {
        val binding = WalletHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WalletHistoryViewHolder(binding)
    }

    /**
     * transactionType is an Int. Its decimal string is passed to AppUtils.getTransactionType,
     * whose result becomes the userNameText label.
     */
    private fun Int.formatNumber(): String = AppUtils.instance.getTransactionType(this.toString())

    override fun onBindViewHolder(holder: WalletHistoryViewHolder, position: Int) {
        holder.bind(walletHistoryList[position])
    }

    override fun getItemCount(): Int {
        return walletHistoryList.size
    }
}
