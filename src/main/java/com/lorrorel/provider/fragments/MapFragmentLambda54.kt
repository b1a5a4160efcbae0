/*
 * Runs one of six unrelated callbacks, chosen by classId, and each one casts the captured object
 * and the incoming value to the types its branch expects. Branch 0 refreshes the services list and
 * recomputes the map bottom sheet's peek height. Branch 1 turns a competitions-list Result into
 * sections for the adapter. Branches 2 to 4 react to a pause request result, a vehicle-detail
 * result and a content-item click, and any other id fires a Stripe analytics request. The branches
 * share no state, and a captured object or value of the wrong type makes the cast throw.
 */
package com.lorrorel.provider.fragments

import android.text.TextUtils
import android.view.View
import com.lorrorel.bonus.home.ContentItem
import com.lorrorel.champion_league.Const
import com.lorrorel.champion_league.competition.CompetitionsListSectionAdapter
import com.lorrorel.champion_league.competition.OnGoingCompetitionListActivity
import com.lorrorel.champion_league.competition.melvoRiaCompetitionsListResponse.CompetitionListContentItem
import com.lorrorel.champion_league.competition.melvoRiaCompetitionsListResponse.CompetitionListSectionItem
import com.lorrorel.champion_league.competition.melvoRiaCompetitionsListResponse.CompetitionsListResponse
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.feedback.comment.ReasonSelectionPopupLambda0
import com.lorrorel.pause.pause_request.PauseRequestActivity
import com.lorrorel.payment.topup.TopUpActivityLambda26
import com.lorrorel.provider.R
import com.lorrorel.provider.activities.AddVehicleDetailActivity
import com.lorrorel.provider.adapter.HomeServicesAdapter
import com.lorrorel.provider.adapter.RichContentAdapter
import com.lorrorel.provider.models.GetVehicleDetailResponse.VehicleDetailResponse
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.StripeApiRepository

/**
 * Both fields are set at construction, so an instance always runs the same branch on the same
 * captured receiver. Only the value passed to invoke changes from call to call.
 */
