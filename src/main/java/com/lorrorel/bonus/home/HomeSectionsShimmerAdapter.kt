/*
 * Shows placeholder rows for the bonus home screen, one row per HomeSection, while the real
 * content loads. getItemViewType maps each section's type string to a row kind, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder passes the section to that holder's bind. Both
 * holder kinds inflate the same shimmer layout. The horizontal holder fills the row's nested
 * RecyclerView with HorizontalListHomeShimmerAdapter, and the vertical holder hides the
 * description texts and uses VerticalListHomeShimmerAdapter.
 */
package com.lorrorel.bonus.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.bonus.databinding.ItemHorizontalSectionHomeShimmerBinding
import com.lorrorel.core.R
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration

internal class HomeSectionsShimmerAdapter(
    val activity: BonusHomeActivity,
    private val datasections: ArrayList<HomeSection>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids shared by getItemViewType and onCreateViewHolder, so both must use the same
     * values.
     */
    val HORIZONAL_LIST = 1
    val VERTICAL_LIST = 2

    override fun getItemCount(): Int {
        return datasections.size
    }

    /**
     * Only the upcoming horizontal type string gives HORIZONAL_LIST. The ongoing type, any other
     * string and a null type all give VERTICAL_LIST.
     */
    override fun getItemViewType(position: Int) = when (datasections[position].type) {
        "upcoming_targeted_bonus_horizontal_list" -> HORIZONAL_LIST
        "ongoing_targeted_bonus_vertical_list" -> VERTICAL_LIST
        else -> VERTICAL_LIST
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = datasections[position]
        // onCreateViewHolder only creates these two holder classes, so one of the branches always
        // matches.
        when (holder) {
            is HorizontalListViewHolder -> holder.bind(data)
            is VerticalListViewHolder -> holder.bind(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every branch inflates the same shimmer binding, and only the holder class differs. The
        // else branch is never reached with the ids that getItemViewType returns.
        return when (viewType) {
            HORIZONAL_LIST -> {
                val binding = ItemHorizontalSectionHomeShimmerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HorizontalListViewHolder(binding)
            }

            VERTICAL_LIST -> {
                val binding = ItemHorizontalSectionHomeShimmerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                VerticalListViewHolder(binding)
            }

            else -> {
                val binding = ItemHorizontalSectionHomeShimmerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                VerticalListViewHolder(binding)
            }
        }
    }


    inner class HorizontalListViewHolder(val binding: ItemHorizontalSectionHomeShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HomeSection) {
            binding.apply {
                recyclerView.rcv.setHasFixedSize(true)
                recyclerView.rcv.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                // A recycled holder is bound again, so the count check keeps spacing decorations
                // from piling up and widening the gaps on each bind.
                if (recyclerView.rcv.itemDecorationCount == 0) {
                    recyclerView.rcv.addItemDecoration(
                        HorizontalSpaceItemDecoration(activity, R.dimen._1sdp, R.dimen._8sdp)
                    )
                }
                // The nested adapter is set only when content has at least one item.
                item.content.takeIf { !it.isNullOrEmpty() }?.let {
                    recyclerView.rcv.adapter =
                        HorizontalListHomeShimmerAdapter(item.content as ArrayList<ContentItem>)
                }

            }

        }
    }


    inner class VerticalListViewHolder(val binding: ItemHorizontalSectionHomeShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HomeSection) {
            binding.apply {
                recyclerView.rcv.setHasFixedSize(true)
                // The vertical row hides both description texts, so only the nested list shows.
                tvDescription.visibility = View.GONE
                tvSubDescription.visibility = View.GONE
                recyclerView.rcv.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

                // Null content becomes an empty list, so the nested adapter shows no rows and is
                // never handed null.
                recyclerView.rcv.adapter =
                    VerticalListHomeShimmerAdapter(
                        (item.content ?: arrayListOf()) as ArrayList<ContentItem>
                    )
            }

        }
    }


}
