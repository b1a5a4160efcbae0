/*
 * Shows a row of passenger counts as selectable items and passes the tapped count to a callback.
 * onCreateViewHolder stores the parent's context, which both binding and the holder's width
 * calculation read, so it must run before either. The selection is stored as a count value, not a
 * position. A tap records it and rebinds every item so that only the matching item is highlighted.
 */
package com.lorrorel.provider.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ItemPassangerBinding
import com.lorrorel.provider.utils.Utils

class PassangerAdapter(
    private val passangers: ArrayList<Int>,
    private val onClick: ((Int) -> Unit)
) :
    RecyclerView.Adapter<PassangerAdapter.ViewHolder>() {
    lateinit var context: Context
    /**
     * Holds a passenger count, not a list position. Starting at 1 highlights the item whose value
     * is 1 before any tap, and null highlights nothing.
     */
    var selected: Int? = 1
    override fun getItemCount(): Int = passangers.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvNumberOfPassanger.text = passangers[position].toString()
        // Each bind first resets to the unselected style, because a recycled holder may still show
        // the selected style from another item.
        holder.binding.llPassanger.background =
            ContextCompat.getDrawable(
                context,
                R.drawable.unselected_passanger
            )
        holder.binding.tvNumberOfPassanger.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_gray_1
            )
        )
        // If the list holds the same value twice, every item with that value is highlighted.
        if (passangers[position] == selected) {
            holder.binding.llPassanger.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.selected_passanger
                )
            holder.binding.tvNumberOfPassanger.setTextColor(
                Color.WHITE
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            ItemPassangerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(var binding: ItemPassangerBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {

            binding.llPassanger.setOnClickListener(this)

            // Share the available width evenly between items, but never go below the minimum item width
            val lvWidth =
                (Utils.getScreenWidth()) - (context.resources.getDimensionPixelOffset(R.dimen._32sdp))
            val margin = context.resources.getDimensionPixelOffset(R.dimen._4sdp)
            // For example, with lvWidth 1000px, a 10px margin and 4 items, each gets (1000 - 30) /
            // 4 = 242px if that exceeds the minimum.
            if ((lvWidth - margin * (passangers.size - 1)) / passangers.size > context.resources.getDimensionPixelOffset(
                    R.dimen._60sdp
                )
            ) {
                binding.llPassanger.layoutParams.width =
                    (lvWidth - margin * (passangers.size - 1)) / passangers.size
            } else {
                binding.llPassanger.layoutParams.width =
                    context.resources.getDimensionPixelOffset(R.dimen._60sdp)
            }
        }

        override fun onClick(p0: View?) {

            when (p0?.id) {
                R.id.llPassanger -> {
                    // Ignores taps while the holder's position is unknown, since indexing the list
                    // with NO_POSITION would throw.
                    if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return
                    onClick.invoke(passangers[absoluteAdapterPosition])
                    // The callback runs before this line, so reading `selected` inside it still
                    // gives the previous value.
                    selected = passangers[absoluteAdapterPosition]
                    // A full rebind is needed because the previously highlighted position is not
                    // tracked.
                    notifyDataSetChanged()
                }
            }
        }


    }


}
