/*
 * Binds each ActivityData into an objective card whose icon, value text, target text, label and
 * arc progress depend on the item's title. onCreateViewHolder inflates a card, and
 * onBindViewHolder hands the item at that position to ViewHolder.bind. bind first resets the slot
 * views, stroke and click listener, then fills the card by title, and finally sets the label and
 * progress for every title. Only "online_hrs" items that carry timeSlotsData get a click listener,
 * which passes the tapped item to onClickTimeSlotInfo.
 */
package com.lorrorel.provider.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.lorrorel.bonus.R
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.provider.databinding.ItemObjectiveBinding
import com.lorrorel.provider.models.ActivityData

class MinimumActivityObjectivesAdapter(
    private val appImageLoader : AppImageLoader,
    private val itemList: ArrayList<ActivityData>,
    private val onClickTimeSlotInfo: (ActivityData) -> Unit
)
    : RecyclerView.Adapter<MinimumActivityObjectivesAdapter.ViewHolder>(){

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val items = itemList[position]
        holder.bind(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemObjectiveBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(val binding: ItemObjectiveBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The width rule is checked once, when the holder is created. When the list has more
            // than one item, each card takes three quarters of Utils.screenWidth (1080 gives 810),
            // so neighbouring cards show at the edge. With a single item the inflated width is
            // kept.
            if(itemList.size > 1) {
                val screenWidth: Int = (Utils.screenWidth * 0.75).toInt()
                binding.crObjective.layoutParams.width = screenWidth
            }
        }

        fun bind(item: ActivityData) = with(itemView) {
            // Holders are recycled, so slot views, stroke and click go back to their defaults
            // first. Otherwise a card bound earlier with slot data would keep showing them.
            binding.ivSlotInfo.visibility = View.GONE
            binding.llSlotDetail.visibility = View.GONE
            binding.crObjective.setStrokeColor(Color.parseColor("#E8E8E8"))
            binding.crObjective.strokeWidth = 1.dpToPx
            binding.root.setOnClickListener(null)
            // Titles not matched below fall to the else branch, which shows the trips icon and
            // prints value and target with toString.
            when(item.title){
                "nbr_of_trip" ->{
                    appImageLoader.load(
                        binding.ivIcon,
                        item.icon,
                        R.drawable.obj_trips, CenterInside()
                    )
                    // A Double is truncated, not rounded, so 12.9 shows as "12". Other types print
                    // as they are.
                    if(item.value is Double){
                        binding.tvCurrentAchievement.text = item.value.toInt().toString()
                    } else {
                        binding.tvCurrentAchievement.text = item.value.toString()
                    }

                    if(item.target is Double){
                        binding.tvTotalAchievement.text = item.target.toInt().toString()
                    } else {
                        binding.tvTotalAchievement.text = item.target.toString()
                    }
                }
                "incoming" -> {
                    appImageLoader.load(
                        binding.ivIcon,
                        item.icon,
                        R.drawable.obj_gmv, CenterInside()
                    )
                    // Both amounts go through the shared CurrencyUtils instance, so this branch
                    // does no number handling of its own.
                    binding.tvCurrentAchievement.text = CurrencyUtils.getInstance().getAmount(item.value)
                    binding.tvTotalAchievement.text = CurrencyUtils.getInstance().getAmount(item.target)
                }
                "cancellation_rate","acceptation_rate" ->{
                    // Rates are shown as percentages
                    appImageLoader.load(
                        binding.ivIcon,
                        item.icon,
                        R.drawable.obj_trips, CenterInside()
                    )
                    // A Double is truncated before the sign is added, so 87.6 becomes "87%". Other
                    // types keep their own text, such as "90%".
                    if(item.value is Double){
                        binding.tvCurrentAchievement.text = "${item.value.toInt()}%"
                    } else {
                        binding.tvCurrentAchievement.text = "${item.value}%"
                    }

                    if(item.target is Double){
                        binding.tvTotalAchievement.text = "${item.target.toInt()}%"
                    } else {
                        binding.tvTotalAchievement.text = "${item.target}%"
                    }
                }

                "online_hrs" ->{
                    appImageLoader.load(
                        binding.ivIcon,
                        item.icon,
                        R.drawable.obj_online_hours, CenterInside()
                    )
                    // Unlike the branches above, no Double check is made here, so a Double such as
                    // 5.0 prints as "5.0".
                    binding.tvCurrentAchievement.text = item.value.toString()
                    binding.tvTotalAchievement.text = item.target.toString()

                    // Without timeSlotsData, the card keeps the hidden slot views and null click
                    // listener set at the top of bind.
                    if(item.timeSlotsData != null){
                        binding.ivSlotInfo.visibility = View.VISIBLE
                        binding.llSlotDetail.visibility = View.VISIBLE
                        // The pause icon shows for a slot that is not in progress. The status
                        // check below hides it again.
                        binding.ivPause.visibility = View.VISIBLE
                        binding.tvSlotDetail.text =
                            itemView.rootView.context.getString(
                                com.lorrorel.provider.R.string.min_activity_text_next_installment)
                        binding.tvSlotTime.text =
                            item.timeSlotsData.slot.getSlotTime()
                        binding.root.setOnClickListener {
                            onClickTimeSlotInfo(item)
                        }
                        // A true status marks the slot as running. The pause icon is hidden, the
                        // stroke becomes 2dp with another colour, and the next-installment text is
                        // replaced by the in-progress text.
                        if(item.timeSlotsData.status){
                            binding.ivPause.visibility = View.GONE
                            binding.crObjective.setStrokeColor(Color.parseColor("#CEE1EF"))
                            binding.crObjective.strokeWidth = 2.dpToPx
                            binding.tvSlotDetail.text =
                                itemView.rootView.context.getString(
                                    com.lorrorel.provider.R.string.min_activity_text_in_progress)
                        }
                    }
                }

                else ->{
                    appImageLoader.load(
                        binding.ivIcon,
                        item.icon,
                        R.drawable.obj_trips, CenterInside()
                    )
                    binding.tvCurrentAchievement.text = item.value.toString()
                    binding.tvTotalAchievement.text = item.target.toString()
                }
            }
            // The label and progress are set after the when, so they apply to every title.
            binding.tvObjectiveName.text = item.label

            binding.arcProgress.progress = item.getProgressPercent()
            // Color.parseColor throws IllegalArgumentException if progressColor is not a colour
            // string it can parse.
            binding.arcProgress.setFinishedStrokeColor(Color.parseColor(item.progressColor))
        }
    }
}
