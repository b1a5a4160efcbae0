/*
 * Renders the given list of reason categories as rows with a name and an icon, and hands the
 * tapped category to onSelectCategory.
 */
package com.lorrorel.feedback.comment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.feedback.databinding.ItemReasonCategoryBinding
import com.lorrorel.feedback.models.CategorizedReason

class ReasonsCategoryAdapter(
    val categories: ArrayList<CategorizedReason>,
    val appImageLoader: AppImageLoader,
    val onSelectCategory: (CategorizedReason) -> Unit,
) : RecyclerView.Adapter<ReasonsCategoryAdapter.ReasonsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReasonsHolder(
            ItemReasonCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ReasonsHolder, position: Int) =
        holder.bind(categories[position])

    override fun getItemCount() = categories.size

    inner class ReasonsHolder constructor(val binding: ItemReasonCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(category: CategorizedReason) {
            binding.tvCategoryName.text = category.categoryName
            appImageLoader.load(binding.ivCategory, category.categoryIcon, R.drawable.ic_lorrorel_default)

            // The listener captures the category bound now, so a recycled holder reports its
            // latest item.
            binding.root.setOnClickListener { onSelectCategory.invoke(category) }
            // Hides the divider only on the last row: with 4 categories lastIndex is 3, so only
            // position 3 drops it. The position is read when the row is bound.
            binding.divider.isVisible = absoluteAdapterPosition != (categories.lastIndex)
        }
    }
}
