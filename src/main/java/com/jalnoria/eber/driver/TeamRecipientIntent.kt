/*
 * Invoked with an Intent, it stores "team_id" and "recipient_id". Either id may be null. A null is
 * still stored under its key, so a later read of that string extra returns null.
 */
package com.jalnoria.eber.driver

import android.content.Intent

class TeamRecipientIntent(
    private val teamId: String?,
    private val recipientId: String?
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        putTeamRecipientExtras(intent)
    }

    private fun putTeamRecipientExtras(intent: Intent) {
        intent.putExtra("team_id", teamId)
        intent.putExtra("recipient_id", recipientId)
    }
}
