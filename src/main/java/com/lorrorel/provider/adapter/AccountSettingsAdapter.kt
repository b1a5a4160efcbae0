/*
 * Shows account settings entries in a RecyclerView, each row with a label, an icon and a divider,
 * and hands the tapped entry to the onClick callback. Rows are bound from menuItems by position,
 * and the holder looks the entry up again at tap time instead of keeping the bound item.
 */
package com.lorrorel.provider.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.provider.databinding.ItemAccountSettingsBinding
import com.lorrorel.provider.models.AccountSettingsItem

import java.util.ArrayList

class AccountSettingsAdapter(
    private val menuItems: ArrayList<AccountSettingsItem>,
    private val onClick: (AccountSettingsItem) -> Unit
) : RecyclerView.Adapter<AccountSettingsAdapter.ActivitiesHistoryViewHolder>() {
    override fun getItemCount(): Int = menuItems.size

    override fun onBindViewHolder(holder: ActivitiesHistoryViewHolder, position: Int) {
        holder.bind(menuItems[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ActivitiesHistoryViewHolder {
        return ActivitiesHistoryViewHolder(
            ItemAccountSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }


    /**
     * Acts as its own click listener, registered once per holder in init, so binding a recycled
     * row never adds another listener.
     */
    inner class ActivitiesHistoryViewHolder(val binding: ItemAccountSettingsBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        init {
            binding.clMenu.setOnClickListener(this)
        }

        fun bind(item: AccountSettingsItem) {

            binding.tvMenuName.text = item.label
            binding.ivMenuIcon.loadIcon(item.icon)

            // Hide the divider under the last item
            binding.divider.visibility =
                if (absoluteAdapterPosition == menuItems.lastIndex) View.GONE else View.VISIBLE


        }

        /**
         * The position is read when the row is tapped, so a recycled holder reports the entry it
         * shows now; NO_POSITION, as while the row is being removed, sends nothing.
         */
        override fun onClick(v: View?) {
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                onClick(menuItems[absoluteAdapterPosition])
            }
        }
    }
}
