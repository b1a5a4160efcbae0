/*
 * Binds a list of Objective steps into RecyclerView rows. Each row shows a goal label, an
 * incentive amount, an icon chosen by kpiType and two progress bars. Every bind runs in a fixed
 * order: reset padding and visibility, set margins, apply first-row or last-row styling, then
 * style by status. For "started" and "expired", updateProgress compares the row index with
 * currentLevel to choose a step state and fill the bars from progress, and updateUiAccordingToStep
 * then sets backgrounds, tints and icons for that state. All rows read the same constructor
 * values, and viewMargin is the only field rewritten while binding.
 */
package com.lorrorel.bonus.detailscreen

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.bonus.databinding.ItemBonusDetailStepsBinding
import com.lorrorel.core.R
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.core.utils.Utils

/**
 * isGoalAchieved, currentLevel, progress, status and kpiType are read-only and shared by every
 * row. currentLevel is a zero-based row index compared with absoluteAdapterPosition, and progress
 * is truncated to an Int before any arithmetic.
 */
class BonusDetailStepsAdapter(
    val activity: Context,
    private val itemList: ArrayList<Objective>,
    val isGoalAchieved: Boolean? = false,
    val currentLevel: Int? = null,
    val progress: Double? = null,
    val status: String? = null,
    private val kpiType: String? = null
) : RecyclerView.Adapter<BonusDetailStepsAdapter.ViewHolder>() {

    /**
     * These dimensions are read once at construction, and toInt() truncates the pixel size.
     */
    private val _8dp = activity.resources.getDimension(R.dimen.dimen_address_padding).toInt()
    private val _18dp = activity.resources.getDimension(R.dimen._18sdp).toInt()
    /**
     * The starting value is never used for layout, because bind overwrites it before each
     * setMargins call. Being a shared field, it holds whatever the most recently bound row
     * computed.
     */
    private var viewMargin = activity.resources.getDimension(R.dimen._50sdp).toInt()


    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * The id equals the row index, so it changes for a row when items are inserted or removed
     * before it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView reuses a holder
     * only for the same index. Styling set only for the first or last row therefore stays with
     * that row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ItemBonusDetailStepsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemBonusDetailStepsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Resets the views that later branches change (padding, bar visibility, case icon) so a
         * rebind starts from the same baseline. Position styling and status styling are then
         * layered in that order, and later steps override earlier ones.
         */
        fun bind(item: Objective) {
            binding.tvLevelNumber.text = item.goal
            // A null incentiveAmount leaves the text null without calling fromHtml.
            binding.tvLevelGain.text = item.incentiveAmount?.let { Utils.fromHtml(it) }
            binding.clMain.setPadding(0, 0, 0, 0)
            binding.pbPreviousStep.visibility = View.VISIBLE
            binding.pbCurrentStep.visibility = View.VISIBLE
            binding.ivCase.visibility = View.GONE

            // With a 1080-pixel screen, the first row of a two-item list gets 486 px margins, and
            // every other row gets 86 px (1080 × 0.08 = 86.4, truncated).
            if (itemList.size == 2 && absoluteAdapterPosition == 0) {
                viewMargin = (Utils.getScreenWidth() * 0.45).toInt()
            } else {
                viewMargin = (Utils.getScreenWidth() * 0.08).toInt()
            }
            // Symmetric margins are applied first; the last-row and first-row branches below
            // replace them with one-sided margins.
            binding.llLevelBG.setMargins(viewMargin, _8dp, viewMargin, 0)

            // Any other kpiType, including null, falls back to the trips icon.
            when (kpiType) {
                "trip_gmv" -> {
                    binding.ivLevel.setImageDrawable(ContextCompat.getDrawable(activity, com.lorrorel.bonus.R.drawable.obj_gmv))
                }
                "nbr_online_hours" -> {
                    binding.ivLevel.setImageDrawable(ContextCompat.getDrawable(activity, com.lorrorel.bonus.R.drawable.obj_online_hours))
                }
                else -> {
                    binding.ivLevel.setImageDrawable(ContextCompat.getDrawable(activity, com.lorrorel.bonus.R.drawable.obj_trips))
                }
            }

            // In a one-item list, index 0 is also size − 1, so only this last-row branch runs and
            // the first-row branch is skipped.
            if (absoluteAdapterPosition == itemList.size - 1) {
                // The last row drops its trailing bar, pads its end and keeps only a start margin.
                binding.pbCurrentStep.visibility = View.GONE
                binding.clMain.setPadding(0, 0, activity.resources.getDimension(R.dimen._16sdp).toInt(), 0)
                binding.llLevelBG.setMargins(viewMargin, _8dp, 0, 0)
                binding.ivFlag.loadIcon(com.lorrorel.bonus.R.drawable.ic_flag_disable)
                binding.ivFlag.visibility = View.VISIBLE

            } else if (absoluteAdapterPosition == 0) {
                // The first row hides its leading bar and level number and shows the case icon
                // instead.
                binding.pbPreviousStep.visibility = View.GONE
                binding.tvLevelNumber.visibility = View.GONE
                binding.ivCase.visibility = View.VISIBLE
                binding.tvLevelGain.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        com.lorrorel.bonus.R.color.color_bonus_step_completed_amount_text
                    )
                )
                binding.clMain.setPadding(activity.resources.getDimension(R.dimen._16sdp).toInt(), 0, 0, 0)
                binding.llLevelBG.setMargins(0, _8dp, viewMargin, 0)
                binding.llLevel.background = AppCompatResources.getDrawable(
                    activity,
                    com.lorrorel.bonus.R.drawable.bg_rounded_rect_purple_with_white_border
                )
                // mutate() gives this row's drawable its own state, so the white tint does not
                // alter other users of the same resource. The icon is also resized to the _18dp
                // value.
                binding.ivLevel.drawable.mutate().setTint(Color.parseColor("#FFFFFF"))
                binding.ivLevel.apply {
                    layoutParams.apply {
                        height = _18dp
                        width = _18dp
                    }
                }
            }

            // Only these three statuses set the bars. Any other value, including null, leaves the
            // bars at whatever progress and color the views already hold.
            when (status) {
                "visible" -> {
                    updateUiAccordingToStep("not_started", false)
                    binding.pbCurrentStep.progress = 0f
                    binding.pbPreviousStep.progress = 0f
                }
                "expired" -> {
                    // Expired rows use the same level logic but pass true, which switches
                    // updateUiAccordingToStep to its alternate backgrounds and tints; both bars
                    // then get the expired color.
                    updateProgress(true)
                    binding.pbCurrentStep.setProgressColor(ContextCompat.getColor(activity, com.lorrorel.bonus.R.color.color_bonus_step_expire))
                    binding.pbPreviousStep.setProgressColor(ContextCompat.getColor(activity, com.lorrorel.bonus.R.color.color_bonus_step_expire))
                }
                "started" -> {
                    updateProgress(false)
                    // Bar color depends only on isGoalAchieved, and a null value is treated as not
                    // achieved.
                    if (isGoalAchieved == true) {
                        binding.pbCurrentStep.setProgressColor(ContextCompat.getColor(activity, com.lorrorel.bonus.R.color.color_bonus_step_green))
                        binding.pbPreviousStep.setProgressColor(ContextCompat.getColor(activity, com.lorrorel.bonus.R.color.color_bonus_step_green))
                    } else {
                        binding.pbCurrentStep.setProgressColor(ContextCompat.getColor(activity, com.lorrorel.bonus.R.color.color_bonus_step_yellow))
                        binding.pbPreviousStep.setProgressColor(ContextCompat.getColor(activity, com.lorrorel.bonus.R.color.color_bonus_step_yellow))
                    }
                }
            }
        }
        /**
         * Chooses a state from the row index relative to currentLevel. Rows before it are
         * completed with full bars, the row at it is current, the row right after it is next, and
         * all later rows are not started. A null currentLevel makes every row not started.
         */
        fun updateProgress(isAnimate: Boolean) {

            when {
                currentLevel == null || absoluteAdapterPosition != currentLevel -> {
                    if (currentLevel != null && absoluteAdapterPosition == currentLevel + 1) {

                        binding.pbCurrentStep.progress = 0f
                        binding.pbPreviousStep.progress = 0f

                        // The step after the current one shows the overflow of the progress on its leading bar
                        var percentage = (progress?.toInt() ?: 0)*2

                        // With progress 45.7: 45 × 2 = 90 falls in 88..100, so the leading bar
                        // gets 27. With progress 60: 120 misses that range, (60 − 50) × 2 = 20 is
                        // below 25, so the bar gets 45. Progress 50 gives 100, takes the first
                        // branch and yields 37. Progress under 44 leaves the bar at 0.
                        if(percentage in 88..100){
                            percentage -= 63
                            binding.pbPreviousStep.progress = percentage.toFloat()
                        }else if((progress?.toInt()?:0) >= 50){
                            percentage = (progress?.toInt()?.minus(50) ?:0) * 2
                            if(percentage < 25){
                                percentage += 25
                            }
                            binding.pbPreviousStep.progress = percentage.toFloat()
                        }
                        updateUiAccordingToStep("next", isAnimate)
                    } else {
                        // Rows before the current level count as completed whatever the progress
                        // value.
                        if (currentLevel != null && absoluteAdapterPosition < currentLevel) {
                            binding.pbCurrentStep.progress = 100f
                            binding.pbPreviousStep.progress = 100f
                            updateUiAccordingToStep("completed", isAnimate)
                        } else {
                            updateUiAccordingToStep("not_started", isAnimate)
                            binding.pbCurrentStep.progress = 0f
                            binding.pbPreviousStep.progress = 0f
                        }
                    }
                }
                else -> {

                    // Small non-zero progress is raised so that it stays visible on the bar
                    var percentage = (progress?.toInt() ?: 0)*2
                    // Progress 10 gives 20, raised to 45. Progress 0 stays 0. Progress 30 gives
                    // 60, unchanged. Progress 44 gives 88, which the check below turns into a full
                    // bar.
                    if(percentage in 1..25){
                        percentage += 25
                    }
                    binding.pbCurrentStep.progress = percentage.toFloat()

                    if(percentage >= 88){
                        binding.pbCurrentStep.progress = 100f
                    }

                    // The current row's leading bar is always full, matching the completed rows
                    // before it.
                    binding.pbPreviousStep.progress = 100f
                    updateUiAccordingToStep("current", isAnimate)
                }
            }
        }

        /**
         * Sets backgrounds, text colors, tints and icons for one of four step names; an unknown
         * name changes nothing except the first-row rule at the end. In each case the isAnimate
         * block runs last and overwrites earlier values, so its styling wins when isAnimate is
         * true.
         */
        fun updateUiAccordingToStep(step: String, isAnimate: Boolean) {
            when (step) {
                "completed" -> {
                    binding.llLevelGain.background =
                        AppCompatResources.getDrawable(activity, com.lorrorel.bonus.R.drawable.bg_round_rect_fill_gray)
                    binding.tvLevelGain.setTextColor(Color.parseColor("#949494"))
                    // The first row keeps the purple background set in bind unless the isAnimate
                    // block below replaces it.
                    if (absoluteAdapterPosition != 0) {
                        binding.llLevel.background =
                            AppCompatResources.getDrawable(activity, com.lorrorel.bonus.R.drawable.bg_completed_level)
                        binding.ivLevel.drawable.setTint(Color.parseColor("#949494"))
                        binding.tvLevelNumber.setTextColor(Color.parseColor("#949494"))
                    }

                    if (isAnimate) {
                        if (absoluteAdapterPosition == 0) {
                            binding.llLevel.background =
                                AppCompatResources.getDrawable(
                                    activity,
                                    com.lorrorel.bonus.R.drawable.bg_rounded_rect_gray_with_white_border
                                )
                        } else if (absoluteAdapterPosition == (itemList.size - 1)) {
                            binding.ivFlag.loadIcon(com.lorrorel.bonus.R.drawable.ic_flag_disable_white)
                        }
                    }
                }
                "next" -> {
                    binding.llLevelGain.background =
                        AppCompatResources.getDrawable(
                            activity,
                            com.lorrorel.bonus.R.drawable.bg_gain_level_detail_gray
                        )
                    binding.tvLevelGain.setTextColor(
                        ContextCompat.getColor(activity, com.lorrorel.bonus.R.color.color_bonus_step_gray)
                    )
                    binding.llLevel.background =
                        AppCompatResources.getDrawable(activity, com.lorrorel.bonus.R.drawable.bg_level_number)

                    if (isAnimate) {
                        binding.tvLevelNumber.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                com.lorrorel.bonus.R.color.color_bonus_expired_step_next_text
                            )
                        )
                        binding.ivLevel.drawable.setTint(Color.parseColor("#3A3A3A"))
                        binding.llLevel.background =
                            AppCompatResources.getDrawable(activity, com.lorrorel.bonus.R.drawable.bg_completed_level)
                    }
                }
                "not_started" -> {
                    binding.llLevelGain.background =
                        AppCompatResources.getDrawable(
                            activity,
                            com.lorrorel.bonus.R.drawable.bg_gain_level_detail_gray
                        )
                    binding.tvLevelGain.setTextColor(
                        ContextCompat.getColor(activity, com.lorrorel.bonus.R.color.color_bonus_step_gray)
                    )
                    binding.llLevel.background =
                        AppCompatResources.getDrawable(activity, com.lorrorel.bonus.R.drawable.bg_level_number)

                    // Restores the purple border for the first row, because the generic level
                    // background was just assigned above.
                    if (absoluteAdapterPosition == 0) {
                        binding.llLevel.background = AppCompatResources.getDrawable(
                            activity,
                            com.lorrorel.bonus.R.drawable.bg_rounded_rect_purple_with_white_border
                        )
                    }
                    if (isAnimate) {
                        binding.tvLevelNumber.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                com.lorrorel.bonus.R.color.color_bonus_expired_step_next_text
                            )
                        )
                        binding.ivLevel.drawable.setTint(Color.parseColor("#3A3A3A"))
                        binding.llLevel.background =
                            AppCompatResources.getDrawable(activity, com.lorrorel.bonus.R.drawable.bg_completed_level)
                    }
                }
                "current" -> {
                    binding.llLevel.background = AppCompatResources.getDrawable(
                        activity,
                        com.lorrorel.bonus.R.drawable.bg_rounded_rect_purple_with_white_border
                    )
                    binding.ivLevel.drawable.setTint(Color.parseColor("#FFFFFF"))
                    binding.tvLevelNumber.setTextColor(Color.WHITE)
                    binding.llLevelGain.background =
                        AppCompatResources.getDrawable(activity, com.lorrorel.bonus.R.drawable.bg_circle_white)

                    // Green means the goal is achieved. Null or false gives yellow and, for every
                    // row except the first, shows the white lock on the case icon.
                    if (isGoalAchieved == true) {
                        binding.llLevelGain.background.setTint((ContextCompat.getColor(activity, com.lorrorel.bonus.R.color.color_bonus_step_green)))
                    } else {
                        binding.llLevelGain.background.setTint(
                            ContextCompat.getColor(activity, com.lorrorel.bonus.R.color.color_bonus_step_yellow)
                        )
                        if (absoluteAdapterPosition != 0) {
                            binding.ivCase.loadIcon(com.lorrorel.bonus.R.drawable.ic_lock_step_white)
                            binding.ivFlag.loadIcon(com.lorrorel.bonus.R.drawable.ic_flag_disable_white)
                            binding.ivCase.visibility = View.VISIBLE
                        }
                    }
                    if (absoluteAdapterPosition != 0) {
                        binding.tvLevelGain.setTextColor(
                            Color.WHITE
                        )
                        binding.ivFlag.loadIcon(com.lorrorel.bonus.R.drawable.ic_flag_disable_white)
                    }
                    if (isAnimate) {
                        // The tint goes on the bg_circle_white drawable assigned at the top of
                        // this case and replaces the green or yellow tint.
                        binding.llLevelGain.background.setTint(Color.parseColor("#949494"))
                        binding.llLevel.background =
                            AppCompatResources.getDrawable(
                                activity,
                                com.lorrorel.bonus.R.drawable.bg_rounded_rect_gray_with_white_border
                            )

                        // The lock appears only when isGoalAchieved is exactly false, so a null
                        // value shows no lock here, unlike the check above.
                        if (absoluteAdapterPosition != 0) {
                            if (isGoalAchieved == false) {
                                binding.ivCase.loadIcon(com.lorrorel.bonus.R.drawable.ic_lock_step_white)
                                binding.ivCase.visibility = View.VISIBLE
                            }
                            binding.ivFlag.loadIcon(com.lorrorel.bonus.R.drawable.ic_flag_disable_white)
                        }
                    }
                }
            }
            // Runs after every state. The first row's gain block becomes INVISIBLE, which hides it
            // but keeps its space in the layout and overrides any background set above.
            if (absoluteAdapterPosition == 0) {
                binding.llLevelGain.visibility = View.INVISIBLE
            }
        }


    }
}
