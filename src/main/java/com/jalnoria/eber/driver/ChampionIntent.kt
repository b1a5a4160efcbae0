/*
 * Invoked with an Intent, it stores the given id as the string extra "champion_id", replacing any
 * earlier value.
 */
package com.jalnoria.eber.driver

import android.content.Intent

class ChampionIntent(private val championId: String) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        putChampionId(intent)
    }

    private fun putChampionId(intent: Intent) {
        intent.putExtra("champion_id", championId)
    }
}
