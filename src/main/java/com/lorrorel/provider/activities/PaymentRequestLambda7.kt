/*
 * Routes one callback argument by classId. Id 0 forwards a Payment to
 * PaymentRequestActivity.goToPaymentDetails. Id 1 handles the Result of a team detail request for
 * MelvoRiaMyTeamFragment, and any other value passes a CardBrandChoice to
 * UpdatePaymentMethodInteractor as a BrandChoiceChanged action. Each branch casts target and obj
 * to the types it expects, so the pair given at construction must match the classId. For team
 * results the handler rebuilds the fragment's teamDataSections list, records the team and its
 * drivers, and notifies the adapter once at the end.
 */
package com.lorrorel.provider.activities

import android.text.TextUtils
import com.lorrorel.champion_league.Const
import com.lorrorel.champion_league.databinding.FragmentMelvoRiaMyTeamBinding
import com.lorrorel.champion_league.team.MelvoRiaMyTeamFragment
import com.lorrorel.champion_league.team.MelvoRiaTeamSectionAdapter
import com.lorrorel.champion_league.team.melvoRiaTeamDetailResponse.MelvoRiaTeamDetailResponse
import com.lorrorel.champion_league.team.melvoRiaTeamDetailResponse.TeamSectionItem
import com.lorrorel.core.models.DriversItem
import com.lorrorel.core.models.Team
import com.lorrorel.provider.models.paymentDetailsResponse.Payment
import com.stripe.android.paymentsheet.ui.CardBrandChoice
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor

// Shared callback whose behaviour is selected by classId.
class PaymentRequestLambda7(private val target: Any?, private val classId: Int) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        // A target or obj of the wrong type for the chosen id fails with ClassCastException at the
        // cast.
        when (classId) {
            0 -> {
                (target as PaymentRequestActivity).goToPaymentDetails(obj as Payment?)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val result = obj as Result<MelvoRiaTeamDetailResponse>
                // A failed Result skips all view updates and goes to the activity's failure
                // handler, together with a lambda that returns the fragment's teamDetail.
                val error = result.exceptionOrNull()
                val fragment = target as MelvoRiaMyTeamFragment
                if (error == null) {
                    val response = result.getOrNull() as MelvoRiaTeamDetailResponse
                    val binding = fragment.binding as FragmentMelvoRiaMyTeamBinding
                    // Every successful Result hides the error layout first, even when the response
                    // itself reports no success.
                    binding.layoutError.hide()
                    if (response.isSuccess) {
                        // The list is emptied before refilling so rows from an earlier reply do
                        // not remain; the adapter is created only when the current one is not a
                        // MelvoRiaTeamSectionAdapter.
                        fragment.homeViewModel.teamDataSections.clear()
                        if (binding.rcvTeamSections.adapter !is MelvoRiaTeamSectionAdapter) {
                            binding.rcvTeamSections.adapter = MelvoRiaTeamSectionAdapter(
                                fragment.melvoRiaHomeActivity.appImageLoader,
                                fragment.homeViewModel.teamDataSections,
                                true,
                                fragment::onTeamSectionLinkClick,
                                fragment::onTeamMemberClick,
                                fragment::onTeamSectionClick
                            )
                        }
                        // A null sections list counts as empty, which leaves the cleared list and
                        // an empty view.
                        for (item in response.sections ?: ArrayList()) {
                            // Sections whose type is not in Const.melvoRiaTeamSectionType are
                            // skipped entirely, with no title row and no data row.
                            if (Const.melvoRiaTeamSectionType.contains(item.type)) {
                                // Example: a titled "team_members" section adds two rows, a title
                                // row flagged isTeamMembers and then the section itself; an
                                // untitled section adds only its own row.
                                if (!TextUtils.isEmpty(item.title)) {
                                    val link = item.link
                                    // Header row shown above each titled section
                                    if (item.type.equals("team_members")) {
                                        fragment.homeViewModel.teamDataSections.add(
                                            TeamSectionItem(
                                                link = item.link,
                                                description = item.description,
                                                viewType = "title",
                                                type = item.type,
                                                title = item.title,
                                                showLink = !link.isNullOrBlank(),
                                                isTeamMembers = true
                                            )
                                        )
                                    } else {
                                        fragment.homeViewModel.teamDataSections.add(
                                            TeamSectionItem(
                                                link = item.link,
                                                description = item.description,
                                                viewType = "title",
                                                type = item.type,
                                                title = item.title,
                                                showLink = !link.isNullOrBlank()
                                            )
                                        )
                                    }
                                }
                                fragment.homeViewModel.teamDataSections.add(item)
                                if (item.type.equals("team_detail")) {
                                    // Only the first content entry names the team; null or empty
                                    // content keeps any team set earlier.
                                    val content = item.content
                                    if (!content.isNullOrEmpty()) {
                                        fragment.team = Team(
                                            teamName = content[0].teamName,
                                            teamLogo = content[0].teamLogo,
                                            teamId = content[0].teamId
                                        )
                                    }
                                }
                                val teamDrivers = fragment.teamDrivers
                                if (item.type.equals("team_members")) {
                                    // Drivers are rebuilt for each team_members section, so a
                                    // later such section replaces earlier ones; the member name
                                    // goes into firstName and lastName stays empty.
                                    teamDrivers.clear()
                                    item.content?.forEach { member ->
                                        teamDrivers.add(
                                            DriversItem(
                                                lastName = "",
                                                id = member.memberId,
                                                firstName = member.memberName,
                                                profilePicture = member.memberProfilePicture
                                            )
                                        )
                                    }
                                }
                                // This is checked after every kept section, so the toolbar menu is
                                // set as soon as both a team and at least one driver exist, and it
                                // may be set again on later sections.
                                if (fragment.team != null && teamDrivers.isNotEmpty()) {
                                    fragment.melvoRiaHomeActivity.setToolbarMenuClick { fragment.showTeamMenu() }
                                }
                            }
                        }
                        // One notify after the loop refreshes the whole list.
                        binding.rcvTeamSections.adapter?.notifyDataSetChanged()
                    } else if (TextUtils.isEmpty(response.errorCode.toString())) {
                        binding.layoutError.show()
                    } else if (response.errorCode.equals("333")) {
                        // Error code "333" shows the empty layout and removes the adapter, so the
                        // list area stays blank; any other non-empty code only keeps the error
                        // layout hidden.
                        binding.layoutEmpty.show()
                        binding.layoutError.hide()
                        binding.rcvTeamSections.adapter = null
                    }
                } else {
                    fragment.melvoRiaHomeActivity.handleOnFailure(error) { fragment.teamDetail }
                }
            }
            else -> {
                // Any classId other than 0 or 1 lands here, so obj must be a CardBrandChoice and
                // target an UpdatePaymentMethodInteractor.
                val choice = obj as CardBrandChoice
                (target as UpdatePaymentMethodInteractor).handleViewAction(
                    UpdatePaymentMethodInteractor.ViewAction.BrandChoiceChanged(choice)
                )
            }
        }
    }
}
