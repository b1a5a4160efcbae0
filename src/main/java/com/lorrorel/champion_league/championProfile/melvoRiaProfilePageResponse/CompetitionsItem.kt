/*
 * Holds one competition entry parsed from JSON by Gson, with each property bound to its snake_case
 * key through @SerializedName. Every field is nullable, so an absent key or a JSON null does not
 * fail parsing.
 */
package com.lorrorel.champion_league.championProfile.melvoRiaProfilePageResponse

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin provides a no-arg constructor. A key missing from the
 * JSON then keeps its default: the dates become the time of parsing, and the medal counts become
 * 0. The gold, silver and bronze values can be reassigned after parsing.
 */
data class CompetitionsItem(

    @SerializedName("competition_prize_amount")
    val competitionPrizeAmount: String? = null,

    @SerializedName("comptition_end_date")
    val comptitionEndDate: Date? = Date(),

    @SerializedName("competition_link")
    val competitionLink: String? = null,

    @SerializedName("competition_title")
    val competitionTitle: String? = null,

    @SerializedName("competition_id")
    val competitionId: String? = null,

    @SerializedName("competition_ranking")
    val competitionRanking: Int? = null,

    @SerializedName("rank")
    val rank: String? = null,

    @SerializedName("competition_image")
    val competitionImage: String? = null,

    @SerializedName("competition_start_date")
    val competitionStartDate: Date? = Date(),

    @SerializedName("gold")
    var gold: Int? = 0,

    @SerializedName("silver")
    var silver: Int? = 0,

    @SerializedName("bronze")
    var bronze: Int? = 0,

    @SerializedName("period_type")
    val periodType: String? = null

)
