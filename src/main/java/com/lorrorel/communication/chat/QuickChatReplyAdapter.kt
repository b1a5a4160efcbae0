/*
 * Shows one row per string of the given list and fills each row's text view. The adapter keeps no
 * other state, so its rows follow the list's contents and count as supplied.
 */
package com.lorrorel.communication.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.communication.databinding.ItemQuickChatReplyBinding

/**
 * The quick replies offered above the chat input; tapping one hands its text to onClick.
 */
class QuickChatReplyAdapter(
    private val items: List<String>,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<QuickChatReplyAdapter.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemQuickChatReplyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvReply.text = item
        // The listener captures this row's string at bind time, so a recycled holder rebound
        // elsewhere gets a new listener with its new text.
        holder.binding.root.setOnClickListener { onClick(item) }
    }

    class ViewHolder(val binding: ItemQuickChatReplyBinding) : RecyclerView.ViewHolder(binding.root)
}
