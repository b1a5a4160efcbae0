/*
 * Gives a RecyclerView identical ItemHorizontalListHomeShimmerBinding cards. getItemCount sets how
 * many rows exist, and onCreateViewHolder inflates a card for each holder RecyclerView needs,
 * while binding leaves every card untouched.
 */
package com.lorrorel.bonus.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.bonus.databinding.ItemHorizontalListHomeShimmerBinding

import java.util.ArrayList

/**
 * Placeholder cards for a horizontal bonus section while it loads, one per item of itemList.
 */
class HorizontalListHomeShimmerAdapter(val itemList: ArrayList<ContentItem>) : RecyclerView.Adapter<HorizontalListHomeShimmerAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        // Only the size of itemList is read, never its items; because the list is a public mutable
        // ArrayList, changing it later does not update the display until the adapter is notified.
        return itemList.count()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds item views to itself.
        val binding = ItemHorizontalListHomeShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemHorizontalListHomeShimmerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
