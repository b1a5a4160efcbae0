/*
 * Logs a trip event with type 0 and the given index for the stored trip and user, then calls
 * makePhoneCallToUser(2).
 */
package com.lorrorel.provider.fragments

class TripFragmentPhoneCallAction(
    val fragment: TripFragment,
    val index: Int,
) : () -> Unit
{
    override fun invoke() {
        fragment.drawerActivity.lorrorelNavigation.sendEvent(
            fragment.generateTripEvent(0, index, fragment.preferenceHelper.tripId,
                fragment.preferenceHelper.userId))
        fragment.drawerActivity.makePhoneCallToUser(2)
    }
}
