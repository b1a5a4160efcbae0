/*
 * Callback that does nothing for classId 0; any other id only reaches the TripPauseOverDialog
 * companion object and performs no action on it.
 */
package com.lorrorel.communication.chat

import com.lorrorel.provider.dialogs.tripPause.TripPauseOverDialog

class ChatActivityLambda24(private val classId: Int) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0 -> {
            }
            else -> {
                val tripPauseOverDialog = TripPauseOverDialog.Companion
            }
        }
    }
}
