/*
 * Binds a fixed list of History entries to RecyclerView rows, one row per entry, through
 * ItemPauseTakenBinding; the list is read as given and not changed here.
 */
package com.lorrorel.pause.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.pause.databinding.ItemPauseTakenBinding
import com.lorrorel.pause.home.History
import java.text.DateFormat

/**
 * The balance history of a pause type: each row shows its date and what changed.
 */
class PauseTypeDetailHistoryAdapter(
    private val history: List<History>
) : RecyclerView.Adapter<PauseTypeDetailHistoryAdapter.HistoryViewHolder>() {

    override fun getItemCount(): Int = history.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder =
        HistoryViewHolder(ItemPauseTakenBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val item = history[position]
        // A null createdAt leaves the date blank; otherwise the date uses the device locale's
        // default date style.
        holder.binding.tvDate.text = item.createdAt?.let { DateFormat.getDateInstance().format(it) } ?: ""
        // Description wins over type; with both null the row text is empty.
        holder.binding.tvType.text = item.description ?: item.type ?: ""
    }

    class HistoryViewHolder(val binding: ItemPauseTakenBinding) : RecyclerView.ViewHolder(binding.root)
}
