/*
 * Shows each string of a fixed list as one row, inflating ItemPauseTakenBinding for each view
 * holder and writing the string into its tvDate view.
 */
package com.lorrorel.pause.pause_request

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.pause.databinding.ItemPauseTakenBinding

class PauseTakenHistoryAdapter(
    private val pauseList: List<String>
) : RecyclerView.Adapter<PauseTakenHistoryAdapter.PauseViewHolder>() {
    override fun getItemCount(): Int {
         return pauseList.size
    }

    override fun onBindViewHolder(holder: PauseViewHolder, position: Int) {
        holder.bindData(position)
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PauseViewHolder {
        val binding =
            ItemPauseTakenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PauseViewHolder(binding)
    }

    inner class PauseViewHolder(val binding: ItemPauseTakenBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Reads the item from the outer adapter's list by position, which is why the holder is an
         * inner class.
         */
        fun bindData(position: Int) {

            val pause = pauseList[position]

            binding.tvDate.text = pause


        }
    }

}
