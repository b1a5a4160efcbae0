/*
 * Gson model for one section of a team achievement detail response. It carries display text, a
 * type, a list of competitions and optional filters. Only type can be reassigned after parsing.
 */
package com.lorrorel.champion_league.team.teamAchievementDetail

import com.google.gson.annotations.SerializedName
import com.lorrorel.champion_league.championProfile.melvoRiaProfilePageResponse.CompetitionsItem
import com.lorrorel.champion_league.models.CompetitionFilter

import java.util.ArrayList

class AchievementSectionItem(
    @SerializedName("link") val link: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("content") val content: List<CompetitionsItem>? = null,
    @SerializedName("filter") val filter: ArrayList<CompetitionFilter>? = null,
    val showAll: Boolean = false,
)
