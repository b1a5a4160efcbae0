/*
 * Lists payment Processor entries, each showing a display name and a logo, and reports taps to the
 * onclick callback. The click listener is attached once per holder in init, and bind only updates
 * text and image. The tapped Processor is looked up from itemList at click time rather than
 * captured during bind.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.processors.Processor
import util.loadResource
import util.loadUrl
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R
import app.ui.binding.PaymentItemBinding
import java.util.ArrayList

class PaymentTypeAdapter(
    private val activity: BaseActivity,
    private val itemList: ArrayList<Processor>,
    private val onclick: (Processor) -> Unit,
) : RecyclerView.Adapter<PaymentTypeAdapter.PaymentTypeViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentTypeViewHolder {
        return PaymentTypeViewHolder(PaymentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PaymentTypeViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    override fun getItemCount() = itemList.size

    inner class PaymentTypeViewHolder(
        private val binding: PaymentItemBinding
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * A single registration per holder suffices because onClick resolves the item from the
         * position when the tap happens.
         */
        init { binding.clPaymentType.setOnClickListener(this) }

        fun bind(item: Processor) {
            binding.tvPaymentName.text = item.processorDisplayName
            // The remote logo is loaded only when isValueChanged returns true for the full URL
            // (base URL plus logoUrl). Otherwise the fixed ic_invoice_card drawable is shown.
            if (activity.isValueChanged(activity.prefs.getIMAGE_BASE_URL() + item.logoUrl))
                binding.ivPaymentIcon.loadUrl(
                    activity.prefs.getIMAGE_BASE_URL() + item.logoUrl,
                    R.drawable.ic_invoice_card
                )
            else
                binding.ivPaymentIcon.loadResource(R.drawable.ic_invoice_card)
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                // absoluteAdapterPosition is read when the tap happens, so a reused holder reports
                // the item it currently shows.
                R.id.clPaymentType -> onclick(itemList[absoluteAdapterPosition])
            }
        }
    }
}
