/*
 * Invoked with an Intent, it stores the given id as the string extra "leaderboard_id", replacing
 * any earlier value for that key.
 */
package com.jalnoria.eber.driver

import android.content.Intent

class LeaderboardIntent(private val leaderboardId: String) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        putLeaderboardId(intent)
    }

    private fun putLeaderboardId(intent: Intent) {
        intent.putExtra("leaderboard_id", leaderboardId)
    }
}
