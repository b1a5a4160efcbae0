/*
 * Lists the conditions of a bonus, one row per Conditions entry. Title, goal description and
 * current status are rendered from HTML through Utils.fromHtml. Each row's icon is loaded by
 * appImageLoader with a placeholder drawable.
 */
package com.lorrorel.bonus.home

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.bonus.R
import com.lorrorel.bonus.databinding.ItemConditionBinding
import com.lorrorel.bonus.detailscreen.Conditions
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.utils.Utils

class ConditionsAdapter(private val itemList: ArrayList<Conditions>,
    private val appImageLoader: AppImageLoader) :
    RecyclerView.Adapter<ConditionsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemConditionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val conditionItem = itemList[position]
        holder.bind(conditionItem)
    }

    inner class ViewHolder(val binding: ItemConditionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Conditions) {
            with(binding) {
                // A null title leaves the text null, which clears any text left by a recycled row.
                tvTitle.text = item.title?.let { Utils.fromHtml(it) }
                tvGoalDescription.text = Utils.fromHtml(item.goalDesc.toString())
                // The status is hidden first so that a recycled row never shows the previous
                // entry's status. It appears only when current is non-empty, colored by
                // currentColor, which must be a string Color.parseColor accepts.
                tvCurrentStatus.visibility = View.GONE
                item.current?.let {
                    if (!TextUtils.isEmpty(it)) {
                        tvCurrentStatus.apply {
                            text = Utils.fromHtml(it)
                            setTextColor(Color.parseColor(item.currentColor))
                            visibility = View.VISIBLE
                        }
                    }
                }
                appImageLoader.load(ivConditionStatus, item.icon, R.drawable.ic_condition_cancellation_plashholder)
            }
        }
    }
}
