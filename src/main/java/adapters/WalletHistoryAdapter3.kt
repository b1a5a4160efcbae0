/*
 * Shows wallet history entries as rows with an amount, time, type, optional trip id, description
 * and a credit or debit indicator. The caller passes in the list and the owning BaseActivity. The
 * activity supplies the remote-config date and amount formats, and formatName, which takes
 * dateFilter together with the formatted amount. Each holder looks up its views once, and bind
 * rewrites every view, so recycled rows carry no state from the previous entry.
 */
package adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IncentiveItemBinding
import com.jalnoria.eber.driver.BaseActivity
import com.jalnoria.eber.driver.components.MyFontTextView
import com.lorrorel.provider.R
import incentives.DataItem
import java.util.Date

class WalletHistoryAdapter3(
    private val dataItems: ArrayList<DataItem>,
    private val activity: BaseActivity
) : RecyclerView.Adapter<WalletHistoryAdapter3.WalletHistoryViewHolder>() {
    /**
     * A read-only view of the same list the adapter binds from, not a copy.
     */
    val items: List<DataItem>
        get() = dataItems
    /**
     * Read at bind time, so a change only shows in rows bound after it.
     */
    var dateFilter: String? = null
    /**
     * Taken from remoteConfig once, when the adapter is built.
     */
    private val dateFormat = activity.remoteConfig.dateFormat
    inner class WalletHistoryViewHolder(private val binding: IncentiveItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private val nameView = itemView.findViewById<MyFontTextView>(R.id.tvUserName)
        private val paymentDetailView = itemView.findViewById<MyFontTextView>(R.id.tvPaymentDetail)
        private val tripDetailView = itemView.findViewById<MyFontTextView>(R.id.tvTripDetail)
        private val timeView = itemView.findViewById<MyFontTextView>(R.id.tvWalletTime)
        private val amountView = itemView.findViewById<MyFontTextView>(R.id.tvDeduct)
        private val indicatorView = itemView.findViewById<ImageView>(R.id.ivIndicator)

        fun bind(walletHistory: DataItem) {
            amountView.text = activity.formatName(
                dateFilter,
                activity.remoteConfig.amountFormat.format(walletHistory.amount.toLong())
            )
            // A missing date falls back to the current time at bind.
            timeView.text = dateFormat.format(walletHistory.date ?: Date())
            nameView.text = walletHistory.type
            // A null or empty tripId hides the trip row.
            if (TextUtils.isEmpty(walletHistory.tripId)) {
                tripDetailView.isVisible = false
            } else {
                tripDetailView.isVisible = true
                tripDetailView.text = tripDetailView.context.resources.getString(
                    R.string.text_trip_id, walletHistory.tripId
                )
            }

            paymentDetailView.text = walletHistory.description
            indicatorView.setImageDrawable(
                AppCompatResources.getDrawable(
                    indicatorView.context,
                    R.drawable.ic_add_one
                )
            )
            amountView.setTextColor(
                ContextCompat.getColor(
                    amountView.context,
                    R.color.color_app_green_dark
                )
            )
            // A debit gets red text and ic_deduct; otherwise the amount is green with ic_add_one.
            if (walletHistory.debit) {
                amountView.setTextColor(
                    ContextCompat.getColor(
                        amountView.context,
                        R.color.color_red
                    )
                )
                indicatorView.setImageDrawable(
                    AppCompatResources.getDrawable(
                        indicatorView.context,
                        R.drawable.ic_deduct
                    )
                )
            } else {
                indicatorView.setImageDrawable(
                    AppCompatResources.getDrawable(
                        indicatorView.context,
                        R.drawable.ic_add_one
                    )
                )
                amountView.setTextColor(
                    ContextCompat.getColor(
                        amountView.context,
                        R.color.color_app_green_dark
                    )
                )
            }
        }
    }


    /**
     * The row is not attached to parent here; RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WalletHistoryViewHolder(
            IncentiveItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: WalletHistoryViewHolder, position: Int) {
        holder.bind(dataItems[position])
    }

    override fun getItemCount(): Int = dataItems.size
}
