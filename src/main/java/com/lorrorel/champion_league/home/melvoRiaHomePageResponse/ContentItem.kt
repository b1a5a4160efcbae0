/*
 * Models one entry inside a home page section, with each field mapped by Gson from a snake_case
 * JSON key. Fields for competitions sit beside fields for ranked champions, and all of them are
 * optional.
 */
package com.lorrorel.champion_league.home.melvoRiaHomePageResponse

import com.google.gson.annotations.SerializedName

/**
 * Rankings, prizes, scores and remaining time all arrive as strings, so callers must format or
 * parse them. Only rank is an Int and isMe a Boolean, and each field is null unless its key is
 * present.
 */
data class ContentItem(
    @SerializedName("champion_ranking")
    val championRanking: String? = null,
    @SerializedName("competition_type")
    val competitionType: String? = null,
    @SerializedName("competition_link")
    val competitionLink: String? = null,
    @SerializedName("competition_title")
    val competitionTitle: String? = null,
    @SerializedName("competition_top_prize_value")
    val competitionTopPrizeValue: String? = null,
    @SerializedName("competition_top_prize_msg")
    val competitionTopPrizeMsg: String? = null,
    @SerializedName("competition_image")
    val competitionImage: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("competition_top_prize")
    val competitionTopPrize: String? = null,
    @SerializedName("competition_remaining_time")
    val competitionRemainingTime: String? = null,
    @SerializedName("champion_image")
    val championImage: String? = null,
    @SerializedName("is_me")
    val isMe: Boolean? = null,
    @SerializedName("score")
    val score: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("rank")
    val rank: Int? = null,
)
