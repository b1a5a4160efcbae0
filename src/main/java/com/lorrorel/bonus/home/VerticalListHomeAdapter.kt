/*
 * Shows a list of ContentItem bonus cards in a RecyclerView and passes a tap on a card to the
 * onClick callback. onCreateViewHolder inflates the item binding, and onBindViewHolder hands the
 * item at each position to ViewHolder.bind. bind fills the icon, name, gains, progress, next-level
 * row, goal icon, description and remaining-time badge. The constructor's itemList and
 * isFromRichContent are shared by every holder: rich-content lists of more than one item get
 * narrower cards and a one-line goal description.
 */
package com.lorrorel.bonus.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.lorrorel.bonus.R
import com.lorrorel.bonus.databinding.ItemVerticalListHomeBinding
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.Utils

class VerticalListHomeAdapter(
    private val appImageLoader: AppImageLoader,
    private val itemList: ArrayList<ContentItem>,
    private val isFromRichContent: Boolean,
    private val onClick: (ContentItem) -> Unit
): RecyclerView.Adapter<VerticalListHomeAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemVerticalListHomeBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Checked once, when the holder is created, so the width follows the list size at that
            // moment. Example: on a 1080-pixel-wide screen the card becomes 864 pixels.
            if (itemList.size > 1 && isFromRichContent) {
                binding.flBonus.layoutParams.width = (Utils.getScreenWidth() * 0.8).toInt()
            }
        }

        /**
         * Conditions below set views on both branches because a recycled holder keeps the previous
         * item's tint, drawable and visibility.
         */
        fun bind(item: ContentItem) = with(binding) {
            val context = itemView.context

            //Load icon
            appImageLoader.load(ivBonus, item.icon, R.drawable.on_going_bonus_list_placeholder, CenterInside())
            tvName.text = item.name

            // Styling corresponding of the case when the goal is achieved
            if (item.levelStats?.isGoalAchieved == true) {
                // Green, unlocked styling needs isGoalAchieved to be exactly true; a null
                // levelStats or null flag takes the yellow, locked branch.
                tvCurrentLevelGain.background.setTint(ContextCompat.getColor(context, R.color.color_current_level_home_green))
                pbProgressbar.progressColor = ContextCompat.getColor(context, R.color.color_bonus_step_green)
                ivPayStatus.loadIcon(R.drawable.ic_level_pay_unlock)
            } else {
                tvCurrentLevelGain.background.setTint(ContextCompat.getColor(context, R.color.color_current_level_home_yellow))
                pbProgressbar.progressColor = ContextCompat.getColor(context, R.color.color_bonus_step_yellow)
                ivPayStatus.loadIcon(R.drawable.ic_level_pay_lock)
            }

            //Gain for current level
            tvCurrentLevelGain.text = CurrencyUtils.getInstance().getAmount(item.currency, item.levelStats?.currentLevelGain)

            //Gain for last level
            tvLastLevelGain.text = CurrencyUtils.getInstance().getAmount(item.currency, item.levelStats?.lastLevelGain)

            //Progress corresponding of the goal progression
            pbProgressbar.setProgress(item.currentGoal?.progress?.toInt() ?: 0)

            // Get the incentive with withLevel = 0
            val incentiveWithLevel0 = item.getIncentiveWithLevel0()

            // Find the incentive for the next level
            val nextLevel = item.levelStats?.currentLevel?.plus(1)

            // Filter the incentive from the incentiveWithLevel0 list
            val incentive = incentiveWithLevel0?.firstOrNull {
                // Matches the level after the current one, so currentLevel 2 selects the incentive
                // with incentiveLevel 3; a null levelStats or currentLevel makes nextLevel null.
                it.incentiveLevel == nextLevel
            }

            incentive?.incentiveGoalShort?.let {
                // Written only when a matching incentive has non-null short goal text.
                tvLevelNumber.text = it
            }

            if (incentive != null) {
                // Found the incentive corresponding to the next level
                gpNextLevel.isVisible = true

                // Verify if we are on the last level
                // If we are on the last level, show the last level gain with the flag
                if (incentive.incentiveLevel == item.levelStats?.totalLevels) {
                    // We are on the last level, show the last level gain with the flag
                    tvNextLevelGain.text = CurrencyUtils.getInstance().getAmount(item.currency, item.levelStats?.lastLevelGain)
                    // Example: currentLevel 4 with totalLevels 5 gives nextLevel 5, so the card
                    // shows lastLevelGain with the end-side flag instead of that incentive's
                    // amount.
                    tvNextLevelGain.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(context, R.drawable.obj_flag), null)
                } else {
                    // We are not on the last level, show the next level gain without check flag
                    tvNextLevelGain.text = CurrencyUtils.getInstance().getAmount(item.currency, incentive.incentiveAmount)
                    // Clearing all compound drawables removes a flag left by an earlier last-level
                    // item in this holder.
                    tvNextLevelGain.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            } else {
                // No incentive found, hide the group
                gpNextLevel.isVisible = false
            }

            // Posted so it runs after layout, when llLevel has a measured height. The negative top
            // margin lifts vUnderLine by half that height; for example, a 40 px row gives -20 px.
            llLevel.post {
                // Set the layout params for vUnderLine
                val layoutParams = vUnderLine.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.setMargins(0, -(llLevel.height / 2), 0, 0)
                // 4 dp in pixels, truncated: at density 2.75 this is 11 px.
                layoutParams.height = (4 * context.resources.displayMetrics.density).toInt()
                vUnderLine.layoutParams = layoutParams
            }

            //Show icon for current goal
            when (item.currentGoal?.kpiType) {
                "trip_gmv" -> ivLevel.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.obj_gmv))
                "nbr_finished_trips" -> ivLevel.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.obj_trips
                    )
                )
                "nbr_online_hours" -> ivLevel.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.obj_online_hours))
                else -> ivLevel.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.obj_trips
                    )
                )
            }

            //Goal description with HTML
            tvGoalDesc.text = item.currentGoal?.goalDesc?.let { Utils.fromHtml(it) }

            // The flag is fixed per adapter, so a holder is never bound in both modes and these
            // limits need no reset.
            if (isFromRichContent) {
                tvGoalDesc.minLines = 1
                tvGoalDesc.maxLines = 1
            }

            // Hidden first so an item with a null or empty remaining time does not show the text a
            // recycled holder had.
            tvRemainingTime.isVisible = false
            item.displayRemainingTime?.takeIf { it.isNotEmpty() }?.let {
                tvRemainingTime.text = Utils.fromHtml(it)
                tvRemainingTime.isVisible = true

                // Only the three listed statuses retint the badge; any other value leaves the tint
                // unchanged.
                item.status?.let {status ->
                    when (status) {
                        "visible" -> tvRemainingTime.background.setTint(Color.parseColor("#2D2D2D"))
                        "expired" -> tvRemainingTime.background.setTint(Color.parseColor("#696969"))
                        "started" -> tvRemainingTime.background.setTint(Color.parseColor("#52228B"))
                    }
                }
            }

            // Set again on each bind so the callback receives this item rather than one bound
            // earlier to the same holder.
            cvMain.setOnClickListener {
                onClick(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    /**
     * The parent supplies layout params, but attachToParent is false because RecyclerView adds the
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder  = ViewHolder(
        ItemVerticalListHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

}
