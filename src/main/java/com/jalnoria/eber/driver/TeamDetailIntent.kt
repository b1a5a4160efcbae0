/*
 * Invoked with an Intent, it stores the given team id as the string extra "team_id", replacing any
 * earlier value.
 */
package com.jalnoria.eber.driver

import android.content.Intent

class TeamDetailIntent(private val teamId: String) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        putTeamId(intent)
    }

    private fun putTeamId(intent: Intent) {
        intent.putExtra("team_id", teamId)
    }
}
