/*
 * Routes one callback to one of ten handlers, picked by the integer given at construction. The
 * handler casts both the callback argument and the stored target to the types that branch expects.
 * One branch resizes a map bottom sheet's peek height. Others open a competition deep link, finish
 * a country pick, submit a reason comment, fill a pause-request detail screen, load vehicle
 * details, forward a bonus click or finish trip setup. The last two branches handle payment sheet
 * states: one reacts to a bottom-sheet state change, and the fallback turns a view state into a
 * wallet processing state.
 */
package com.lorrorel.provider.fragments

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.material.ModalBottomSheetValue
import com.lorrorel.bonus.home.ContentItem
import com.lorrorel.champion_league.competition.OnGoingCompetitionListActivity
import com.lorrorel.champion_league.competition.melvoRiaCompetitionsListResponse.CompetitionListContentItem
import com.lorrorel.core.components.CustomCountryDialog
import com.lorrorel.core.extensions.spannable
import com.lorrorel.core.models.CountryCode
import com.lorrorel.core.utils.DateUtils
import com.lorrorel.feedback.comment.ReasonCategorySelectionPopup
import com.lorrorel.feedback.databinding.DialogCategorySelectionBinding
import com.lorrorel.pause.DayUtils
import com.lorrorel.pause.pause_request.LeaveRequestDetailResponse
import com.lorrorel.pause.pause_request.PauseRequestActivity
import com.lorrorel.payment.topup.TopUpActivityLambda31
import com.lorrorel.provider.R
import com.lorrorel.provider.activities.AddVehicleDetailActivity
import com.lorrorel.provider.adapter.RichContentAdapter
import com.lorrorel.provider.databinding.FragmentMapBinding
import com.lorrorel.provider.models.GetVehicleDetailResponse.VehicleDetailResponse
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.model.PaymentSheetViewState
import com.stripe.android.paymentsheet.state.WalletsProcessingState

/**
 * Shared callback that runs one of several handlers, chosen by [classId], on behalf of [target].
 */
