/*
 * Implements one single-argument callback whose invoke picks a handler by the classId fixed at
 * construction. Each branch casts target and the argument to the types it expects, so a wrong
 * pairing throws ClassCastException. The branches open a help article, build the hall-of-fame
 * section list from a fetch Result, select an earnings tab, request trip duration and distance
 * from the current location, or resolve a payment method's display name. The file-level
 * WeakHashMap records which section lists already have the scroll listener, so that it is attached
 * once per view.
 */
package com.lorrorel.provider.home.help

import android.location.Location
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.champion_league.Const
import com.lorrorel.champion_league.halloffame.HallOfFameActivity
import com.lorrorel.champion_league.halloffame.HallOfFameActivityExternalSyntheticLambda13
import com.lorrorel.champion_league.halloffame.HallOfFameSectionAdapter
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.MelvoRiaHallOfFameResponse
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.HallOfFameSectionItem
import com.lorrorel.feedback.component.RatingViewExternalSyntheticLambda0
import com.lorrorel.payment.topup.TopUpActivityExternalSyntheticLambda7
import com.lorrorel.payment.topup.TopUpActivityExternalSyntheticLambda8
import com.lorrorel.provider.activities.DocumentActivityExternalSyntheticLambda5
import com.lorrorel.provider.activities.EarningActivity
import com.lorrorel.provider.fragments.SelmeViaFragment
import com.lorrorel.provider.models.EarningTab
import com.lorrorel.provider.viewmodel.MainDrawerViewModel
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.core.strings.orEmpty
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import zendesk.support.HelpItem
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity
import java.util.WeakHashMap

/** Section lists that already carry the hall-of-fame scroll listener. */
private val scrollObservedViews = WeakHashMap<View, Boolean>()

