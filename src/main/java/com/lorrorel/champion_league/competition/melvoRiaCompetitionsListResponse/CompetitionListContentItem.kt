/*
 * Gson model for one entry of a competitions list response, where an entry can nest further
 * entries of the same type through its content list, forming a tree. Fields hold display text,
 * links and competition details read straight from the JSON keys.
 */
package com.lorrorel.champion_league.competition.melvoRiaCompetitionsListResponse

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which Gson
 * uses. Keys missing from the JSON therefore keep their defaults: content is an empty list,
 * competitionStartDate is the time of parsing, and ranking and progress are 0. An explicit JSON
 * null still sets null. Some names differ from their keys, such as competition_template_id filling
 * competitionId.
 */
data class CompetitionListContentItem(

    @SerializedName("link")
    val link: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("main_type")
    var mainType: String? = null,

    @SerializedName("content")
    var content: ArrayList<CompetitionListContentItem>? = arrayListOf(),

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("competition_end_date")
    val competitionEndDate: String? = null,

    @SerializedName("competition_recurrence")
    val competitionRecurrence: String? = null,

    @SerializedName("competition_players")
    val competitionPlayers: String? = null,

    @SerializedName("competition_name")
    val competitionName: String? = null,

    @SerializedName("competition_link")
    val competitionLink: String? = null,

    @SerializedName("competition_start_date")
    val competitionStartDate: Date? = Date(),

    @SerializedName("competition_start_date_text")
    val competitionStartDaysText: String? = null,

    @SerializedName("competition_template_id")
    val competitionId: Int? = null,

    @SerializedName("competition_goal")
    val competitionGoal: String? = null,

    @SerializedName("competition_image")
    val competitionImage: String? = null,

    @SerializedName("competition_top_prize_amount")
    val competitionTopPrizeAmount: String? = null,

    @SerializedName("competition_ranking")
    val competitionRanking: Int? = 0,

    @SerializedName("competition_end_in_days")
    val competitionEndInDays: Int? = null,

    @SerializedName("competition_end_in_days_text")
    val competitionEndInDaysText: String? = null,

    @SerializedName("competition_completion_progress")
    val competitionCompletionProgress: Int? = 0,

    @SerializedName("period_type")
    val periodType: String? = null

)
