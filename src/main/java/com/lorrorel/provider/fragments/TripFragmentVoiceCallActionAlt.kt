/*
 * Logs a type-2 trip event and opens a voice call, with the same branch layout as
 * TripFragmentVoiceCallAction. The difference is that trip fields come from
 * getCurrentTrip(fragment) and the user rating is read as the rating property.
 */
package com.lorrorel.provider.fragments

class TripFragmentVoiceCallActionAlt(
    val hasTrip: Boolean?,
    val fragment: TripFragment,
    val index: Int,
) : () -> Unit {
    override fun invoke() {
        // Only true selects the trip branch. null and false both use preferenceHelper and
        // fragment.user.
        if (hasTrip == true) {
            fragment.drawerActivity.lorrorelNavigation.sendEvent(
                fragment.generateTripEvent(2, index, getCurrentTrip(fragment)?.id, getCurrentTrip(
                    fragment)?.userId))
            // getCurrentTrip is called again for each argument, and a null result passes null for
            // that field. The image path still comes from mainDrawerViewModel.nextTrip.
            fragment.drawerActivity.lorrorelNavigation.goToVoiceCall(getCurrentTrip(
                fragment)?.userId,
                fragment.preferenceHelper.providerId,
                fragment.preferenceHelper.imageBaseUrl +
                        fragment.drawerActivity.mainDrawerViewModel.nextTrip?.userImage,
                true,
                getCurrentTrip(
                    fragment)?.id,
                getCurrentTrip(
                    fragment)?.fullUserName,
                getCurrentTrip(
                    fragment)?.userRate)
        } else {
            // call the user
            fragment.drawerActivity.lorrorelNavigation.sendEvent(
                fragment.generateTripEvent(2, index, fragment.preferenceHelper.tripId,
                    fragment.preferenceHelper.userId))
            // The user id and trip id come from preferenceHelper, while the name, picture and
            // rating come from the nullable fragment.user.
            fragment.drawerActivity.lorrorelNavigation.goToVoiceCall(fragment.preferenceHelper.userId,
                fragment.preferenceHelper.providerId,
                fragment.preferenceHelper.imageBaseUrl + fragment.user?.picture,
                true,
                fragment.preferenceHelper.tripId,
                fragment.user?.firstName,
                fragment.user?.rating)
        }
    }
}
