/*
 * Invoked with an Intent, it copies four constructor strings into extras: "template_id",
 * "winning_type", "team_id" and "champion_id".
 */
package com.jalnoria.eber.driver

import android.content.Intent

class WinningTemplateIntent(
    private val templateId: String,
    private val winningType: String,
    private val teamId: String,
    private val championId: String
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        putTemplateExtras(intent)
    }

    private fun putTemplateExtras(intent: Intent) {
        intent.putExtra("template_id", templateId)
        intent.putExtra("winning_type", winningType)
        // TeamDetailIntent and ChampionIntent write these same two keys. Whichever callback runs
        // last on an Intent decides what is stored.
        intent.putExtra("team_id", teamId)
        intent.putExtra("champion_id", championId)
    }
}
