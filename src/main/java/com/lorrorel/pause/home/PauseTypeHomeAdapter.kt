/*
 * Renders a fixed list of pause types as RecyclerView rows, each showing the type's name, booked,
 * remaining and on-hold day counts, and an icon. Each holder reads pauseList by position, so the
 * list must not change without a matching notify call. Tapping the take-a-break area hands that
 * row's PauseType to onClick, and tapping the history area hands it to onClickPauseDetail.
 */
package com.lorrorel.pause.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.utils.Utils
import com.lorrorel.pause.DayUtils
import com.lorrorel.pause.R
import com.lorrorel.pause.databinding.ItemPauseTypeHomeBinding

class PauseTypeHomeAdapter(
    val pauseList: List<PauseType>,
    val appImageLoader: AppImageLoader,
    val onClick: (PauseType) -> Unit,
    val onClickPauseDetail: (PauseType) -> Unit
) : RecyclerView.Adapter<PauseTypeHomeAdapter.PauseViewHolder>() {

    override fun getItemCount() = pauseList.size

    override fun onBindViewHolder(holder: PauseViewHolder, position: Int) {
        holder.bindData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PauseViewHolder {
        val binding = ItemPauseTypeHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PauseViewHolder(binding)
    }

    inner class PauseViewHolder(val binding: ItemPauseTypeHomeBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Runs once per holder. With more than one item, the bonus frame is narrowed to 55% of
            // the screen: a 1080 px screen gives 594. With zero or one item, the layout's own
            // width stays.
            if (pauseList.size > 1) binding.flBonus.layoutParams.width = (Utils.screenWidth * 0.55).toInt()
        }

        fun bindData(position: Int) {
            val pauseType = pauseList[position]
            binding.run {
                tvTitle.text = pauseType.name
                // Negative day counts are shown as zero
                tvTakenDays.text = DayUtils.getInstance().getNumberOfDays(if ((pauseType.bookedDays ?: 0.0) < 0.0) 0.0 else pauseType.bookedDays, root.context)
                // A null count is not negative, so null, not zero, reaches getNumberOfDays, while
                // -1.5 becomes 0.0.
                tvRemainDays.text = DayUtils.getInstance().getNumberOfDays(if ((pauseType.remainingDays ?: 0.0) < 0.0) 0.0 else pauseType.remainingDays, root.context)
                tvValidateDays.text = DayUtils.getInstance().getNumberOfDays(if ((pauseType.onHoldDays ?: 0.0) < 0.0) 0.0 else pauseType.onHoldDays, root.context)
                // Uses ic_hollydays as the fallback resource and applies Glide corner rounding
                // with a 20 px radius.
                appImageLoader.load(ivPauseType, pauseType.icon, R.drawable.ic_hollydays, RoundedCorners(20))
                // Listeners are reset on every bind so a recycled holder reports its current item,
                // not an earlier one.
                llTakeABreak.setOnClickListener {
                    onClick(pauseType)
                }
                clPauseHistory.setOnClickListener {
                    onClickPauseDetail(pauseType)
                }
            }
        }
    }
}
