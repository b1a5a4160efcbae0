/*
 * Logs a type-2 trip event, then opens a voice call through lorrorelNavigation. If hasTrip is
 * true, the callee id, trip id, name and rating come from findTrip(). Otherwise they come from
 * preferenceHelper and fragment.user.
 */
package com.lorrorel.provider.fragments

class TripFragmentVoiceCallAction(
    val hasTrip: Boolean?,
    val fragment: TripFragment,
    val index: Int,
) : () -> Unit {
    override fun invoke() {
        // Only true selects the trip branch, and a null hasTrip behaves like false.
        if (hasTrip == true) {
            fragment.drawerActivity.lorrorelNavigation.sendEvent(
                fragment.generateTripEvent(2, index, fragment.findTrip()?.id, fragment.findTrip()?.userId))
            // findTrip() is called separately for each argument, and a null result passes null for
            // those fields. The image path comes from mainDrawerViewModel.nextTrip, not from
            // findTrip().
            fragment.drawerActivity.lorrorelNavigation.goToVoiceCall(fragment.findTrip()?.userId,
                fragment.preferenceHelper.providerId,
                fragment.preferenceHelper.imageBaseUrl +
                        fragment.drawerActivity.mainDrawerViewModel.nextTrip?.userImage,
                true,
                fragment.findTrip()?.id,
                fragment.findTrip()?.fullUserName,
                fragment.findTrip()?.userRate)
        } else {
            // call the user
            fragment.drawerActivity.lorrorelNavigation.sendEvent(
                fragment.generateTripEvent(2, index, fragment.preferenceHelper.tripId,
                    fragment.preferenceHelper.userId))
            // In this branch a null user gives a null picture part, a null first name and a null
            // rating. The rating is read through getRating().
            fragment.drawerActivity.lorrorelNavigation.goToVoiceCall(fragment.preferenceHelper.userId,
                fragment.preferenceHelper.providerId,
                fragment.preferenceHelper.imageBaseUrl + fragment.user?.picture,
                true,
                fragment.preferenceHelper.tripId,
                fragment.user?.firstName,
                fragment.user?.getRating()
            )
        }
    }
}
