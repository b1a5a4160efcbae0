/*
 * Invoked with an Intent, it stores the given id as the string extra "competition_id", replacing
 * any earlier value for that key.
 */
package com.jalnoria.eber.driver

import android.content.Intent

class CompetitionIntent(private val competitionId: String) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        putCompetitionId(intent)
    }

    private fun putCompetitionId(intent: Intent) {
        intent.putExtra("competition_id", competitionId)
    }
}
