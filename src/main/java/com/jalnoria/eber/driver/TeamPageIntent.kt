/*
 * Invoked with an Intent, it stores the given team id as "team_id". This writes the same key and
 * value as TeamDetailIntent.
 */
package com.jalnoria.eber.driver

import android.content.Intent

class TeamPageIntent(private val teamId: String) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        putTeamId(intent)
    }

    private fun putTeamId(intent: Intent) {
        intent.putExtra("team_id", teamId)
    }
}
