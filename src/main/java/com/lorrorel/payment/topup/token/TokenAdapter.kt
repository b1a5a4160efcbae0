/*
 * Shows payment tokens in a RecyclerView, one row per token with an image, display key and
 * processor name, and highlights the token whose isSelected flag is set. The adapter reads and
 * changes the caller's itemList directly. Tapping a card calls onclick with that token, then moves
 * the selection flag to it and redraws every row. Tapping the action icon sends the popup anchor
 * view and the token to onClickMenu.
 */
package com.lorrorel.payment.topup.token

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.extensions.loadUrl
import com.lorrorel.core.utils.FontCache
import com.lorrorel.payment.R
import com.lorrorel.payment.databinding.ItemTokenBinding
import com.lorrorel.payment.models.Token

class TokenAdapter(
    val itemList: ArrayList<Token>,
    val onclick: (Token) -> Unit,
    val onClickMenu: (View, Token) -> Unit
) :
    RecyclerView.Adapter<TokenAdapter.ViewHolder>() {

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemTokenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    /**
     * Inner so it can reach itemList, both callbacks and notifyDataSetChanged; one listener serves
     * the card and the action icon, told apart by view id in onClick.
     */
    inner class ViewHolder(val binding: ItemTokenBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.cvToken.setOnClickListener(this)
            binding.ivAction.setOnClickListener(this)
        }

        /**
         * with(itemView) supplies the context for the color and font lookups. Both branches set
         * all four styled properties, because a recycled holder otherwise keeps the look of the
         * row it showed before.
         */
        fun bind(item: Token) = with(itemView) {
            binding.ivToken.loadUrl(item.imageUrl, R.drawable.ic_topup_default, CircleCrop())
            binding.tvTokenDisplay.text = item.displayKey
            binding.tvProcessor.text = item.processorName

            if (item.isSelected) {
                binding.tvTokenDisplay.setTextColor(ContextCompat.getColor(context, com.lorrorel.core.R.color.racing_green))
                binding.tvProcessor.typeface = FontCache.get(com.lorrorel.core.R.font.semi_bold, context)
                binding.cvToken.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#179138")))
                binding.cvToken.setCardBackgroundColor(Color.parseColor("#E8F4EB"))
            } else {
                binding.tvTokenDisplay.setTextColor(Color.parseColor("#777777"))
                binding.tvProcessor.typeface = FontCache.get(com.lorrorel.core.R.font.regular, context)
                binding.cvToken.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#ECECEC")))
                binding.cvToken.setCardBackgroundColor(Color.WHITE)
            }
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.cvToken -> {
                    // The position is NO_POSITION while the holder is detached or pending a layout
                    // change, and indexing itemList with it would throw.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        // The callback runs before the flags change, so it sees the list with the
                        // previous selection still set.
                        onclick(itemList[absoluteAdapterPosition])
                        // Clears only the first selected token found: with [A selected, B, C],
                        // tapping C leaves A false and C true; when none is selected nothing is
                        // cleared.
                        itemList.find { it.isSelected }?.isSelected = false
                        itemList[absoluteAdapterPosition].isSelected = true
                        // A full rebind is used because the old and new selected rows both change
                        // appearance.
                        notifyDataSetChanged()
                    }
                }
                R.id.ivAction -> {
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        // The popup is anchored to ivPopUpAnchor, not to the tapped icon.
                        onClickMenu(binding.ivPopUpAnchor, itemList[absoluteAdapterPosition])
                    }
                }
            }
        }
    }
}