class MapFragmentLambda54(
    private val captured: Any?,
    private val classId: Int,
) : (Any?) -> Any? {
    /**
     * Every branch returns Unit, so callers get no data back from this function.
     */
    override fun invoke(value: Any?): Any {
        return when (classId) {
            0 -> {
                val fragment = captured as MapFragment
                val binding = fragment.binding
                (binding.layoutHomeBottomsheet.rcvServices.adapter as HomeServicesAdapter)
                    .notifyDataSetChanged()
                // The peek height is the champion detail row, plus the arrow, plus a 20sdp margin.
                // For example, heights of 120 px and 24 px with a 40 px margin give a peek of 184
                // px. View heights read before layout are 0.
                val llMelvoRiaTripHeight =
                    binding.layoutHomeBottomsheet.llChampionDetail.height
                val ivArrowHeight = binding.layoutHomeBottomsheet.ivArrow.height
                val extraMargin = fragment.resources.getDimension(R.dimen._20sdp).toInt()
                fragment.resetPeekHeight(llMelvoRiaTripHeight + ivArrowHeight + extraMargin)
                Unit
            }
            1 -> {
                // The value is a kotlin.Result, and exceptionOrNull is null only on success, which
                // selects the branch below.
                val result = value as Result<*>
                val error = result.exceptionOrNull()
                val activity = captured as OnGoingCompetitionListActivity
                if (error == null) {
                    // This cast throws if the success payload is not a CompetitionsListResponse.
                    val response = result.getOrNull() as CompetitionsListResponse
                    // The error layout is hidden and the refresh spinner stopped before isSuccess
                    // is checked, so both happen even when the response reports failure.
                    activity.binding.layoutError.hide()
                    activity.binding.swpRefresh.isRefreshing = false

                    if (response.isSuccess) {
                        // The shared section list is cleared before it is refilled, so each
                        // response replaces the previous content instead of appending to it. This
                        // same list object is passed to the adapter below.
                        activity.competitionsViewModel.competitionsListDataSections.clear()
                        // A null sections field is treated as an empty list.
                        val fetchedSections = response.sections ?: arrayListOf()
                        val contentTypeSections = arrayListOf<CompetitionListContentItem>()
                        for (competitionsListSectionItem in fetchedSections) {
                            // Sections whose type is not in
                            // Const.melvoRiaOngoingCompetitionListSectionType are dropped
                            // entirely.
                            if (Const.melvoRiaOngoingCompetitionListSectionType.contains(competitionsListSectionItem.type)) {
                                // The "tab" type is matched case-sensitively. These sections are
                                // not added on their own but are collected for one combined tab
                                // item.
                                if (competitionsListSectionItem.type.equals(
                                        "tab",
                                        ignoreCase = false
                                    )
                                ) {
                                    contentTypeSections.add(
                                        CompetitionListContentItem(
                                            competitionsListSectionItem.link,
                                            competitionsListSectionItem.description,
                                            competitionsListSectionItem.title,
                                            competitionsListSectionItem.type,
                                            content = competitionsListSectionItem.content
                                        )
                                    )
                                } else {
                                    // A section with a non-empty title gets its own header row of
                                    // type "title" placed just before it. The header carries the
                                    // section's type as viewType and offers See All only when the
                                    // link is non-blank.
                                    if (!TextUtils.isEmpty(competitionsListSectionItem.title)) {
                                        activity.competitionsViewModel.competitionsListDataSections.add(
                                            CompetitionListSectionItem(
                                                link = competitionsListSectionItem.link,
                                                description = competitionsListSectionItem.description,
                                                title = competitionsListSectionItem.title,
                                                type = "title",
                                                viewType = competitionsListSectionItem.type,
                                                showSeeAll = !competitionsListSectionItem.link.isNullOrBlank()
                                            )
                                        )
                                    }
                                    // The section itself is always added after its optional
                                    // header, so non-tab sections keep the order they have in the
                                    // response.
                                    activity.competitionsViewModel.competitionsListDataSections.add(competitionsListSectionItem)
                                }
                            }
                        }
                        // All tab sections, wherever they appeared, end up in a single tab item
                        // appended last. For example, [tab A, list B, tab C] becomes [B's header
                        // if titled, B, tab(A, C)].
                        if (contentTypeSections.isNotEmpty()) {
                            activity.competitionsViewModel.competitionsListDataSections.add(
                                CompetitionListSectionItem(
                                    link = "",
                                    description = "",
                                    title = "",
                                    type = "tab",
                                    competitionList = contentTypeSections,
                                    showSeeAll = false
                                )
                            )
                        }
                        // The adapter is built only on the first successful response, and later
                        // responses reuse it. The filter and callbacks passed here therefore come
                        // from that first response.
                        if (activity.competitionListSectionAdapter == null) {
                            activity.competitionListSectionAdapter = CompetitionsListSectionAdapter(
                                activity.appImageLoader,
                                activity.competitionsViewModel.competitionsListDataSections,
                                response.filter,
                                true,
                                MapFragmentLambda55(activity, 1),
                                TopUpActivityLambda26(activity, 1)
                            )
                        }
                        // The adapter is reattached on every success, because the failure branch
                        // below can set it to null.
                        activity.binding.rcvSections.adapter =
                            activity.competitionListSectionAdapter
                        // This notification is needed when the adapter already existed and its
                        // list was just cleared and refilled.
                        activity.competitionListSectionAdapter?.notifyDataSetChanged()
                    } else {
                        // The error layout is shown only when the string form of errorCode is
                        // empty. Any other value hides the layout and detaches the list adapter.
                        if (TextUtils.isEmpty(response.errorCode.toString())) {
                            activity.binding.layoutError.show()
                        } else {
                            activity.binding.layoutError.hide()
                            activity.binding.rcvSections.adapter = null
                        }
                    }
                } else {
                    // A failed Result goes to the activity's failure handler, together with a
                    // ReasonSelectionPopupLambda0 bound to this activity with id 1.
                    activity.handleOnFailure(error, ReasonSelectionPopupLambda0(activity, 1))
                }
                Unit
            }
            2 -> {
                // The pause request activity finishes only on success. On failure, this branch
                // does nothing.
                val it = value as BaseResponse
                if (it.isSuccess) {
                    (captured as PauseRequestActivity).finish()
                }
                Unit
            }
            3 -> {
                val vehicleDetailResponse = value as VehicleDetailResponse
                val context = captured as AddVehicleDetailActivity
                // On success, the document group becomes visible, the button switches to the edit
                // label and editing is turned off, all before the documents are checked.
                if (vehicleDetailResponse.isSuccess) {
                    val binding = context.binding
                    binding.gpDocument.visibility = View.VISIBLE
                    binding.btnNext.text = context.getString(R.string.text_edit)
                    context.setEditable(false)
                    // If mandatory documents are still missing, the user stays on this screen with
                    // an upload message. Otherwise, navigation to the main drawer happens only
                    // when the screen was not opened from the vehicle list.
                    if (context.isRemainMandatoryDocuments()) {
                        context.vehicleViewModel.showErrorMsg(
                            context.getString(R.string.msg_upload_all_document)
                        )
                    } else {
                        if (!context.isFromVehicleList) {
                            context.goToMainDrawerActivity()
                        }
                    }
                } else {
                    // On failure, the string form of the error code is shown as the message.
                    context.vehicleViewModel.showErrorMsg(vehicleDetailResponse.errorCode.toString())
                }
                Unit
            }
            4 -> {
                val it = value as ContentItem
                val deepLink = it.deepLink
                // Items without a deep link ignore the click. A non-null link is handed to the
                // adapter's onClickAdvertisement callback.
                if (deepLink != null) {
                    (captured as RichContentAdapter).onClickAdvertisement.invoke(deepLink)
                }
                Unit
            }
            else -> {
                (captured as StripeApiRepository).fireAnalyticsRequest(PaymentAnalyticsEvent.IssuingUpdatePin)
                Unit
            }
        }
    }
}
