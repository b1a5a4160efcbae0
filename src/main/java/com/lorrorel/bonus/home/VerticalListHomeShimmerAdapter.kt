/*
 * Shows one shimmer placeholder row for each entry in the given list. The list's size sets the row
 * count, and every row inflates the same layout.
 */
package com.lorrorel.bonus.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.bonus.databinding.ItemVerticalListHomeShimmerBinding

import java.util.ArrayList

class VerticalListHomeShimmerAdapter(val itemList: ArrayList<ContentItem>) : RecyclerView.Adapter<VerticalListHomeShimmerAdapter.ViewHolder>() {

    /**
     * An empty list gives zero rows, so no placeholder is shown.
     */
    override fun getItemCount(): Int {
        return itemList.count()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val  item = itemList[position];
        holder.bind(item);
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself. The
        // parent is still passed so the root's layout params come from it.
        val binding = ItemVerticalListHomeShimmerBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding);
    }

    inner class ViewHolder(val binding: ItemVerticalListHomeShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
            fun bind(item: ContentItem) {
            }
        }
}