/** Single-argument callback shared by several screens; [classId] selects which handler runs. */
class HelpActivityExternalSyntheticLambda1(private val target: Any, private val classId: Int) : Function1<Any?, Any?> {
    // Every branch returns Unit except the last, which returns a ResolvableString.
    override fun invoke(p0: Any?): Any? {
        return when (this.classId) {
            0 -> {
                // This matches the click handling in HelpActivity's help adapter.
                val item = p0 as HelpItem
                // Only items of view type 3 open an article
                if (item.viewType == 3) {
                    // Help center category whose articles are shown
                    val configuration = HelpCenterActivity.builder()
                        .withArticlesForCategoryIds(360000954571L)
                        .config()
                    // The !! throws if the item has no id.
                    ViewArticleActivity.builder(item.id!!)
                        .show(this.target as HelpActivity, configuration.configurations)
                }
                Unit
            }
            1 -> {
                // A null exceptionOrNull means success.
                val result = p0 as Result<*>
                val activity = this.target as HallOfFameActivity
                val error = result.exceptionOrNull()
                if (error == null) {
                    // If the success value is null, the cast to a non-null type throws.
                    val response = result.getOrNull() as MelvoRiaHallOfFameResponse
                    // The error view and the refresh spinner are reset before isSuccess is
                    // checked, so a failed response still stops the spinner.
                    activity.binding.layoutError.hide()
                    activity.binding.swpRefresh.isRefreshing = false
                    if (response.isSuccess) {
                        // The list is emptied and refilled in place because the section adapter
                        // holds this same list.
                        activity.hallOfFameViewModel.dataSections.clear()
                        // The adapter is built only when the list does not already use a
                        // HallOfFameSectionAdapter; later responses reuse activity.sectionAdapter.
                        if (activity.binding.rcvSections.adapter !is HallOfFameSectionAdapter) {
                            activity.sectionAdapter = HallOfFameSectionAdapter(
                                activity.appImageLoader,
                                activity.hallOfFameViewModel.dataSections,
                                HelpActivityExternalSyntheticLambda3(activity, 1),
                                HelpActivityExternalSyntheticLambda4(activity, 1),
                                RatingViewExternalSyntheticLambda0(activity, 1),
                                TopUpActivityExternalSyntheticLambda7(activity, 1),
                                TopUpActivityExternalSyntheticLambda8(activity, 1)
                            )
                        }
                        activity.binding.rcvSections.adapter = activity.sectionAdapter
                        activity.availableToolBarIcon(true)
                        // A null sections value is treated as empty, which leaves the list blank.
                        for (item in response.sections ?: ArrayList()) {
                            // Section types missing from melvoRiaLeaderBoardSectionType are
                            // dropped.
                            if (Const.melvoRiaLeaderBoardSectionType.contains(item.type)) {
                                // Sections with a title and content get a title row first
                                if (!TextUtils.isEmpty(item.title)) {
                                    // For example, a section titled "Top" with three content
                                    // entries yields a title row followed by the section row,
                                    // while the same section with empty content yields only the
                                    // section row.
                                    val content = item.content
                                    if (content != null && !content.isEmpty()) {
                                        activity.hallOfFameViewModel.dataSections.add(
                                            HallOfFameSectionItem(item.link, item.description, item.title, "title")
                                        )
                                    }
                                }
                                if (item.type.equals("leaderboard_header")) {
                                    activity.hallOfFameViewModel.dataSections.add(item)
                                    continue
                                }
                                activity.hallOfFameViewModel.dataSections.add(item)
                            }
                        }
                        // After a refill the list is redrawn, scrolled to the top, and the toolbar
                        // is set for offset 0.
                        activity.binding.rcvSections.adapter?.notifyDataSetChanged()
                        activity.binding.rcvSections.smoothScrollToPosition(0)
                        activity.updateToolbarOnscrool(0)
                        val viewTreeObserver: ViewTreeObserver? = activity.binding.rcvSections.viewTreeObserver
                        // put returns the previous value, which is null only the first time this
                        // view is recorded, so repeated responses never add a second scroll
                        // listener; the weak keys do not keep the view alive.
                        if (scrollObservedViews.put(activity.binding.rcvSections, true) == null) {
                            viewTreeObserver?.addOnScrollChangedListener(HallOfFameActivityExternalSyntheticLambda13(activity))
                        }
                    } else if (TextUtils.isEmpty(response.errorCode.toString())) {
                        // Shown only when errorCode converts to an empty string; any other code
                        // hides the error and detaches the adapter, leaving the list empty.
                        activity.binding.layoutError.show()
                    } else {
                        activity.binding.layoutError.hide()
                        activity.binding.rcvSections.adapter = null
                    }
                } else {
                    // Failures go to the activity's shared failure handling along with a second
                    // callback bound to the activity.
                    activity.handleOnFailure(error, DocumentActivityExternalSyntheticLambda5(activity, 1))
                }
                Unit
            }
            // Forwards the tapped tab to the earnings screen.
            2 -> {
                (this.target as EarningActivity).selectTag(p0 as EarningTab)
                Unit
            }
            3 -> {
                // This integer becomes the last argument of the duration and distance request.
                val intValue = p0 as Int
                val fragment = this.target as SelmeViaFragment
                val currentLocation: Location? = fragment.drawerActivity.currentLocation
                // Nothing is requested until a current location is known.
                if (currentLocation != null) {
                    val mainDrawerViewModel: MainDrawerViewModel = fragment.drawerActivity.mainDrawerViewModel
                    val currentLatLng = LatLng(currentLocation.latitude, currentLocation.longitude)
                    // A missing destination passes a null LatLng through to the request.
                    val destLocation = fragment.drawerActivity.addressUtils.destLocation
                    mainDrawerViewModel.getDurationAndDistance(
                        currentLatLng,
                        destLocation?.latLng,
                        fragment.serviceTypeId,
                        fragment.drawerActivity.surgeStartTime,
                        fragment.drawerActivity.surgeEndTime,
                        fragment.drawerActivity.serverTime,
                        fragment.drawerActivity.isSurgeHours,
                        fragment.drawerActivity.cityTimeZone,
                        14,
                        intValue
                    )
                }
                Unit
            }
            else -> {
                // A null code, or a code with no supported payment method, leaves displayName
                // null.
                val code = p0 as String?
                var displayName: ResolvableString? = null
                if (code != null) {
                    val method = (this.target as PaymentMethodMetadata).supportedPaymentMethodForCode(code)
                    if (method != null) {
                        displayName = method.displayName
                    }
                }
                // orEmpty turns a null name into an empty ResolvableString, so this branch never
                // returns null.
                displayName.orEmpty()
            }
        }
    }
}
