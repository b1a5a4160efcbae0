/*
 * Lists quick call reply strings in a RecyclerView and hands the tapped one to the onClick
 * callback. Each row shows its text, and every row except the last shows a divider. Tapping the
 * last row sends an empty string instead of its text, so the caller can treat that final entry as
 * special.
 */
package com.lorrorel.communication.call

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.communication.R
import com.lorrorel.communication.databinding.ItemQuickCallReplyBinding

import java.util.ArrayList

class QuickCallReplyAdapter(
    val itemList: ArrayList<String>,
    val onClick: (String) -> Unit
) : RecyclerView.Adapter<QuickCallReplyAdapter.ViewHolder>() {

    override fun getItemCount(): Int = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemQuickCallReplyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    inner class ViewHolder(val binding: ItemQuickCallReplyBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind(item: String) {
            with(binding) {
                tvReply.text = item
                // The divider shows on every row except the last. With three items, rows 0 and 1
                // show it and row 2 does not.
                divider.isVisible = absoluteAdapterPosition != itemList.lastIndex
            }
        }

        init {
            // The holder itself is the listener, so it is set once when the holder is created
            // rather than on every bind.
            binding.cvQuickReply.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.cvQuickReply -> {
                   // The last row reports "" rather than its label, whatever text that row
                   // displays.
                   if(absoluteAdapterPosition == itemList.lastIndex) onClick("")
                    else onClick(itemList[absoluteAdapterPosition])
                }
            }
        }
    }
}