class MapFragmentLambda55(
    private val target: Any?,
    private val classId: Int,
) : (Any?) -> Any? {

    /**
     * Each branch casts with an unchecked `as`, so the argument and target must match the types
     * that branch expects, or a ClassCastException is thrown. Branches 0 to 7 return Unit, branch
     * 8 returns either the view model call's result or true, and every other classId goes to the
     * last branch, which may return null.
     */
    override fun invoke(it: Any?): Any? {
        return when (classId) {
            0 -> {
                // The cast result is not used; branch 0 reads everything through the fragment's
                // own binding.
                it as FragmentMapBinding
                val fragment = target as MapFragment
                val binding = fragment.binding.layoutHomeBottomsheet

                // Redraws the services list before the sheet heights are read.
                binding.rcvServices.adapter?.notifyDataSetChanged()
                // Peek height is the sum of the alerts block, the champion detail block, the arrow
                // and a 20sdp margin, each view counted at its current laid-out height. For
                // example, heights of 100, 60 and 24 px with a 40 px margin give a peek height of
                // 224 px.
                val height = binding.clHomeAlerts.height + binding.llChampionDetail.height
                fragment.resetPeekHeight(
                    height + binding.ivArrow.height +
                        fragment.resources.getDimension(R.dimen._20sdp).toInt(),
                )
                Unit
            }

            1 -> {
                val item = it as CompetitionListContentItem
                // A competition with no link does nothing, and the callback still returns Unit.
                item.competitionLink?.let { deeplink ->
                    (target as OnGoingCompetitionListActivity).lorrorelNavigation.handleDeepLink(deeplink)
                }
                Unit
            }

            2 -> {
                val selected = it as CountryCode
                val dialog = target as CustomCountryDialog
                // The selection is passed on before the dialog closes, so the listener runs while
                // the dialog is still attached.
                dialog.onSelect(selected)
                dialog.dismiss()
                Unit
            }

            3 -> {
                // An empty description skips the comment view update, yet it is still stored and
                // validated below.
                val desc = it as String

                (target as ReasonCategorySelectionPopup).also { popup ->
                    if (!TextUtils.isEmpty(desc)) {
                        (popup.binding as DialogCategorySelectionBinding).clComment.updateComment(desc)
                    }
                    // The comment is stored before onClickValidate so that validation reads the
                    // new value.
                    popup.reasonsUtils.comment = desc
                    popup.onClickValidate()
                }
                Unit
            }

            4 -> {
                // Fills the pause request screen in read-only mode from the fetched detail and
                // sets status styling, action buttons and rejection info by the status string.
                val detailResponse = it as LeaveRequestDetailResponse
                (target as PauseRequestActivity).also { activity ->
                    activity.pauseRequestId = detailResponse.id
                    activity.binding.tvStatus.visibility = View.VISIBLE
                    activity.leaveRequestDetailResponse = detailResponse
                    activity.binding.tvReason.text = detailResponse.pauseReason
                    activity.binding.tvReuestedDate.text =
                        DateUtils.instance.dateFormatMonth.format(detailResponse.createdAt)
                    activity.binding.clRequestedDate.visibility = View.VISIBLE
                    // Dates are kept as epoch millis, and a missing start or end date leaves the
                    // field null. That value then goes straight to the format calls below.
                    activity.selectedStartingDate = detailResponse.pauseStartDate?.time
                    activity.selectedEndingDate = detailResponse.pauseEndDate?.time
                    activity.binding.tvFromDate.text =
                        DateUtils.instance.dateFormatCollection.format(activity.selectedStartingDate)
                    activity.binding.tvToDate.text =
                        DateUtils.instance.dateFormatPauseUTC.format(activity.selectedEndingDate)

                    // Runs after the start and end dates are set, since it works from those
                    // fields.
                    activity.updatePeriod()

                    // The spannable is built first and set as text after takenDays is assigned.
                    val totalTakenText = spannable(TopUpActivityLambda31(1, activity, detailResponse))
                    // A missing day count is stored as 0.0.
                    activity.takenDays = detailResponse.numberOfDays ?: 0.0
                    activity.binding.tvTotalTaken.text = totalTakenText
                    // The type, period, expiration and reason pickers are hidden or disabled
                    // because an existing request is shown here, not edited.
                    activity.binding.ivPauseType.visibility = View.GONE
                    activity.binding.llPauseType.isEnabled = false

                    activity.binding.ivAddPeriodDate.visibility = View.GONE

                    activity.binding.llExpirationDate.isEnabled = false

                    activity.binding.ivReason.visibility = View.GONE
                    activity.binding.clReason.isEnabled = false
                    activity.binding.llActionButtons.visibility = View.GONE
                    // Action buttons are hidden above and only shown again for these three
                    // statuses, with the submit button relabelled to the modify text. Any other
                    // status, such as "active" or "rejected", leaves them hidden.
                    if (detailResponse.status in
                        mutableListOf(
                            "pending",
                            "pending_validation",
                            "validated",
                        )
                    ) {
                        activity.binding.llActionButtons.visibility = View.VISIBLE
                        activity.binding.btnSubmit.text =
                            activity.getString(com.lorrorel.core.R.string.text_modifier)
                    }
                    // Leave type details are requested only when the pause has a non-empty id.
                    detailResponse.providerPause?.id?.let { id ->
                        if (!TextUtils.isEmpty(id)) {
                            activity.pauseRequestViewModel.getLeaveTypeDetail(id)
                        }
                    }
                    activity.binding.toolbar.title = activity.getString(
                        com.lorrorel.pause.R.string.champion_pause_stitle_pause_type_detail,
                        detailResponse.providerPause?.name,
                    )
                    // The status chip was made visible above. A status that matches no branch here
                    // keeps it visible without changing its text, color or icon.
                    when (detailResponse.status) {
                        "active" -> {
                            // The active label is followed by a separator and the remaining day
                            // count, formatted by DayUtils.
                            activity.binding.tvStatus.text =
                                activity.getString(com.lorrorel.pause.R.string.leave_text_request_status_active) +
                                " \u2022 " +
                                activity.getString(
                                    com.lorrorel.pause.R.string.leave_text_days_left,
                                    DayUtils.instance.getNumberOfDays(
                                        detailResponse.remainingNumberOfDays,
                                        activity,
                                    ),
                                )
                            activity.binding.tvStatus.setTextColor(Color.parseColor("#9647FF"))
                            activity.binding.tvStatus.background.setTint(Color.parseColor("#0F9747FF"))
                            activity.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                                AppCompatResources.getDrawable(
                                    activity,
                                    com.lorrorel.pause.R.drawable.request_status_ongoing,
                                ),
                                null,
                                null,
                                null,
                            )
                        }

                        "pending_validation" -> {
                            activity.binding.tvStatus.text =
                                activity.getString(com.lorrorel.pause.R.string.leave_text_request_status_pending)
                            activity.binding.tvStatus.setTextColor(Color.parseColor("#595959"))
                            activity.binding.tvStatus.background.setTint(Color.parseColor("#F6F5F5"))
                            activity.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                                AppCompatResources.getDrawable(
                                    activity,
                                    com.lorrorel.pause.R.drawable.request_status_pending,
                                ),
                                null,
                                null,
                                null,
                            )
                        }

                        "terminated" -> {
                            // The completed label is followed by the pause end date.
                            activity.binding.tvStatus.text =
                                activity.getString(com.lorrorel.pause.R.string.leave_text_request_status_completed) +
                                " \u2022 " +
                                DateUtils.instance.dateFormatMonth.format(detailResponse.pauseEndDate)
                            activity.binding.tvStatus.setTextColor(Color.parseColor("#595959"))
                            activity.binding.tvStatus.background.setTint(Color.parseColor("#E8E8E8"))
                            activity.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                                AppCompatResources.getDrawable(
                                    activity,
                                    com.lorrorel.pause.R.drawable.request_status_ended,
                                ),
                                null,
                                null,
                                null,
                            )
                        }

                        "validated",
                        "pending",
                        -> {
                            // Both "validated" and "pending" show the approved label and the
                            // remaining days, so the two look the same to the user.
                            activity.binding.tvStatus.text =
                                activity.getString(com.lorrorel.pause.R.string.leave_text_request_status_approved) +
                                " \u2022 " +
                                activity.getString(
                                    com.lorrorel.pause.R.string.leave_text_days_left,
                                    DayUtils.instance.getNumberOfDays(
                                        detailResponse.remainingNumberOfDays,
                                        activity,
                                    ),
                                )

                            activity.binding.tvStatus.setTextColor(Color.parseColor("#0E5E24"))
                            activity.binding.tvStatus.background.setTint(Color.parseColor("#D6ECE1"))
                            activity.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                                AppCompatResources.getDrawable(
                                    activity,
                                    com.lorrorel.pause.R.drawable.request_status_approved,
                                ),
                                null,
                                null,
                                null,
                            )
                        }

                        "rejected",
                        "cancelled",
                        -> {
                            // Rejected and cancelled requests share one label, followed by the
                            // validation date.
                            activity.binding.tvStatus.text =
                                activity.getString(com.lorrorel.pause.R.string.leave_text_request_status_rejected) +
                                " \u2022 " +
                                DateUtils.instance.dateFormatMonth.format(detailResponse.validationDate)
                            activity.binding.tvStatus.setTextColor(Color.parseColor("#A82938"))
                            activity.binding.tvStatus.background.setTint(Color.parseColor("#FFE9EC"))
                            activity.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                                AppCompatResources.getDrawable(
                                    activity,
                                    com.lorrorel.pause.R.drawable.request_status_rejected,
                                ),
                                null,
                                null,
                                null,
                            )

                            // The rejection group is shown, but its reason row stays hidden unless
                            // the validation comment is non-empty.
                            activity.binding.gpRejection.visibility = View.VISIBLE
                            activity.binding.llRejectionReason.visibility = View.GONE
                            detailResponse.validationComment?.let {
                                if (!TextUtils.isEmpty(it)) {
                                    activity.binding.llRejectionReason.visibility = View.VISIBLE
                                    activity.binding.tvRejectionReason.text =
                                        detailResponse.validationComment
                                }
                            }
                        }
                    }
                    // This reads back the response assigned above. The uploaded document name is
                    // shown only when isUploaded is exactly 1.
                    activity.leaveRequestDetailResponse?.let {
                        if (it.isUploaded == 1) {
                            activity.binding.tvUploadedImageName.text = it.fetchDocumentName()
                        }
                    }

                    // Called last so the document section reflects every field set above.
                    activity.updateDocumentUI()
                }
                Unit
            }

            5 -> {
                // Runs on both success and failure of a vehicle detail fetch.
                val response = it as Result<VehicleDetailResponse>
                val exceptionOrNull = response.exceptionOrNull()
                val exception: Throwable? = exceptionOrNull

                (target as AddVehicleDetailActivity).also { activity ->
                    if (exception == null) {
                        // A missing exception means the Result is a success, so getOrNull holds
                        // the value here.
                        activity.parseVehicleDetailResponse(response.getOrNull()!!)
                    }

                    // Success and failure both end with the form locked and the document group
                    // visible.
                    activity.setEditable(false)
                    activity.binding.gpDocument.visibility = View.VISIBLE
                }
                Unit
            }

            6 -> {
                val data = it as ContentItem
                (target as RichContentAdapter).onClickBonus(data)
                Unit
            }

            7 -> {
                (target as TripFragment).also { fragment ->
                    fragment.binding.layoutClientDetail.swBackToBack.isEnabled = true
                    val backToBackEnable = fragment.tripDetails?.trip?.serviceBackToBack ?: false
                    // The tooltip shows only when the trip allows back-to-back and the stored
                    // preference flag is false. A missing trip or trip detail counts as false.
                    backToBackEnable.takeIf { it && !fragment.preferenceHelper.isShowB2BTooltip }
                        ?.run {
                            fragment.showBackToBackToolTip()
                        }
                    // Provider status checking starts whatever the tooltip outcome.
                    fragment.drawerActivity.mainDrawerViewModel.startCheckProviderStatus()
                }
                Unit
            }

            8 -> {
                val newVal = it as ModalBottomSheetValue

                // Only the Hidden value calls the view model, and its result becomes the return
                // value. Every other sheet value returns true.
                when (newVal) {
                    ModalBottomSheetValue.Hidden -> {
                        (target as CustomerSheetActivity).viewModel
                            .bottomSheetConfirmStateChange()
                    }

                    else -> true
                }
            }

            else -> {
                // Reached for any classId other than 0 to 8. A null view state maps to null.
                val viewState = it as PaymentSheetViewState?

                (target as PaymentSheetViewModel).takeIf {
                    // The view state is used only when this view model's checkout identifier is
                    // SheetTopWallet. Any other identifier makes the chain yield null, which the
                    // null branch returns.
                    target.checkoutIdentifier ==
                        PaymentSheetViewModel.CheckoutIdentifier.SheetTopWallet
                }?.run {
                    viewState
                }.let {
                    when (it) {
                        null -> {
                            null
                        }

                        is PaymentSheetViewState.Reset -> {
                            // A reset becomes idle, carrying the error's message text when there
                            // is one.
                            WalletsProcessingState.Idle(
                                it.errorMessage?.message,
                            )
                        }

                        is PaymentSheetViewState.StartProcessing -> {
                            WalletsProcessingState.Processing
                        }

                        is PaymentSheetViewState.FinishProcessing -> {
                            // Completion passes the view state's onComplete on to the wallet
                            // state.
                            WalletsProcessingState.Completed(
                                it.onComplete,
                            )
                        }
                    }
                }
            }
        }
    }
}
