/*
 * Renders a bonus detail screen as a vertical stack of sections (title, objectives, progress,
 * earning, payment result and divider), each built from one SectionItem. getItemViewType turns the
 * item's type string into an int code, onCreateViewHolder inflates the matching binding for that
 * code, and onBindViewHolder passes the item to that holder's bind. The status string given to the
 * constructor is shared by all holders: "expired" swaps in gray or disabled artwork, and "visible"
 * hides the current-progress figures. Colors arrive as strings and go through Color.parseColor,
 * and taps go back to the caller through the three callbacks.
 */
package com.lorrorel.bonus.detailscreen

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.bonus.databinding.LayoutDividerSectionBinding
import com.lorrorel.bonus.databinding.LayoutEarningSectionBinding
import com.lorrorel.bonus.databinding.LayoutObjectivesSectionBinding
import com.lorrorel.bonus.databinding.LayoutPaymentSectionBinding
import com.lorrorel.bonus.databinding.LayoutProgressSectionBinding
import com.lorrorel.bonus.databinding.LayoutTitleSectionBinding
import com.lorrorel.core.R
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.loadGif
import com.lorrorel.core.utils.Utils
import java.util.ArrayList

/**
 * The list is read by position on every call and is never copied here, so any change to it needs a
 * matching notify call on the adapter. activity supplies the dimensions and drawables, and status
 * applies to every row at once.
 */
