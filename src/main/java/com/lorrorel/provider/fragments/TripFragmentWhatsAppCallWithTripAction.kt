/*
 * Logs a type-1 trip event and starts a WhatsApp call or chat. If hasTrip is true, the ids come
 * from findTrip() and the argument is 4. Otherwise they come from preferenceHelper and the
 * argument is 1.
 */
package com.lorrorel.provider.fragments

class TripFragmentWhatsAppCallWithTripAction(
    val hasTrip: Boolean?,
    val fragment: TripFragment,
    val index: Int,
) : () -> Unit {
    override fun invoke() {
        // Only true selects the trip branch, and a null hasTrip falls through to the preference
        // branch.
        if (hasTrip == true) {
            fragment.drawerActivity.lorrorelNavigation.sendEvent(
                fragment.generateTripEvent(1, index, fragment.findTrip()?.id, fragment.findTrip()?.userId))
            fragment.drawerActivity.makeWhatsAppCallOrChat(4)
        } else {
            // call the user
            fragment.drawerActivity.lorrorelNavigation.sendEvent(
                fragment.generateTripEvent(1, index, fragment.preferenceHelper.tripId,
                    fragment.preferenceHelper.userId))
            fragment.drawerActivity.makeWhatsAppCallOrChat(1)
        }
    }
}
