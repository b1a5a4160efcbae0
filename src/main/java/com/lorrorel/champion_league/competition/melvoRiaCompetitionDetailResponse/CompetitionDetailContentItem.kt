/*
 * Holds one item of a competition detail response as Gson reads it from JSON, with each property
 * bound to the snake_case key in its SerializedName annotation. Competition facts, a list of
 * history entries and champion data share one flat object, and both champion and team are read
 * into the Champion type.
 */
package com.lorrorel.champion_league.competition.melvoRiaCompetitionDetailResponse

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable and defaults to null, so Kotlin also emits a no-argument constructor
 * that Gson can use; any key missing from the JSON stays null, and callers must check each value,
 * including the ranking, isMe and the history list, before use.
 */
data class CompetitionDetailContentItem(
    @SerializedName("competition_bronze_reward")
    val competitionBronzeReward: String? = null,
    @SerializedName("competition_end_date")
    val competitionEndDate: String? = null,
    @SerializedName("competition_name")
    val competitionName: String? = null,
    @SerializedName("competition_end_in_duration")
    val competitionEndInDuration: String? = null,
    @SerializedName("competition_start_in_duration")
    val competitionStartInDuration: String? = null,
    @SerializedName("competition_player")
    val competitionPlayer: String? = null,
    @SerializedName("competition_id")
    val competitionId: String? = null,
    @SerializedName("competition_image")
    val competitionImage: String? = null,
    @SerializedName("competition_description")
    val competitionDescription: String? = null,
    @SerializedName("competition_silver_award")
    val competitionSilverAward: String? = null,
    @SerializedName("competition_gold_reward")
    val competitionGoldReward: String? = null,
    @SerializedName("competition_history")
    val competitionHistory: ArrayList<CompetitionHistoryItem>? = null,
    @SerializedName("champion")
    val champion: Champion? = null,
    @SerializedName("team")
    val team: Champion? = null,
    @SerializedName("champion_ranking")
    val championRanking: Int? = null,
    @SerializedName("is_me")
    val isMe: Boolean? = null,
    @SerializedName("champion_link")
    val championLink: String? = null,
    @SerializedName("champion_result")
    val championResult: String? = null,
    @SerializedName("champion_name")
    val championName: String? = null,
    @SerializedName("period_type_text")
    val periodTypeText: String? = null,
    @SerializedName("champion_image")
    val championImage: String? = null,
    @SerializedName("champion_id")
    val championId: String? = null
)
