/*
 * Picks a single-argument callback by the integer kind fixed at construction, then casts both
 * captured and the argument to the types that branch expects, so a mismatched pair throws
 * ClassCastException. Kinds 0 to 3, 5 and 6 act only for their side effects and return Unit. Kind
 * 4 returns the captured storage unchanged. Every other kind returns a dropdown item or null.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.champion_league.competition.GroupedCompetitionsSectionAdapter
import com.lorrorel.champion_league.competition.melvoRiaGroupedCompetitionsResponse.GroupedCompetitionsContentItem
import com.lorrorel.champion_league.team.TeamDetailActivity
import com.lorrorel.champion_league.team.melvoRiaTeamDetailResponse.TeamContentItem
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.models.CountryCode
import com.lorrorel.survey.LorrorelSurveyAlertDialog
import com.stripe.android.core.networking.AnalyticsRequestV2Storage
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.StripeApiRepository
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.uicore.elements.DropdownFieldController

/** Runs one of several merged callbacks, selected by [kind], against [captured]. */
class MapFragmentLambda45(val captured: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        // Any kind outside 0 to 6 lands in the else branch, so kind 7 and kind -1 both look up a
        // dropdown item.
        when (this.kind) {
            0 -> {
                val mapFragment = this.captured as MapFragment
                mapFragment.getCountryCodeList((obj as CountryCode).countryName)
                // The keyboard is hidden through the drawer activity, and only after the country
                // list has been requested for the chosen name.
                mapFragment.drawerActivity.hideKeyboard()
                return Unit
            }
            1 -> {
                (this.captured as GroupedCompetitionsSectionAdapter).onClickCompetition.invoke(obj as GroupedCompetitionsContentItem)
                return Unit
            }
            2 -> {
                val teamDetailActivity = this.captured as TeamDetailActivity
                val str = (obj as TeamContentItem).link
                // A team item whose link is null is ignored, and no navigation happens.
                if (str != null) {
                    teamDetailActivity.lorrorelNavigation.handleDeepLink(str)
                }
                return Unit
            }
            3 -> {
                val str2 = obj as String?
                val lorrorelSurveyAlertDialog = this.captured as LorrorelSurveyAlertDialog
                // A null or empty string dismisses the dialog directly. Any non-empty text, such
                // as "busy", is passed to cancelSurvey instead.
                if (str2 == null || str2.length == 0) {
                    lorrorelSurveyAlertDialog.dismiss()
                } else {
                    lorrorelSurveyAlertDialog.viewModel.cancelSurvey(str2)
                }
                return Unit
            }
            4 -> {
                // The argument is ignored here, so this branch works as a supplier of the captured
                // storage.
                return this.captured as AnalyticsRequestV2Storage
            }
            5 -> {
                val stripeApiRepository = this.captured as StripeApiRepository
                // The request is built by the repository's own factory for the
                // PaymentIntentRetrieve event and then sent through the same repository.
                stripeApiRepository.fireAnalyticsRequest(
                    stripeApiRepository.paymentAnalyticsRequestFactory.createRequest(PaymentAnalyticsEvent.PaymentIntentRetrieve)
                )
                return Unit
            }
            6 -> {
                (this.captured as BaseSheetViewModel).mandateHandler.updateMandateText(obj as ResolvableString, true)
                return Unit
            }
            else -> {
                // getOrNull returns null for an out-of-range index rather than throwing, so index
                // 5 on a three-item list gives null. The argument must still be a non-null Int.
                return (this.captured as DropdownFieldController).config.rawItems.getOrNull(obj as Int)
            }
        }
    }
}
