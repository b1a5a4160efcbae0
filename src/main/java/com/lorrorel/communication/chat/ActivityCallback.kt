package com.lorrorel.communication.chat

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.lorrorel.communication.models.ChatHistoryResponse
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.base.BaseDialogFragment
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.DateUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.payment.components.WalletPaymentStatusDialog
import com.lorrorel.payment.product.ProductPaymentActivity
import com.lorrorel.payment.topup.PayPaymentResponse
import com.lorrorel.payment.topup.PaymentDetails
import com.lorrorel.payment.topup.PaymentStatus
import com.lorrorel.provider.activities.MinimumActivity
import com.lorrorel.provider.adapter.CollectionWeekAdapter
import com.lorrorel.provider.adapter.MinimumActivityObjectivesAdapter
import com.lorrorel.provider.dialogs.DailyPaymentStatusDialog
import com.lorrorel.provider.models.DailyPaymentResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dispatches one async result to the screen that asked for it. classId 0 handles chat history for
 * ChatActivity, 1 handles product payment for ProductPaymentActivity, and any other value handles
 * daily payment for MinimumActivity. Both the activity and p1 are cast without checks, so a
 * mismatched pair throws ClassCastException, and a null p1 throws as well.
 */
class ActivityCallback(private val activity: BaseActivity, private val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                // A null p1 fails this cast as well, because the target type is non-null.
                val chatResponse = p1 as ChatHistoryResponse
                // The flag is compared with true so that a null isSuccess is treated as failure.
                if (chatResponse.isSuccess == true) {
                    val mChatActivity = activity as ChatActivity
                    // The list is refreshed and scrolled only when it holds messages, so an empty
                    // history leaves the view as it was.
                    if (mChatActivity.chatViewModel.chatMessages.isNotEmpty()) {
                        mChatActivity.binding.rcvChat.adapter?.notifyDataSetChanged()
                        mChatActivity.smoothScrollToBottomInChat()
                    }
                    // Pull-to-refresh stays enabled only while the server reports more history to
                    // load.
                    mChatActivity.binding.swpRefresh.isEnabled = chatResponse.isHasMore
                }
            }

            1 -> {
                // Only the Result wrapper is checked at runtime. A payload of another type fails
                // later, when response is first used as a PayPaymentResponse.
                val result = p1 as Result<PayPaymentResponse>
                val productPaymentActivity = activity as ProductPaymentActivity
                // The loader is hidden before any branch runs, so it clears on success, on server
                // error and on a failed Result alike.
                productPaymentActivity.hideLoading()
                if (result.isSuccess) {
                    result.getOrNull()?.let { response ->
                        if (response.isSuccess) {
                            val walletPaymentDialog: BaseDialogFragment
                            // An empty or null topUpUSSD means the payment finished without a dial
                            // step. The new balance is stored and the status dialog is shown.
                            // Otherwise the USSD code is dialled instead, and no dialog appears
                            // here.
                            if (TextUtils.isEmpty(response.topUpUSSD)) {
                                // The balance is saved before the dialog opens, so anything the
                                // dialog callbacks trigger reads the new amount.
                                productPaymentActivity.preferenceHelper.putWalletAmount(response.wallet)
                                walletPaymentDialog = WalletPaymentStatusDialog.newInstance(
                                    PaymentDetails(
                                        response.wallet,
                                        response.addedWalletAmount,
                                        if (response.isPending) PaymentStatus.PENDING else PaymentStatus.SUCCESS,
                                        null,
                                        productPaymentActivity.productsItem?.productName,
                                        "",
                                        response.transactionUniqueId,
                                        response.transactionDate
                                    ),
                                    productPaymentActivity.isWithdraw,
                                    true,
                                    { productPaymentActivity.handleOnOkayClick() },
                                    { productPaymentActivity.onOkayClick(it) },
                                    { should -> productPaymentActivity.shouldShowDialog(should) }
                                )
                                walletPaymentDialog.show(
                                    productPaymentActivity.supportFragmentManager,
                                    "payment_dialog"
                                )
                            } else {
                                // Uri.encode escapes '#' as %23, which would otherwise end the
                                // number part of a dial URI. The encoded code is kept on the
                                // activity so it stays available after the call is started.
                                productPaymentActivity.strUSSD = Uri.encode(response.topUpUSSD)
                                productPaymentActivity.callUSSDCode(productPaymentActivity.strUSSD)
                            }
                        } else {
                            // The error dialog appears only when both paymentMethodId and
                            // clientSecret are empty. If either one is present, this callback
                            // shows nothing for the failed response.
                            if (TextUtils.isEmpty(response.paymentMethodId) && TextUtils.isEmpty(response.clientSecret)) {
                                // Holds the amount typed by the user, parsed as a Double. Blank or
                                // non-numeric text gives 0.0, so "12.5 " gives 12.5 and "abc"
                                // gives 0.0.
                                val errorMessage = productPaymentActivity.binding.etWalletAmount.text.toString()
                                    .trim().let {
                                        var amt = 0.0
                                        it.toDoubleOrNull()?.let { a -> amt = a }
                                        amt
                                    }
                                // The localized text for errorCode always comes first. If the
                                // server also sent errorMessage, it is appended after a single
                                // space.
                                val errorDesc = if (TextUtils.isEmpty(response.errorMessage))
                                    productPaymentActivity.getErrorMsg(response.errorCode)
                                else
                                    productPaymentActivity.getErrorMsg(response.errorCode) + " " + response.errorMessage
                                // The first callback restarts the payment and the second refreshes
                                // the screen. It reuses the same "payment_dialog" tag as the
                                // success dialog.
                                WalletPaymentStatusDialog.newInstance(
                                    PaymentDetails(
                                        null,
                                        errorMessage,
                                        PaymentStatus.ERROR,
                                        errorDesc,
                                        productPaymentActivity.productsItem?.productName,
                                        "",
                                        null,
                                        null
                                    ),
                                    productPaymentActivity.isWithdraw,
                                    true,
                                    { productPaymentActivity.startPayment() },
                                    { productPaymentActivity.updateUi() }
                                ).show(
                                    productPaymentActivity.supportFragmentManager,
                                    "payment_dialog"
                                )
                            }
                        }
                    }
                } else {
                    // A failed Result gets a generic message. A successful Result with a null
                    // payload shows nothing at all.
                    productPaymentActivity.productPaymentViewModel.showErrorMsg(productPaymentActivity.getString(com.lorrorel.core.R.string.something_went_wrong))
                }
            }

            else -> {
                val result = p1 as Result<DailyPaymentResponse>
                val minimumActivity = activity as MinimumActivity
                // The shimmer is hidden and the previous pick is cleared before parsing. This
                // stops the last response's most-completed objective from leaking into this one.
                minimumActivity.isShimmerVisible(false)
                minimumActivity.mostCompletedActivity = null
                minimumActivity.binding.apply {
                    // The filter chip's visibility is driven by its tag only when a Boolean was
                    // stored there. Any other tag leaves the visibility untouched.
                    if (llPaymentSection.chipFilter.tag is Boolean) {
                        llPaymentSection.chipFilter.visibility =
                            if (llPaymentSection.chipFilter.tag as Boolean) View.VISIBLE else View.GONE
                    }
                    if (result.isSuccess) {
                        result.getOrNull()?.let { response ->
                            minimumActivity.objectiveList.clear()
                            if (response.isSuccess == true) {
                                when {
                                    // No objectives leaves the list empty and
                                    // mostCompletedActivity null.
                                    response.earnings?.data.isNullOrEmpty() -> {
                                    }

                                    else -> {
                                        response.earnings?.data?.let { objectives ->
                                            minimumActivity.objectiveList.addAll(objectives)

                                            // Picks the objective with the highest progressPercent
                                            // among those that are started but not finished,
                                            // meaning progress between 0.001 and 99.99. Objectives
                                            // at 0 or 100 are skipped. Because the test is a
                                            // strict >, a tie keeps the earlier objective. For
                                            // example, progress values 0, 40, 100 and 75 select
                                            // the 75 one.
                                            for (objective in objectives) {
                                                if (objective.progress in 0.001..99.99) {
                                                    val current = minimumActivity.mostCompletedActivity
                                                    if (current != null) {
                                                        if (objective.progressPercent > current.progressPercent) minimumActivity.mostCompletedActivity =
                                                            objective
                                                    } else minimumActivity.mostCompletedActivity =
                                                        objective
                                                }
                                            }
                                        }
                                    }
                                }

                                // Formatted in the device's default locale. When startDate is
                                // missing, today's date is shown.
                                llPaymentSection.tvDate.text =
                                    SimpleDateFormat("EEEE, dd MMMM", Locale.getDefault()).format(
                                        response.earnings?.startDate ?: Date()
                                    )

                                // Without contracts the empty state is shown, and every later step
                                // is skipped, including the payment note and its dialog.
                                if (response.earnings?.paymentInfo?.contracts.isNullOrEmpty()) {
                                    minimumActivity.updateEmptyUI()
                                } else {
                                    llPaymentSection.tvCurrentAchievement?.apply {
                                        text = CurrencyUtils.getInstance().getAmount(
                                            response.earnings?.currency,
                                            response.earnings?.paymentInfo?.info?.totalPaid
                                        )
                                        // Color.parseColor throws on a null or malformed string,
                                        // so progressColor must be present here.
                                        setTextColor(Color.parseColor(response.earnings?.paymentInfo?.info?.progressColor))
                                    }
                                    // All three optional views are hidden first. The when below
                                    // then shows at most one of the two objective views.
                                    llPaymentNote.visibility = View.GONE
                                    clObjective.clMostProgressObjective.crObjective.visibility =
                                        View.GONE
                                    clObjective.tvResultOfActivity.visibility = View.GONE
                                    // Order matters here. A start date more than a day old shows
                                    // the result text even when a most-completed objective exists.
                                    when {
                                        // Start date lies more than a day in the past
                                        DateUtils.instance
                                            .isExpiredMoreThanDay(
                                                response.earnings?.startDate ?: Date()
                                            ) -> {

                                            clObjective?.tvResultOfActivity?.visibility =
                                                View.VISIBLE
                                        }

                                        // When at least one objective is completed between 0% & 100%
                                        minimumActivity.mostCompletedActivity != null -> {
                                            // The objective shown in the highlight card is removed
                                            // from the list so it is not shown twice. Only the
                                            // first equal entry is removed.
                                            clObjective.clMostProgressObjective?.crObjective?.visibility =
                                                View.VISIBLE
                                            //Remove added most progress achievement
                                            minimumActivity.objectiveList.firstOrNull { objective ->
                                                objective == minimumActivity.mostCompletedActivity
                                            }?.also { objective ->
                                                minimumActivity.objectiveList.remove(objective)
                                            }

                                            // The title chooses the placeholder icon and how value
                                            // and target are formatted. Unknown titles fall back
                                            // to plain text with the trips icon.
                                            when (minimumActivity.mostCompletedActivity?.title) {
                                                "online_hrs" -> {
                                                    minimumActivity.appImageLoader.load(
                                                        clObjective.clMostProgressObjective.ivIcon,
                                                        minimumActivity.mostCompletedActivity?.icon,
                                                        com.lorrorel.bonus.R.drawable.obj_online_hours,
                                                        CenterInside()
                                                    )
                                                    clObjective.clMostProgressObjective?.tvCurrentAchievement?.text =
                                                        "${minimumActivity.mostCompletedActivity?.value}"
                                                    clObjective.clMostProgressObjective?.tvTotalAchievement?.text =
                                                        "${minimumActivity.mostCompletedActivity?.target}"

                                                    // The slot views and the neutral 1dp stroke are
                                                    // reset before timeSlotsData is checked. The card
                                                    // views are reused across responses and would
                                                    // otherwise keep the last slot state.
                                                    clObjective.clMostProgressObjective?.ivSlotInfo?.visibility =
                                                        View.GONE
                                                    clObjective.clMostProgressObjective?.llSlotDetail?.visibility =
                                                        View.GONE
                                                    clObjective.clMostProgressObjective?.crObjective?.strokeColor =
                                                        Color.parseColor("#E8E8E8")
                                                    clObjective.clMostProgressObjective?.crObjective?.strokeWidth =
                                                        getDpToPx(1)

                                                    minimumActivity.mostCompletedActivity?.timeSlotsData?.also { slot ->
                                                        clObjective.clMostProgressObjective?.ivSlotInfo?.visibility =
                                                            View.VISIBLE
                                                        clObjective.clMostProgressObjective?.llSlotDetail?.visibility =
                                                            View.VISIBLE
                                                        clObjective.clMostProgressObjective?.ivPause?.visibility =
                                                            View.VISIBLE
                                                        clObjective.clMostProgressObjective?.tvSlotDetail?.text =
                                                            minimumActivity.getString(com.lorrorel.provider.R.string.min_activity_text_next_installment)
                                                        clObjective.clMostProgressObjective?.tvSlotTime?.text =
                                                            slot.slot?.slotTime

                                                        clObjective.clMostProgressObjective?.clMostProgressObjective?.setOnClickListener {
                                                            minimumActivity.showCollectionCalendarSection()
                                                            minimumActivity.startAnimation()
                                                        }

                                                        // A true status switches the card to the in-progress
                                                        // text, hides the pause icon and uses a thicker 2dp
                                                        // stroke.
                                                        if (slot.status == true) {
                                                            clObjective.clMostProgressObjective?.ivPause?.visibility =
                                                                View.GONE
                                                            clObjective.clMostProgressObjective?.crObjective?.strokeColor =
                                                                Color.parseColor("#CEE1EF")
                                                            clObjective.clMostProgressObjective?.crObjective?.strokeWidth =
                                                                getDpToPx(2)
                                                            clObjective.clMostProgressObjective?.tvSlotDetail?.text =
                                                                minimumActivity.getString(com.lorrorel.provider.R.string.min_activity_text_in_progress)
                                                            clObjective.clMostProgressObjective?.tvSlotTime?.text =
                                                                slot.slot?.slotTime
                                                        }
                                                    }

                                                }

                                                "incoming" -> {
                                                    minimumActivity.appImageLoader.load(
                                                        clObjective.clMostProgressObjective.ivIcon,
                                                        minimumActivity.mostCompletedActivity?.icon,
                                                        com.lorrorel.bonus.R.drawable.obj_gmv,
                                                        CenterInside()
                                                    )
                                                    clObjective.clMostProgressObjective?.tvCurrentAchievement?.text =
                                                        CurrencyUtils.getInstance()
                                                            .getAmount(minimumActivity.mostCompletedActivity?.value)
                                                    clObjective.clMostProgressObjective?.tvTotalAchievement?.text =
                                                        CurrencyUtils.getInstance()
                                                            .getAmount(minimumActivity.mostCompletedActivity?.target)
                                                }

                                                "nbr_of_trip" -> {
                                                    minimumActivity.appImageLoader.load(
                                                        clObjective.clMostProgressObjective.ivIcon,
                                                        minimumActivity.mostCompletedActivity?.icon,
                                                        com.lorrorel.bonus.R.drawable.obj_trips,
                                                        CenterInside()
                                                    )
                                                    // Double values are truncated to whole numbers, so
                                                    // 12.0 and 12.7 both show "12". Other types use
                                                    // their string form.
                                                    clObjective.clMostProgressObjective?.tvCurrentAchievement?.text =
                                                        if (minimumActivity.mostCompletedActivity?.value is Double)
                                                            "${(minimumActivity.mostCompletedActivity?.value as Double).toInt()}"
                                                        else
                                                            "${minimumActivity.mostCompletedActivity?.value}"
                                                    clObjective.clMostProgressObjective?.tvTotalAchievement?.text =
                                                        if (minimumActivity.mostCompletedActivity?.target is Double)
                                                            "${(minimumActivity.mostCompletedActivity?.target as Double).toInt()}"
                                                        else
                                                            "${minimumActivity.mostCompletedActivity?.target}"
                                                }

                                                "acceptation_rate", "cancellation_rate" -> {
                                                    minimumActivity.appImageLoader.load(
                                                        clObjective.clMostProgressObjective.ivIcon,
                                                        minimumActivity.mostCompletedActivity?.icon,
                                                        com.lorrorel.bonus.R.drawable.obj_trips,
                                                        CenterInside()
                                                    )
                                                    clObjective.clMostProgressObjective?.tvCurrentAchievement?.text =
                                                        "${minimumActivity.mostCompletedActivity?.value}%"
                                                    clObjective.clMostProgressObjective?.tvTotalAchievement?.text =
                                                        "${minimumActivity.mostCompletedActivity?.target}%"
                                                    // These replace the texts set just above. The net
                                                    // effect is that Double values are truncated and
                                                    // given a "%" suffix, so 87.5 shows "87%".
                                                    clObjective.clMostProgressObjective?.tvCurrentAchievement?.text =
                                                        if (minimumActivity.mostCompletedActivity?.value is Double)
                                                            "${(minimumActivity.mostCompletedActivity?.value as Double).toInt()}%"
                                                        else
                                                            "${minimumActivity.mostCompletedActivity?.value}%"
                                                    clObjective.clMostProgressObjective?.tvTotalAchievement?.text =
                                                        if (minimumActivity.mostCompletedActivity?.target is Double)
                                                            "${(minimumActivity.mostCompletedActivity?.target as Double).toInt()}%"
                                                        else
                                                            "${minimumActivity.mostCompletedActivity?.target}%"
                                                }

                                                else -> {
                                                    minimumActivity.appImageLoader.load(
                                                        clObjective.clMostProgressObjective.ivIcon,
                                                        minimumActivity.mostCompletedActivity?.icon,
                                                        com.lorrorel.bonus.R.drawable.obj_trips,
                                                        CenterInside()
                                                    )
                                                    clObjective.clMostProgressObjective?.tvCurrentAchievement?.text =
                                                        "${minimumActivity.mostCompletedActivity?.value}"
                                                    clObjective.clMostProgressObjective?.tvTotalAchievement?.text =
                                                        "${minimumActivity.mostCompletedActivity?.target}"
                                                }
                                            }
                                            clObjective.clMostProgressObjective?.tvObjectiveName?.text =
                                                minimumActivity.mostCompletedActivity?.label
                                            // A missing progressPercent draws an empty arc at 0.
                                            clObjective.clMostProgressObjective?.arcProgress?.progress =
                                                minimumActivity.mostCompletedActivity?.progressPercent?.toFloat()
                                                    ?: 0F
                                            clObjective.clMostProgressObjective?.arcProgress?.finishedStrokeColor =
                                                Color.parseColor(minimumActivity.mostCompletedActivity?.progressColor)

                                            clObjective.clMostProgressObjective?.tvMostProgressMsg?.visibility =
                                                View.GONE

                                            // The message line stays hidden unless the objective
                                            // has a non-empty message.
                                            minimumActivity.mostCompletedActivity?.message?.also { msg ->
                                                if (!TextUtils.isEmpty(msg)) {
                                                    clObjective.clMostProgressObjective?.tvMostProgressMsg?.visibility =
                                                        View.VISIBLE
                                                    clObjective.clMostProgressObjective?.tvMostProgressMsg?.text =
                                                        msg
                                                }
                                            }
                                        }
                                    }

                                    // The note and the status dialog are shown on every response
                                    // that carries a non-empty message, so each refresh opens the
                                    // dialog again.
                                    response.earnings?.paymentInfo?.info?.message?.also { message ->
                                        if (!TextUtils.isEmpty(message.message)) {
                                            llPaymentNote.visibility = View.VISIBLE
                                            tvMessage.text = message.message
                                            llPaymentNote.background.setTint(
                                                Color.parseColor(
                                                    message.bgColor
                                                )
                                            )
                                            // The text colour changes only when textColor is sent.
                                            // Otherwise it keeps its previous colour.
                                            message.textColor?.also {
                                                tvMessage.setTextColor(Color.parseColor(it))
                                            }
                                            minimumActivity.appImageLoader.load(
                                                ivMessage,
                                                message.icon,
                                                com.lorrorel.bonus.R.drawable.upcoming_bonus_list_placeholder,
                                                CenterInside()
                                            )
                                            val dialogStatusInfo =
                                                DailyPaymentStatusDialog.newInstance(
                                                    message.message,
                                                    message.icon
                                                )
                                            dialogStatusInfo.show(
                                                minimumActivity.supportFragmentManager,
                                                "dialog_daily_payment_status_info"
                                            )
                                        }
                                    }

                                    // Inside this apply, the bare text and visibility belong to
                                    // tvTotalAchievement. If that view is null, the whole block is
                                    // skipped, including the progress bar and the layout changes
                                    // below.
                                    llPaymentSection.tvTotalAchievement?.apply {
                                        text = CurrencyUtils.getInstance().getAmount(
                                            response.earnings?.currency,
                                            response.earnings?.paymentInfo?.info?.totalToPaid
                                        )
                                        response.earnings?.progress?.let { progress ->
                                            llPaymentSection.pbCurrent?.setProgress(progress)
                                        }
                                        llPaymentSection.pbCurrent?.setProgressColor(
                                            Color.parseColor(
                                                response.earnings?.paymentInfo?.info?.progressColor
                                            )
                                        )
                                        // Uses the same today fallback as the earlier date test,
                                        // so it agrees with which objective view was chosen above.
                                        val expiredMoreThanDay = DateUtils.instance
                                            .isExpiredMoreThanDay(
                                                response.earnings?.startDate ?: Date()
                                            )
                                        visibility = if (!expiredMoreThanDay) View.VISIBLE else View.GONE
                                        llPaymentSection.tvOf.visibility =
                                            if (!expiredMoreThanDay) View.VISIBLE else View.GONE
                                        llPaymentSection.pbCurrent.visibility =
                                            if (!expiredMoreThanDay) View.VISIBLE else View.GONE
                                        // A past period re-anchors the level row and the info
                                        // icon, moves the flag and swaps in a gradient background.
                                        // The current period is handed to updateUIForToday
                                        // instead.
                                        if (expiredMoreThanDay) {

                                            (llPaymentSection.llObjectiveLevel.layoutParams as ConstraintLayout.LayoutParams).apply {
                                                // Changing fields on the params does not trigger a
                                                // relayout by itself. Assigning them back through
                                                // setLayoutParams does.
                                                startToStart =
                                                    llPaymentSection.guidelineStart.id
                                                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                                topToBottom = llPaymentSection.tvTital.id
                                                endToStart =
                                                    llPaymentSection.ivInfo.id
                                                horizontalChainStyle =
                                                    ConstraintLayout.LayoutParams.CHAIN_PACKED
                                                bottomMargin = getDpToPx(16)
                                                marginEnd = getDpToPx(8)
                                            }.also { params ->
                                                llPaymentSection.llObjectiveLevel.layoutParams =
                                                    params
                                            }

                                            (llPaymentSection.ivInfo.layoutParams as ConstraintLayout.LayoutParams).apply {
                                                // The info icon is chained to the level row between
                                                // the two guidelines. The packed style on the
                                                // chain's first view keeps them together as one
                                                // group.
                                                startToEnd =
                                                    llPaymentSection.llObjectiveLevel.id
                                                bottomToBottom =
                                                    llPaymentSection.llObjectiveLevel.id
                                                topToTop =
                                                    llPaymentSection.llObjectiveLevel.id
                                                endToEnd =
                                                    llPaymentSection.guidelineEnd.id
                                                horizontalChainStyle =
                                                    ConstraintLayout.LayoutParams.CHAIN_PACKED
                                            }.also { params ->
                                                llPaymentSection.ivInfo.layoutParams = params
                                            }

                                            (llPaymentSection.ivFlagInCard.layoutParams as ConstraintLayout.LayoutParams).apply {
                                                // The start constraint is cleared so that only the
                                                // bottom and end anchors place the flag.
                                                startToStart = ConstraintLayout.LayoutParams.UNSET
                                                bottomToBottom =
                                                    ConstraintLayout.LayoutParams.PARENT_ID
                                                endToEnd =
                                                    ConstraintLayout.LayoutParams.PARENT_ID
                                                // The negative margins push the flag 90dp below the
                                                // bottom edge and 40dp past the end edge, so only
                                                // part of it shows inside the card.
                                                bottomMargin = -getDpToPx(90)
                                                marginEnd = -getDpToPx(40)
                                            }.also { params ->
                                                llPaymentSection.ivFlagInCard.layoutParams = params
                                            }

                                            // The gradient fades from fully transparent at the top
                                            // to light grey at the bottom.
                                            val gradient = GradientDrawable(
                                                GradientDrawable.Orientation.TOP_BOTTOM,
                                                intArrayOf(
                                                    Color.argb(0, 248, 242, 255),
                                                    Color.parseColor("#EBEBEB")
                                                )
                                            )
                                            gradient.gradientType = GradientDrawable.LINEAR_GRADIENT
                                            gradient.gradientRadius = 180F
                                            llPaymentSection.clPaymentSection.background = gradient
                                        } else minimumActivity.updateUIForToday()
                                    }
                                }
                            } else {
                                minimumActivity.updateEmptyUI()
                                Utils.showErrorToast(response.errorCode, minimumActivity)
                            }
                            (clObjective.rcvObjective.adapter as MinimumActivityObjectivesAdapter).notifyDataSetChanged()
                        }
                    }
                }

                // The week strip is redrawn whenever a date is selected, whatever the outcome of
                // the response.
                if (minimumActivity.selectedDate != null) {
                    (minimumActivity.binding.iclCalendarSection.rcvWeek.adapter as CollectionWeekAdapter).notifyDataSetChanged()
                }
            }
        }
        // Always returns Unit, whichever branch ran, so callers get no result value back.
        return Unit
    }
}
