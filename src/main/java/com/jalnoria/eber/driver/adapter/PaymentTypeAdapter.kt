/*
 * Lists PaymentProcessor entries in a RecyclerView and reports which one was tapped through the
 * onclick callback. Each row shows the processor title and an icon. The icon comes from the
 * activity's image base URL joined to the processor code, or from a bundled drawable. The activity
 * supplies both the preferences and the version check used to choose between the two.
 */
package com.jalnoria.eber.driver.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalnoria.eber.driver.BaseActivity
import com.jalnoria.eber.driver.binding.ItemProcessorBinding
import com.jalnoria.eber.driver.components.MyAppTitleFontTextView
import com.jalnoria.eber.driver.model.payment.PaymentProcessor
import com.jalnoria.eber.driver.utils.loadIconRes
import com.jalnoria.eber.driver.utils.loadUrl
import com.lorrorel.provider.R

class PaymentTypeAdapter(
    private val activity: BaseActivity,
    private val itemList: ArrayList<PaymentProcessor>,
    private val onclick: (PaymentProcessor) -> Unit
) : RecyclerView.Adapter<PaymentTypeAdapter.PaymentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder =
        PaymentViewHolder(
            ItemProcessorBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int = itemList.size

    inner class PaymentViewHolder(private val binding: ItemProcessorBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        private val container: ConstraintLayout = binding.clPaymentType
        private val nameView: MyAppTitleFontTextView = binding.tvPaymentName
        private val iconView: AppCompatImageView = binding.ivPaymentIcon

        init {
            // The whole row container takes the click, not just the icon or the title.
            container.setOnClickListener(this)
        }

        fun bind(item: PaymentProcessor) {
            binding.root
            nameView.text = item.title
            // When isNotCurrentVersion returns true for the icon URL, the icon is loaded from that
            // URL and the invoice-card drawable is also passed. Otherwise only the bundled
            // drawable is shown.
            if (activity.isNotCurrentVersion(activity.preferences.imageBaseUrl + item.code)) {
                iconView.loadUrl(activity.preferences.imageBaseUrl + item.code, R.drawable.ic_invoice_card)
            } else {
                iconView.loadIconRes(R.drawable.ic_invoice_card)
            }
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                // Only clicks on the row container are handled; views with other ids are ignored.
                R.id.clPaymentType -> {
                    // adapterPosition is read at click time, so the callback gets the item now at
                    // that row, even after items have moved.
                    onclick(itemList[adapterPosition])
                }
            }
        }
    }
}
