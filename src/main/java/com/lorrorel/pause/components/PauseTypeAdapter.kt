/*
 * Lists pause types as radio rows, with one row checked and in bold at a time. Tapping a row
 * reports its PauseType through onClick, stores the row in selectedReason and redraws every row,
 * so the previous choice loses its check and bold.
 */
package com.lorrorel.pause.components

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.R
import com.lorrorel.core.utils.FontCache
import com.lorrorel.pause.databinding.ItemPauseTypeBinding
import com.lorrorel.pause.home.PauseType

class PauseTypeAdapter(
    val context: Context,
    val pauseTypesList: ArrayList<PauseType>,
    private val onClick: (PauseType) -> Unit,
) :
    RecyclerView.Adapter<PauseTypeAdapter.PauseViewHolder>() {
    /**
     * -1 matches no adapter position, so no row starts checked.
     */
    private var selectedReason = -1

    override fun getItemCount(): Int {
        return pauseTypesList.size
    }

    override fun onBindViewHolder(holder: PauseViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PauseViewHolder {
        return PauseViewHolder(ItemPauseTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class PauseViewHolder(val binding: ItemPauseTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.rbName.text = pauseTypesList[position].name
            binding.rbName.isChecked = selectedReason == absoluteAdapterPosition

            // The regular font is set on every bind before the bold check, because a recycled view
            // may still carry the bold font from a previously selected row.
            binding.rbName.typeface = FontCache.get(R.font.regular, context)
            if (selectedReason == absoluteAdapterPosition)
                binding.rbName.typeface = FontCache.get(R.font.bold, context)

            // onClick runs before the selection changes; notifyDataSetChanged then rebinds all
            // rows so the checked state and fonts follow selectedReason.
            binding.rbName.setOnClickListener {
                onClick(pauseTypesList[position])
                selectedReason = absoluteAdapterPosition
                notifyDataSetChanged()
            }
        }
    }
}
