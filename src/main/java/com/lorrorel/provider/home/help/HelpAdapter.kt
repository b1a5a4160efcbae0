/*
 * Shows a mixed list of Zendesk help items in a RecyclerView, choosing each row's layout from the
 * item's viewType: 1 is a category, 2 a section and 3 an article. Any other value gets an
 * unknown-type row. Category, section and article rows display the trimmed name. Only article rows
 * react to taps, passing the tapped item to onSelectItem. Unknown rows show nothing from the item
 * and only log its name and type.
 */
package com.lorrorel.provider.home.help

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.databinding.HelpViewTypeArticleBinding
import com.lorrorel.provider.databinding.HelpViewTypeCategoryBinding
import com.lorrorel.provider.databinding.HelpViewTypeSectionBinding
import com.lorrorel.provider.databinding.ItemUnknownTypeBinding
import zendesk.support.HelpItem

class HelpAdapter(
    val itemList: List<HelpItem>,
    val onSelectItem: ((item: HelpItem) -> Unit)) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * The item's own viewType decides the holder built in onCreateViewHolder, so a value outside 1
     * to 3 falls to the unknown-type holder instead of failing.
     */
    override fun getItemViewType(position: Int): Int {
        return itemList[position].viewType
    }

    /**
     * Dispatches by holder class rather than by viewType. Because each holder was created from the
     * item's viewType, each branch receives an item of the matching kind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HelpViewTypeCategoryViewHolder) {
            (holder as HelpViewTypeCategoryViewHolder).bind(itemList[position])
        } else if (holder is HelpViewTypeSectionViewHolder) {
            (holder as HelpViewTypeSectionViewHolder).bind(itemList[position])
        } else if (holder is HelpViewTypeArticleViewHolder) {
            (holder as HelpViewTypeArticleViewHolder).bind(itemList[position])
        } else if (holder is HelpViewTypeUnknownViewHolder) {
            (holder as HelpViewTypeUnknownViewHolder).bind(itemList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            // category
            1 ->  HelpViewTypeCategoryViewHolder(HelpViewTypeCategoryBinding.inflate( LayoutInflater.from(parent.context), parent, false ))
            // section
            2 -> HelpViewTypeSectionViewHolder(HelpViewTypeSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // article
            3 -> HelpViewTypeArticleViewHolder(HelpViewTypeArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> HelpViewTypeUnknownViewHolder(ItemUnknownTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    inner class HelpViewTypeCategoryViewHolder(val binding: HelpViewTypeCategoryBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HelpItem) {
            with(binding) {
                tvText.text = item.name.trim()
            }
        }
    }
    inner class HelpViewTypeSectionViewHolder(val binding: HelpViewTypeSectionBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HelpItem) {
            with(binding) {
                tvText.text = item.name.trim()
            }
        }
    }
    inner class HelpViewTypeArticleViewHolder(val binding: HelpViewTypeArticleBinding): RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind(item: HelpItem) {
            with(binding) {
                tvText.text = item.name.trim()
            }
        }

        /**
         * The row listener is attached once, when the holder is created, so a recycled holder
         * keeps a single listener while bind only swaps the text.
         */
        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // The position is read at click time rather than saved in bind, so a row that has
            // moved still maps to its current item.
            val position = absoluteAdapterPosition
            // NO_POSITION means the holder no longer maps to an item, so the click is dropped
            // instead of indexing the list with it.
            if (position == RecyclerView.NO_POSITION) return
            onSelectItem.invoke(itemList[position])
        }
    }
    inner class HelpViewTypeUnknownViewHolder(val binding: ItemUnknownTypeBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HelpItem) {
            with(binding) {
                // Only logs. The row's views stay as inflated.
                AppLog.Log("HomeAdapter", "${item.name}==> ViewType ${item.viewType}")
            }
        }
    }
}
