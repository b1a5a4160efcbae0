/*
 * Shows a list of LabelValue entries in a RecyclerView, one row per entry. onCreateViewHolder
 * inflates a row binding, onBindViewHolder passes the entry at the position to the holder, and the
 * holder writes the value and the label into two text views.
 */
package com.jalnoria.eber.driver.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnoria.eber.driver.binding.ItemAnaliticItemBinding
import com.jalnoria.eber.driver.components.MyAppTitleFontTextView
import com.jalnoria.eber.driver.components.MyFontTextView
import com.jalnoria.eber.driver.model.earnings.LabelValue

class AnalyticsAdapter(private val arrayListProviderAnalytic: List<LabelValue>) : RecyclerView.Adapter<AnalyticsAdapter.AnalyticsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnalyticsViewHolder =
        AnalyticsViewHolder(
            ItemAnaliticItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: AnalyticsViewHolder, position: Int) {
        holder.bind(arrayListProviderAnalytic[position])
    }

    override fun getItemCount(): Int = arrayListProviderAnalytic.size

    inner class AnalyticsViewHolder(private val binding: ItemAnaliticItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The text views are looked up once per holder, so each bind only assigns text.
         */
        private val valueView: MyAppTitleFontTextView = binding.tvAnalyticValue
        private val nameView: MyFontTextView = binding.tvAnalyticName

        fun bind(cardsItem: LabelValue) {
            // The value is converted with toString, so it appears in its default string form,
            // whatever its type.
            valueView.text = cardsItem.value.toString()
            nameView.text = cardsItem.label
        }
    }
}
