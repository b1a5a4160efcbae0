/*
 * Sends a trip event through the activity's navigation, then asks the activity to place a phone
 * call to a user; in both branches the event is sent before the call starts.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.provider.utils.Const

class TripFragmentCallUserAction(
    private val flag: Boolean?,
    private val fragment: TripFragment,
    private val code: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Only an explicit true uses the loaded trip details and the next-trip call option. False
        // and null both fall back to the trip and user ids stored in preferences and the plain
        // user call option.
        if (flag == true) {
            fragment.generateTripEvent(
                0,
                code,
                fragment.tripDetails?.trip?.id,
                fragment.tripDetails?.trip?.userId,
            ).let {
                fragment.drawerActivity.lorrorelNavigation.sendEvent(it)
                fragment.drawerActivity.makePhoneCallToUser(Const.CallOptions.CALL_TO_NEXT_TRIP_USER)
            }
        } else {
            fragment.generateTripEvent(
                0,
                code,
                fragment.preferenceHelper.tripId,
                fragment.preferenceHelper.userId,
            ).let {
                fragment.drawerActivity.lorrorelNavigation.sendEvent(it)
                fragment.drawerActivity.makePhoneCallToUser(Const.CallOptions.CALL_TO_USER)
            }
        }
        return Unit
    }
}
