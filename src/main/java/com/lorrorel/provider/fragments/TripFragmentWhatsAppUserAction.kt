/*
 * Sends a trip event through the activity's navigation, then asks the activity to open a WhatsApp
 * call or chat with a user. It mirrors the phone-call action except for the event's first argument
 * and the activity method.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.provider.utils.Const

class TripFragmentWhatsAppUserAction(
    private val flag: Boolean?,
    private val fragment: TripFragment,
    private val code: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Only an explicit true uses the loaded trip details with the next-trip option; false or
        // null use the ids stored in preferences.
        if (flag == true) {
            fragment.generateTripEvent(
                1,
                code,
                fragment.tripDetails?.trip?.id,
                fragment.tripDetails?.trip?.userId,
            ).let {
                fragment.drawerActivity.lorrorelNavigation.sendEvent(it)
                fragment.drawerActivity.makeWhatsAppCallOrChat(Const.CallOptions.CALL_TO_NEXT_TRIP_USER)
            }
        } else {
            fragment.generateTripEvent(
                1,
                code,
                fragment.preferenceHelper.tripId,
                fragment.preferenceHelper.userId,
            ).let {
                fragment.drawerActivity.lorrorelNavigation.sendEvent(it)
                fragment.drawerActivity.makeWhatsAppCallOrChat(Const.CallOptions.CALL_TO_USER)
            }
        }
        return Unit
    }
}
