/*
 * Shows earning-period tabs whose background, text colour, end icon and label follow each tab's
 * name and isSelected flag. A tap is passed to onClick along with the tab, and the adapter itself
 * changes no selection on click. upDaSelection only rewrites the flags in the shared stats list,
 * so rows show the new state only when they are next bound.
 */
package com.lorrorel.provider.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ItemEarningTabBinding
import com.lorrorel.provider.models.EarningTab

class EarningTagsAdapter(
    val activity: BaseActivity,
    private val stats: ArrayList<EarningTab>,
    private val onClick: (EarningTab) -> Unit
) :
    RecyclerView.Adapter<EarningTagsAdapter.TagViewHolder>() {

    override fun getItemCount() = stats.size


    fun upDaSelection(earningTab: EarningTab) {
        // Clears isSelected on every tab in stats, then sets it on the passed tab if any list
        // entry has the same name; if no name matches, the passed tab is left as it was.
        stats.forEach {
            it.isSelected = false
            if (it.name.equals(earningTab.name)) {
                earningTab.isSelected = true
            }
        }
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bind(stats[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        return TagViewHolder(
            ItemEarningTabBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }


    inner class TagViewHolder(val binding: ItemEarningTabBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EarningTab) {

            // Removes any end icon first, because a recycled holder may still carry the drop-down
            // icon from a define_period row.
            binding.tvEasyTag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

            // The flag is compared with true, so a null flag is treated as not selected.
            if (item.isSelected == true) {
                binding.clMain.background = ContextCompat.getDrawable(
                    activity, R.drawable.bg_btn_yes
                )
                binding.tvEasyTag.setTextColor(Color.parseColor("#FFFFFF"))
                // Only the define_period tab gets an end drop-down icon, in the white variant when
                // selected and the plain one otherwise.
                if (item.name.equals("define_period")) {
                    binding.tvEasyTag.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        AppCompatResources.getDrawable(
                            activity,
                            R.drawable.ic_earning_drop_down_white,
                        ),
                        null
                    )
                }

            } else {
                binding.clMain.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.bg_earning_tab_unselected
                )
                binding.tvEasyTag.setTextColor(Color.parseColor("#6C6C6C"))

                if (item.name.equals("define_period")) {
                    binding.tvEasyTag.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        AppCompatResources.getDrawable(activity, R.drawable.ic_earning_drop_down),
                        null
                    )
                }
            }

            // Maps the tab name to its string resource. A name outside these five keeps whatever
            // text the view already had, which on a recycled holder is the previous row's label.
            when (item.name) {
                "yesterday" -> binding.tvEasyTag.text =
                    activity.resources.getString(R.string.earning_tab_yesterday)
                "this_week" -> binding.tvEasyTag.text =
                    activity.resources.getString(R.string.earning_tab_this_week)
                "define_period" -> binding.tvEasyTag.text =
                    activity.resources.getString(R.string.earning_tab_define_period)
                "today" -> binding.tvEasyTag.text =
                    activity.resources.getString(R.string.earning_tab_today)
                "all" -> binding.tvEasyTag.text =
                    activity.resources.getString(R.string.earning_tab_all)
            }

            // Set again on every bind so that the listener captures the item currently bound to
            // this holder.
            binding.tvEasyTag.setOnClickListener {
                onClick(item)
            }


        }

    }
}
