/*
 * Holds one section of a competition detail response, filled by Gson from the JSON keys named in
 * each SerializedName. Every field has a default, and all but showAll are nullable, so a missing
 * key leaves null instead of failing the parse.
 */
package com.lorrorel.champion_league.competition.melvoRiaCompetitionDetailResponse

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * type and competitionType are var, so callers can reassign them after parsing. showAll has no
 * SerializedName and starts as false.
 */
data class CompetitionDetailSectionItem(

	@SerializedName("link")
	val link: String? = null,

	@SerializedName("description")
	val description: String? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("type")
	var type: String? = null,

	@SerializedName("competition_type")
	var competitionType : String? = null,

	@SerializedName("content")
	val content: List<CompetitionDetailContentItem?>? = null,
	@SerializedName("competition_goal")
	val competitionGoal: String? = null,
	@SerializedName("competition_start_date")
	val competitionStartDate: Date? = null,

	val showAll: Boolean = false
)
