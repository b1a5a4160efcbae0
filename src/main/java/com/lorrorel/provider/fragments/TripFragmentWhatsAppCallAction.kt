/*
 * Logs a trip event with type 1 and the given index for the stored trip and user, then calls
 * makeWhatsAppCallOrChat(2).
 */
package com.lorrorel.provider.fragments

class TripFragmentWhatsAppCallAction(
    val fragment: TripFragment,
    val index: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.drawerActivity.lorrorelNavigation.sendEvent(
            fragment.generateTripEvent(1, index, fragment.preferenceHelper.tripId,
                fragment.preferenceHelper.userId))
        fragment.drawerActivity.makeWhatsAppCallOrChat(2)
    }
}
