/*
 * Logs a type-0 trip event and starts a phone call. If hasTrip is true, the ids come from
 * findTrip() and the call argument is 4. Otherwise they come from preferenceHelper and the
 * argument is 1.
 */
package com.lorrorel.provider.fragments

class TripFragmentPhoneCallWithTripAction(
    val hasTrip: Boolean?,
    val fragment: TripFragment,
    val index: Int,
) : () -> Unit {
    override fun invoke() {
        // Only true selects the trip branch; null and false both use the stored preference ids. If
        // findTrip() returns null, the event gets null ids.
        if (hasTrip == true) {
            fragment.drawerActivity.lorrorelNavigation.sendEvent(
                fragment.generateTripEvent(0, index, fragment.findTrip()?.id, fragment.findTrip()?.userId))
            fragment.drawerActivity.makePhoneCallToUser(4)
        } else {
            // call the user
            fragment.drawerActivity.lorrorelNavigation.sendEvent(
                fragment.generateTripEvent(0, index, fragment.preferenceHelper.tripId,
                    fragment.preferenceHelper.userId))
            fragment.drawerActivity.makePhoneCallToUser(1)
        }
    }
}
