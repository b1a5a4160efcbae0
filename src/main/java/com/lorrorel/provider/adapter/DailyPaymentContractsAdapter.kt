/*
 * Lists contracts, one row each, showing the contract name, a progress bar coloured from the
 * contract's own colour string, and either the amount paid against a minimum payment or a "not
 * available" text. Rows are bound directly from itemList by position.
 */
package com.lorrorel.provider.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.bonus.R
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.provider.databinding.ItemDailyPaymentsBinding
import com.lorrorel.provider.models.Contract

class DailyPaymentContractsAdapter(
    private val itemList: ArrayList<Contract>,
) : RecyclerView.Adapter<DailyPaymentContractsAdapter.ViewHolder>() {

    override fun getItemCount(): Int = itemList.size

    inner class ViewHolder(val binding: ItemDailyPaymentsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Contract) {
            binding.tvName.text = item.name
            val progressVal = item.getProgress_2()
            binding.pbCurrent.setProgress(progressVal)
            // Color.parseColor throws IllegalArgumentException if progressColor cannot be parsed.
            binding.pbCurrent.progressColor = Color.parseColor(item.progressColor)

            // A null minimum counts as zero. Only a positive minimum shows the paid amount and the
            // minimum, joined by the bonus module's string. Its R comes from the import, while the
            // fallback text uses the provider module's R, named in full.
            if ((item.minimumPaymentValue ?: 0.0) > 0) {
                binding.tvValue.text =
                    CurrencyUtils.getInstance().getAmount(item.paid) + " " + itemView.rootView.context.resources.getString(
                        R.string.bonus_text_on,
                    ) + " " + CurrencyUtils.getInstance().getAmount(item.minimumPaymentValue)
            } else {
                binding.tvValue.text = binding.root.resources.getString(com.lorrorel.provider.R.string.min_activity_text_not_available)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemDailyPaymentsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    )
}
