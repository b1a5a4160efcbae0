/*
 * Renders wallet transaction rows. Each row shows the added amount, the resulting wallet total,
 * the time, a transaction-type label and the description, then restyles its icon, colors and total
 * field from the record's status codes. The adapter holds the currency text and date format and
 * applies them at bind time, while number formatting comes from the activity and its remoteConfig.
 * bind first resets every styled view to a green add-money look, then nested whens on walletStatus
 * and the per-gateway status fields override it.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.config.WalletHistory
import app.ui.binding.WalletHistoryItemBinding2
import app.util.AppUtils
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R
import java.text.DateFormat

class WalletHistoryAdapter2(val walletHistoryList: ArrayList<WalletHistory>, private val activity: BaseActivity) : RecyclerView.Adapter<WalletHistoryAdapter2.WalletHistoryHolder>() {
    /**
     * Stays empty until setCurrency runs.
     */
    private var currency = ""
    /**
     * Read once when the adapter is built, so later changes to remoteConfig's format do not reach
     * this adapter.
     */
    private val dateFormat: DateFormat = activity.remoteConfig.dateTimeFormat

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletHistoryHolder {
        val binding = WalletHistoryItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return WalletHistoryHolder(binding)
    }

    /**
     * Only stores the value and sends no notify call, so rows already on screen show it only after
     * the caller rebinds them, for example with notifyDataSetChanged.
     */
    fun setCurrency(currency: String) {
        this.currency = currency
    }

    override fun onBindViewHolder(holder: WalletHistoryHolder, position: Int) {
        val walletHistory = walletHistoryList[position]
        holder.bind(walletHistory)
    }

    override fun getItemCount(): Int {
        return walletHistoryList.size
    }

    inner class WalletHistoryHolder(private val binding: WalletHistoryItemBinding2) : RecyclerView.ViewHolder(binding.root) {
        fun bind(walletHistory: WalletHistory) {
            // deductText holds the change (addedWallet) and topupAmountText the balance after it;
            // both go through the remote decimal format and then activity.formatName with the
            // currency.
            binding.deductText.text = activity.formatName(currency, activity.remoteConfig.decimalFormat.format(walletHistory.addedWallet))
            binding.topupAmountText.text = activity.formatName(currency, activity.remoteConfig.decimalFormat.format(walletHistory.totalWalletAmount))
            binding.walletTimeText.text = dateFormat.format(walletHistory.createdAt)
            // transactionType is an Int code, turned into display text by localize.
            binding.userNameText.text = localize(walletHistory.transactionType)
            binding.paymentDetailText.text = walletHistory.walletDescription
            // These defaults are set on every bind because holders are recycled and the branches
            // below swap the icon, hide the label or recolor the text. Without this reset, a
            // reused row could keep an earlier row's hidden label or yellow color.
            binding.indicatorImage.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.ic_add_one))
            binding.deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_app_green_dark))
            binding.amountLabelText.visibility = View.VISIBLE

            // A status value with no branch here, such as 7, keeps the default green add-money
            // look.
            when (walletHistory.walletStatus) {
                12 -> {
                    binding.deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_red))
                    binding.indicatorImage.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.ic_deduct))

                    // Within status 12, only withdrawStatus 1 and 3 change the row further: they
                    // replace the total with a status message and hide amountLabelText.
                    when (walletHistory.withdrawStatus) {
                        1 -> {
                            binding.indicatorImage.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.pending_icon))
                            binding.amountLabelText.visibility = View.GONE
                            binding.topupAmountText.text = activity.getString(R.string.text_payment_processing)
                            binding.deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_app_yellow_dark))
                        }
                        3 -> {
                            binding.indicatorImage.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.payment_failed_icon))
                            binding.amountLabelText.visibility = View.GONE
                            binding.topupAmountText.text = activity.getString(R.string.failed)
                            binding.deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_app_red))
                        }
                    }
                }
                10 -> {
                    binding.deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_red))
                    binding.indicatorImage.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.ic_deduct))
                }
                // Statuses 5 and 1 run three independent whens in order, so when more than one
                // field matches, the last one decides the icon, text and color. Example:
                // paygateGlobalStatus 2 and then tmoneyStatus 4 end with the failed icon, the
                // "failed" string and color_app_red.
                5, 1 -> {
                    binding.deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_app_green_dark))

                    when (walletHistory.paygateGlobalStatus) {
                        0 -> {
                            binding.indicatorImage.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.ic_add_one))
                            binding.deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_app_green_dark))
                        }
                        2 -> {
                            binding.indicatorImage.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.pending_icon))
                            binding.amountLabelText.visibility = View.GONE
                            binding.topupAmountText.text = activity.getString(R.string.text_payment_pending)
                            binding.deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_app_yellow_dark))
                        }
                        // Codes 4 and 6 keep the pending icon while showing the unsuccessful text.
                        4, 6 -> {
                            binding.indicatorImage.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.pending_icon))
                            binding.amountLabelText.visibility = View.GONE
                            binding.topupAmountText.text = activity.getString(R.string.text_payment_unsuccessful)
                            binding.deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_app_yellow_dark))
                        }
                    }

                    when (walletHistory.tmoneyStatus) {
                        0 -> {
                            binding.indicatorImage.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.pending_icon))
                            binding.amountLabelText.visibility = View.GONE
                            binding.topupAmountText.text = activity.getString(R.string.text_payment_pending)
                            binding.deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_app_yellow_dark))
                        }
                        2 -> {
                            binding.indicatorImage.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.pending_icon))
                            binding.amountLabelText.visibility = View.GONE
                            binding.topupAmountText.text = activity.getString(R.string.text_payment_processing)
                            binding.deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_app_yellow_dark))
                        }
                        4 -> {
                            binding.indicatorImage.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.payment_failed_icon))
                            binding.amountLabelText.visibility = View.GONE
                            binding.topupAmountText.text = activity.getString(R.string.failed)
                            binding.deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_app_red))
                        }
                        // tmoneyStatus 3 only sets the text color, so it keeps whatever icon and
                        // text the paygate block left.
                        3 -> {
                            binding.deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_app_green_dark))
                        }
                    }

                    // referralStatus 2 only recolors the amount and keeps earlier changes, while 3
                    // shows the text_cancel string.
                    when (walletHistory.referralStatus) {
                        1 -> {
                            binding.indicatorImage.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.pending_icon))
                            binding.amountLabelText.visibility = View.GONE
                            binding.topupAmountText.text = activity.getString(R.string.text_payment_pending)
                            binding.deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_app_yellow_dark))
                        }
                        3 -> {
                            binding.indicatorImage.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.payment_failed_icon))
                            binding.amountLabelText.visibility = View.GONE
                            binding.topupAmountText.text = activity.getString(R.string.text_cancel)
                            binding.deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_app_red))
                        }
                        2 -> {
                            binding.deductText.setTextColor(ContextCompat.getColor(activity, R.color.color_app_green))
                        }
                    }
                }
            }
        }
    }

    /**
     * Converts the code to its decimal string, e.g. 3 becomes "3", and passes it to
     * AppUtils.instance.getTransactionType for the label.
     */
    private fun localize(i: Int): String {
        return AppUtils.instance.getTransactionType(i.toString())
    }
}
