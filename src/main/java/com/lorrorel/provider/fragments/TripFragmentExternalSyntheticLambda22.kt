/*
 * One-argument callback whose integer picks one of three targets, casting the stored target and
 * the argument to the types that branch needs, so a mismatch throws when invoked; every branch
 * returns Unit.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.champion_league.competition.CompetitionDetailSectionAdapter
import com.lorrorel.champion_league.competition.melvoRiaCompetitionDetailResponse.CompetitionDetailContentItem
import com.lorrorel.provider.activities.MinimumActivity
import com.lorrorel.provider.dialogs.TimeSlotInfoDialog
import com.lorrorel.provider.models.ActivityData
import kotlin.collections.emptyList

class TripFragmentExternalSyntheticLambda22(
    private val target: Any,
    private val classId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (classId) {
            0 ->
                (target as TripFragment).run {
                    // With provider status 6, the string argument goes to updateProviderStatus
                    // with an empty list. Any other status completes the trip with the fragment's
                    // last location, destination, toll price and that string.
                    if (setProviderStatus == 6)
                        updateProviderStatus(
                            p0 as String,
                            setProviderStatus,
                            emptyList()
                        )
                    else
                        completeTrip(
                            lastLocationLatLng,
                            destinationAddressCompleteTrip,
                            tollPrice,
                            p0 as String
                        )
                }
            // The !! throws a NullPointerException on a null argument before the member callback
            // runs.
            1 -> (target as CompetitionDetailSectionAdapter).onClickMember.invoke(p0!! as CompetitionDetailContentItem)
            else -> {
                val activityData = p0 as ActivityData
                TimeSlotInfoDialog.newInstance(activityData)
                    .show((target as MinimumActivity).supportFragmentManager, "dialog_info")
            }
        }
        return Unit
    }
}
