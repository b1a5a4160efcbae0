/*
 * Shows alert messages as carousel rows, each with a title, a message, an icon and an optional
 * action button that passes its message to onClick. Each row's colours come from the message's
 * style and fall back to the colours the inflated layout had, which the holder records when it is
 * created. addMoreItems swaps in a whole new list and reports the change to RecyclerView as one
 * removed range and one inserted range.
 */
package com.lorrorel.provider.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ItemHomeMessageBinding
import com.lorrorel.provider.models.AlertMessage

import java.util.ArrayList

class CarouseHomeMessagesAdapter(
    private val appImageLoader: AppImageLoader,
    private val messages: ArrayList<AlertMessage>,
    private val onClick: (alertMessage: AlertMessage) -> Unit
) : RecyclerView.Adapter<CarouseHomeMessagesAdapter.ViewHolder>() {

    /**
     * Replaces every message rather than appending: with 3 old and 5 new items, RecyclerView is
     * told that 3 rows were removed from 0 and then that 5 were inserted at 0, which leaves its
     * count equal to getItemCount. oldSize must be read before clear, or the removed range would
     * be 0.
     */
    fun addMoreItems(newItems: List<AlertMessage>) {
        val oldSize = messages.size
        messages.apply {
            clear()
            addAll(newItems)
        }

        notifyItemRangeRemoved(0, oldSize)
        notifyItemRangeInserted(0, newItems.size)
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(messages[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemHomeMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(val binding: ItemHomeMessageBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * These are read once, when the holder is built and before any bind changes the views, so
         * they hold the layout's own style.
         */
        private val defaultBackground = binding.clMain.background?.constantState
        private val defaultTitleColor = binding.tvTitle.textColors
        private val defaultMessageColor = binding.tvMessage.textColors
        private val defaultActionTitleColor = binding.btnAction.textColors

        fun bind(item: AlertMessage) {

            // All colours are set on every bind, so a recycled row never keeps the previous
            // message's style; a missing colour falls back to the layout's own.
            val style = item.style
            style?.backgroundColor?.let { binding.clMain.setBackgroundColor(Color.parseColor(it)) }
                ?: run { binding.clMain.background = defaultBackground?.newDrawable() }
            style?.actionBackgroundColor?.let { binding.btnAction.background.setTint(Color.parseColor(it)) }
                ?: binding.btnAction.background.setTintList(binding.btnAction.backgroundTintList)

            binding.tvTitle.setTextColor(style?.titleColor?.let { ColorStateList.valueOf(Color.parseColor(it)) } ?: defaultTitleColor)
            binding.tvMessage.setTextColor(style?.messageColor?.let { ColorStateList.valueOf(Color.parseColor(it)) } ?: defaultMessageColor)
            binding.btnAction.setTextColor(style?.actionTitleColor?.let { ColorStateList.valueOf(Color.parseColor(it)) } ?: defaultActionTitleColor)

            binding.btnAction.setOnClickListener {
                onClick(item)
            }

            binding.tvTitle.text = item.title
            binding.tvMessage.text = item.message
            binding.btnAction.text = item.action?.title
            binding.btnAction.isVisible = item.action?.title != null && !TextUtils.isEmpty(item.action?.title)
            appImageLoader.load(binding.ivMessageImage, item.icon, R.drawable.ic_alert)

            // Leave more room below when the carousel shows several messages
            if (messages.size > 1) {
                binding.dv.setMarginsExt(0, 0, 0, 30.dpToPx)
            } else {
                binding.dv.setMarginsExt(0, 0, 0, 16.dpToPx)

            }
        }
    }
}
