/*
 * Draws one fixed-width day cell per Achievement in a week strip, showing the weekday name, the
 * day of the month and a result icon. updateSelectedDate stores the chosen day as epoch
 * milliseconds and rebinds every cell, so only the matching day gets the highlight background. The
 * selected date starts as the time the adapter was created.
 */
package com.lorrorel.provider.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.utils.DateUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.provider.R
import com.lorrorel.provider.activities.MinimumActivity
import com.lorrorel.provider.databinding.ItemCollectionWeekDayBinding
import com.lorrorel.provider.models.Achievement
import java.util.Calendar
import java.util.Date

class CollectionWeekAdapter(val activity: MinimumActivity, val achievements: ArrayList<Achievement>) :
    RecyclerView.Adapter<CollectionWeekAdapter.DayViewHolder>() {
    private var selectedDate: Long? = Date().time

    override fun getItemCount(): Int = achievements.size

    fun updateSelectedDate(selectedDate: Long) {
        this.selectedDate = selectedDate
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        holder.bindView(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val binding = ItemCollectionWeekDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DayViewHolder(binding)
    }

    inner class DayViewHolder(val binding: ItemCollectionWeekDayBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Seven cells share the screen width minus a 60 dp margin, using integer division: if
            // the screen is 1080 px and 60.dpToPx gives 180, each cell is 900 / 7 = 128 px wide.
            binding.clDay.layoutParams.width = (Utils.screenWidth - 60.dpToPx) / 7
        }

        fun bindView(position: Int) {
            val achievement = achievements[position]
            val calendar = Calendar.getInstance()
            // An achievement without a date keeps the calendar at the current time, so its cell is
            // drawn as today.
            achievement.date?.let {
                calendar.time = it
            }
            binding.tvDay.text = DateUtils.instance.dayCollection.format(calendar.time)
            binding.tvDate.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
            // Reset first because holders are recycled. Only past dates then switch to the good or
            // bad icon based on isWalletPositive, and a null value keeps the empty icon.
            binding.ivAchievement.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_collection_empty))
            if (DateUtils.instance.isExpired(calendar.time)) {
                when (achievement.isWalletPositive) {
                    true -> {
                        binding.ivAchievement.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_collection_good))
                    }
                    false -> {
                        binding.ivAchievement.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_collection_bad))
                    }
                    else -> {
                        binding.ivAchievement.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_collection_empty))
                    }
                }
            }
            selectedDate?.let {
                // Assigning null on a mismatch clears any highlight left by a recycled holder.
                binding.clDay.background = if (DateUtils.instance.isSameDay(Date(it), calendar.time))
                    ContextCompat.getDrawable(activity, R.drawable.bg_current_day)
                else null
            }
            val isToday = DateUtils.instance.isToday(calendar.time)
            // Today's cell swaps the result icon for the today label.
            binding.ivAchievement.visibility = if (isToday) View.GONE else View.VISIBLE
            binding.tvToday.visibility = if (isToday) View.VISIBLE else View.GONE
        }
    }
}
