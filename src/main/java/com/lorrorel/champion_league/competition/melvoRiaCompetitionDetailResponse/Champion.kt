/*
 * Holds one champion entry that Gson fills from snake_case JSON keys, each mapped by
 * SerializedName onto a camelCase property.
 */
package com.lorrorel.champion_league.competition.melvoRiaCompetitionDetailResponse

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null.
 */
data class Champion(
    @SerializedName("champion_reward")
    val championReward: String? = null,
    @SerializedName("champion_cta")
    val championCta: String?= null,
    @SerializedName("champion_result")
    val championResult: Int? = null,
    @SerializedName("champion_name")
    val championName: String? = null,
    @SerializedName("champion_rank")
    val championRank: Int? = null,
    @SerializedName("champion_image")
    val championImage: String? = null,
    @SerializedName("champion_reward_type")
    val championRewardType: String? = null
)