class BonusDetailSectionAdapter(
    val activity: Context,
    val status: String?,
    private val datasections: ArrayList<SectionItem>,
    private val onClickInfo: (SectionItem) -> (Unit),
    private val onClickConditions: (SectionItem) -> (Unit),
    private val onClickContactSupport: () -> (Unit),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The dimension is converted to pixels and truncated by toInt. It is the divider height
     * whenever an item has no size.
     */
    private val _12dp = (activity.resources.getDimension(R.dimen._12sdp)).toInt()

    /**
     * This value is used only as the flag width and height in the earning section when status is
     * "visible".
     */
    private val _24dp = (activity.resources.getDimension(R.dimen._20sdp)).toInt()

    /**
     * These view type codes must stay distinct, because onCreateViewHolder compares them one by
     * one. TITLE is also the code for every type string that is not recognised.
     */
    val TITLE = 0
    val TARGETED_BONUS_OBJECTIVES = 1
    val TARGETED_BONUS_PROGRESS = 2
    val TARGETED_BONUS_EARNING = 3
    val DIVIDER = 4
    val TARGETED_BONUS_RESULT = 5

    override fun getItemCount(): Int {
        return datasections.size
    }

    /**
     * Any type not listed, including null, falls to TITLE, so an unknown section shows as a title
     * row instead of failing. For example, "divider" returns 4, and onCreateViewHolder turns that
     * into a DividerViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        when (datasections[position].type) {
            "targeted_bonus_objective" -> {
                return TARGETED_BONUS_OBJECTIVES
            }

            "targeted_bonus_progress" -> {
                return TARGETED_BONUS_PROGRESS
            }

            "targeted_bonus_earning" -> {
                return TARGETED_BONUS_EARNING
            }

            "targeted_bonus_result" -> {
                return TARGETED_BONUS_RESULT
            }

            "divider" -> {
                return DIVIDER
            }

            else -> {
                return TITLE
            }

        }
    }

    /**
     * The holder's runtime class picks which bind runs, because each holder type has its own bind.
     * A holder that matches none of these checks is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = datasections[position]
        if (holder is DividerViewHolder) {
            holder.bind(item)
        } else if (holder is ObjectivesViewHolder) {
            holder.bind(item)
        } else if (holder is ProgressViewHolder) {
            holder.bind(item)
        } else if (holder is EarningViewHolder) {
            holder.bind(item)
        } else if (holder is TitleViewHolder) {
            holder.bind(item)
        } else if (holder is PaymentViewHolder) {
            holder.bind(item)
        }
    }

    /**
     * Bindings are inflated with attachToRoot false because RecyclerView attaches the item view
     * itself. The final else builds a title holder for every other code, which matches the
     * fallback in getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder = if (viewType == TARGETED_BONUS_OBJECTIVES) {
            val binding = LayoutObjectivesSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            ObjectivesViewHolder(binding)
        } else if (viewType == TARGETED_BONUS_PROGRESS) {
            val binding = LayoutProgressSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            ProgressViewHolder(binding)
        } else if (viewType == TARGETED_BONUS_EARNING) {
            val binding = LayoutEarningSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            EarningViewHolder(binding)
        } else if (viewType == TARGETED_BONUS_RESULT) {
            val binding = LayoutPaymentSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            PaymentViewHolder(binding)
        } else if (viewType == DIVIDER) {
            val binding = LayoutDividerSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            DividerViewHolder(binding)
        } else {
            val binding = LayoutTitleSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            TitleViewHolder(binding)
        }
        return viewHolder
    }


    /**
     * The icon depends on mainType, and the gray variant is used when status is "expired". When
     * mainType matches none of the three cases, the icon is not set here, so the view keeps the
     * drawable from the layout or from an earlier bind of this holder.
     */
    inner class TitleViewHolder(val binding: LayoutTitleSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SectionItem) {

            when (item.mainType) {
                "targeted_bonus_objective" -> {
                    if (status == "expired") {
                        binding.ivIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                activity,
                                com.lorrorel.bonus.R.drawable.ic_objective_with_bg_gray
                            )
                        )
                    } else
                        binding.ivIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                activity,
                                com.lorrorel.bonus.R.drawable.ic_objective_with_bg
                            )
                        )
                }

                "targeted_bonus_progress" -> {
                    if (status == "expired") {
                        binding.ivIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                activity,
                                com.lorrorel.bonus.R.drawable.ic_progression_with_bg_gray
                            )
                        )
                    } else
                        binding.ivIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                activity,
                                com.lorrorel.bonus.R.drawable.ic_progression_with_bg
                            )
                        )
                }

                "targeted_bonus_earning" -> {
                    if (status == "expired") {
                        binding.ivIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                activity,
                                com.lorrorel.bonus.R.drawable.ic_earning_with_bg_gray
                            )
                        )
                    } else
                        binding.ivIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                activity,
                                com.lorrorel.bonus.R.drawable.ic_earning_section_with_bg
                            )
                        )
                }
                else -> {
                }
            }
            // The title is rendered as HTML, and a null title clears the text.
            binding.tvTitle.text = item.title?.let { Utils.fromHtml(it) }
            // backgroundColor must be a string that parseColor accepts, such as "#FFFFFF" or a
            // named color. Any other value makes parseColor throw.
            binding.root.setBackgroundColor(Color.parseColor(item.backgroundColor))
        }
    }

    inner class ProgressViewHolder(val binding: LayoutProgressSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * init runs once per holder, so the horizontal layout manager is attached once and
         * survives rebinding. Only the adapter changes from bind to bind.
         */
        init {
            binding.rcvSteps.setHasFixedSize(true);
            binding.rcvSteps.layoutManager = LinearLayoutManager(
                activity, LinearLayoutManager.HORIZONTAL, false
            )
        }

        fun bind(item: SectionItem) {

            // A new steps adapter is created on every bind from the item's level-0 objectives
            // list, the level and progress state, the shared status and the KPI type. As a result,
            // a recycled holder never shows steps from its previous item.
            binding.rcvSteps.adapter = BonusDetailStepsAdapter(
                activity,
                item.getObjectivesWithLevel0(),
                item.hasMetAllConditions,
                item.currentLevel,
                item.currentLevelProgress,
                status,
                item.masterKpi?.type
            )

            binding.root.setBackgroundColor(Color.parseColor(item.backgroundColor))
        }
    }

    inner class ObjectivesViewHolder(val binding: LayoutObjectivesSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SectionItem) {
            // The description is replaced only when the hint, its description and the text are all
            // present and non-empty. Otherwise the view keeps its previous text.
            item.hint?.let {
                it.description?.let {
                    if (!TextUtils.isEmpty(it))
                        binding.tvDescription.text = Utils.fromHtml(it)
                }
            }
            // The achievement values are shown as plain strings, while the KPI title below is
            // parsed as HTML.
            binding.tvCurrentAchivement.text = item.currentAchievement
            binding.tvTotalAchivement.text = item.targetAchievement
            binding.tvKpiType.text =
                item.masterKpi?.title?.let { Utils.fromHtml(it) }

            binding.root.setBackgroundColor(Color.parseColor(item.backgroundColor))
            binding.tvCurrentAchivement.setTextColor(Color.parseColor(item.currentAchievementColor))
            binding.tvTotalAchivement.setTextColor(Color.parseColor(item.targetAchievementColor))
            // The KPI label color and the tint of the KPI pill background both come from
            // masterKpi. All of the color strings in this block go through parseColor, so each one
            // must be parseable.
            binding.tvKpiType.setTextColor(Color.parseColor(item.masterKpi?.color))
            binding.llKpiType.background.setTint(Color.parseColor(item.masterKpi?.backgroundColor))
            // The KPI icon is chosen by KPI type. Any other type, or a null masterKpi, falls back
            // to the trips icon.
            when (item.masterKpi?.type) {
                "trip_gmv" -> {
                    binding.ivKpiType.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            com.lorrorel.bonus.R.drawable.obj_gmv
                        )
                    )
                }

                "nbr_online_hours" -> {
                    binding.ivKpiType.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            com.lorrorel.bonus.R.drawable.obj_online_hours
                        )
                    )
                }

                else ->
                    binding.ivKpiType.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            com.lorrorel.bonus.R.drawable.obj_trips
                        )
                    )
            }
            // With status "visible", the current count and the "of" label are hidden, leaving only
            // the target. Nothing in this bind makes them visible again for other statuses.
            if (status == "visible") {
                binding.tvCurrentAchivement.isVisible = false
                binding.tvOf.isVisible = false
            }

            // The tint is applied after setImageDrawable in the when above, so it lands on the
            // icon that was just chosen for this item.
            binding.ivKpiType.drawable.setTint(Color.parseColor(item.masterKpi?.color))

            // A tap anywhere on the section reports the whole item through onClickInfo.
            binding.root.setOnClickListener {
                onClickInfo.invoke(item)
            }
        }
    }

    inner class EarningViewHolder(val binding: LayoutEarningSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The earning section shows the current and total earnings, the first condition, the
         * matched-conditions label with a lock or unlock icon, and a "see all" action. A tap on
         * the section calls onClickConditions.
         */
        fun bind(item: SectionItem) {
            binding.tvCurrentAchievement.text = item.currentEarning
            binding.tvCurrentAchievement.setTextColor(Color.parseColor(item.currentEarningColor))
            binding.tvTotalAchievement.text = item.totalEarning
            binding.tvTotalAchievement.setTextColor(Color.parseColor(item.totalEarningColor))

            binding.tvFirstCondition.text = item.hint?.subtitle?.let { Utils.fromHtml(it) }
            binding.tvSeeAllCondition.text = item.hint?.btnLabel
            binding.tvSeeAllCondition.setTextColor(Color.parseColor(item.hint?.btnLabelColor))
            binding.tvMatchedConditions.text =
                item.conditionLebel?.let { Utils.fromHtml(it) }
            binding.tvMatchedConditions.setTextColor(Color.parseColor(item.conditionLabelColor))
            // The see-all arrow uses the same color as the button label next to it.
            binding.ivSeeAll.drawable.setTint(Color.parseColor(item.hint?.btnLabelColor))

            binding.tvSubTitle.text = item.subtitle
            binding.tvSubTitle.setTextColor(Color.parseColor(item.conditionLabelColor))

            binding.root.setOnClickListener {
                onClickConditions.invoke(item)
            }

            // hasMetAllConditions may be null. Both null and false show the lock icon, and only
            // true shows the unlock icon.
            if (item.hasMetAllConditions == true) {
                binding.tvMatchedConditions.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(activity, com.lorrorel.bonus.R.drawable.ic_unlock_step), null, null, null
                )
            } else {
                binding.tvMatchedConditions.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(activity, com.lorrorel.bonus.R.drawable.ic_lock_step), null, null, null
                )
            }

            // With status "visible", the current amount and "of" are hidden, the total grows to 36
            // sp (a float setTextSize is read as sp), the subtitle is shown and the flag is
            // resized to _24dp. Nothing in this bind reverses these changes for other statuses.
            if (status == "visible") {
                binding.tvCurrentAchievement.isVisible = false
                binding.tvAchievementOf.isVisible = false
                // compoundDrawables[0] is the start drawable set just above, so this step depends
                // on running after the lock or unlock choice.
                binding.tvMatchedConditions.compoundDrawables[0].setTint(Color.parseColor(item.conditionLabelColor))
                binding.tvTotalAchievement.textSize = 36f
                binding.tvSubTitle.isVisible = true
                binding.ivFlag.layoutParams.width = _24dp
                binding.ivFlag.layoutParams.height = _24dp
            }

            // An expired bonus gets the disabled flag. Other statuses keep the flag drawable from
            // the layout or from an earlier bind.
            if (status == "expired") {
                binding.ivFlag.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        com.lorrorel.bonus.R.drawable.ic_flag_disable
                    )
                )
            }

            // The gradient runs from bottom to top, starting at fully transparent (alpha 0) and
            // ending at the item's backgroundColor, so the section fades into the color at its top
            // edge.
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                intArrayOf(Color.argb(0, 248, 242, 255), Color.parseColor(item.backgroundColor))
            )
            gradientDrawable.apply {
                this.gradientType = GradientDrawable.LINEAR_GRADIENT
                // Be aware that to define a radial gradient you have to use the next method
                this.gradientRadius = 180f
            }

            // This gradient replaces the root background. Unlike the other sections, this one
            // never calls setBackgroundColor.
            binding.root.background = gradientDrawable
        }
    }

    inner class PaymentViewHolder(val binding: LayoutPaymentSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The earning, incentivePayment and cancellation blocks are each optional. A block's views
         * are filled in and shown only when that part is non-null, and this bind never hides them
         * again.
         */
        fun bind(item: SectionItem) {
            item.earning?.let { earning ->
                binding.gpWin.isVisible = true
                binding.gpEarning.isVisible = true
                binding.ivFlagCompleted.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        com.lorrorel.bonus.R.drawable.flag_completed
                    )
                )
                // The celebration animation and flag are set only when an earning is present.
                binding.ivWinEffect.loadGif(com.lorrorel.bonus.R.drawable.first_rank)
                binding.tvYouWon.text = earning.label?.let { Utils.fromHtml(it) }
                binding.tvWonAmount.text = earning.incentiveAmount?.let { Utils.fromHtml(it) }
                binding.tvYouWon.setTextColor(Color.parseColor(earning.color))
                binding.tvWonAmount.setTextColor(Color.parseColor(earning.color))
            }
            item.incentivePayment?.let {
                binding.llStatus.isVisible = true
                binding.tvStatus.setTextColor(Color.parseColor(it.color))
                binding.llStatus.background.setTint(Color.parseColor(it.backgroundColor))
                // The contact-support tap is wired only when incentivePayment is present. The
                // button's text and colors, however, come from the cancellation block further
                // down.
                binding.btnContactSupport.setOnClickListener {
                    onClickContactSupport.invoke()
                }
                binding.tvStatus.text = it.label
                // The payment status decides the icon, and "new" reuses the pending icon. An
                // unknown status leaves the icon unchanged, but the tint below is still applied.
                when (it.status) {
                    "completed" -> {
                        binding.ivStatus.setImageDrawable(
                            AppCompatResources.getDrawable(
                                activity,
                                com.lorrorel.bonus.R.drawable.ic_bonus_payment_completed
                            )
                        )
                    }

                    "pending" -> {
                        binding.ivStatus.setImageDrawable(
                            AppCompatResources.getDrawable(
                                activity,
                                com.lorrorel.bonus.R.drawable.ic_bonus_payment_pending
                            )
                        )
                    }

                    "failed" -> {
                        binding.ivStatus.setImageDrawable(
                            AppCompatResources.getDrawable(
                                activity,
                                com.lorrorel.bonus.R.drawable.ic_bonus_payment_failed
                            )
                        )
                    }

                    "processing" -> {
                        binding.ivStatus.setImageDrawable(
                            AppCompatResources.getDrawable(
                                activity,
                                com.lorrorel.bonus.R.drawable.ic_bonus_payment_processing
                            )
                        )
                    }

                    "canceled" -> {
                        binding.ivStatus.setImageDrawable(
                            AppCompatResources.getDrawable(
                                activity,
                                com.lorrorel.bonus.R.drawable.ic_bonus_payment_cancelled
                            )
                        )
                    }

                    "new" -> {
                        binding.ivStatus.setImageDrawable(
                            AppCompatResources.getDrawable(
                                activity,
                                com.lorrorel.bonus.R.drawable.ic_bonus_payment_pending
                            )
                        )
                    }

                    else -> {
                    }
                }
                // A safe call is used because ivStatus may have no drawable when no status case
                // matched.
                binding.ivStatus.drawable?.setTint(Color.parseColor(it.color))
            }
            item.cancellation?.let {
                binding.gpPaymentCancelled.isVisible = true
                binding.tvPaymentCancellationNote.text = it.label?.let { Utils.fromHtml(it) }
                binding.tvPaymentCancellationNote.setTextColor(Color.parseColor(it.color))
                // The cancellation note's own background is tinted, so the layout must give it a
                // background drawable.
                binding.tvPaymentCancellationNote.background.setTint(
                    Color.parseColor(
                        it.backgroundColor
                    )
                )
                // The button is styled only when the cancellation includes one. Its label is
                // rendered as HTML.
                it.button?.let { button ->
                    binding.btnContactSupport.text = button.label?.let { Utils.fromHtml(it) }
                    binding.btnContactSupport.setTextColor(Color.parseColor(button.color))
                    binding.btnContactSupport.background?.setTint(
                        Color.parseColor(
                            button.backgroundColor
                        )
                    )
                }
            }
            // The message and the root background are set on every bind, whichever optional blocks
            // were present.
            binding.tvMessage.text =
                item.subtitle?.let { Utils.fromHtml(it) }
            binding.tvMessage.setTextColor(Color.parseColor(item.subtitleColor))
            binding.root.setBackgroundColor(Color.parseColor(item.backgroundColor))
        }
    }

    inner class DividerViewHolder(val binding: LayoutDividerSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * size goes through getDpToPx, and _12dp is used when size is null. For example, an item
         * with a null size gets a divider that is _12dp pixels tall. The layout params are changed
         * in place.
         */
        fun bind(item: SectionItem) {
            binding.view.layoutParams.height =
                item.size?.getDpToPx() ?: _12dp
            binding.root.setBackgroundColor(Color.parseColor(item.backgroundColor))
        }
    }
}
