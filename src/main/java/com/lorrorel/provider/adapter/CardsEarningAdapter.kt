/*
 * Lists earnings cards in a RecyclerView, each row showing a card's label and its value as text.
 * The list is given once at construction and the adapter has no method to change it, so
 * getItemCount stays that list's size.
 */
package com.lorrorel.provider.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.provider.databinding.ItemAnaliticItemBinding
import com.lorrorel.provider.models.ProviderEarningResponse.CardsItem

internal class CardsEarningAdapter(
    private val arrayListProviderAnalytic: List<CardsItem>
) : RecyclerView.Adapter<CardsEarningAdapter.CardsViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CardsViewHolder {

        return CardsViewHolder(
            ItemAnaliticItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int = arrayListProviderAnalytic.size

    override fun onBindViewHolder(holder: CardsViewHolder, position: Int) {

        holder.bindView(arrayListProviderAnalytic[position])
    }

    inner class CardsViewHolder(val binding: ItemAnaliticItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both TextViews are taken from the binding once per holder, so each bind only sets their
         * text.
         */
        private val tvAnalyticValue: TextView = binding.tvAnalyticValue
        private val tvAnalyticName: TextView = binding.tvAnalyticName
        fun bindView(cardsItem: CardsItem) {
            with(cardsItem) {
                // Whatever value holds is shown in its toString form, with no formatting applied
                // here.
                tvAnalyticValue.text = value.toString()
                tvAnalyticName.text = label

            }
        }
    }
}
