/*
 * Carries one ranked champion row parsed by Gson, with its rank, result, reward, medal counts,
 * place and the filter it belongs to.
 */
package app.halloffame

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other models here, this one is not Parcelable. Every parameter has a default, so
 * Kotlin emits a no-arg constructor and keys missing from the JSON keep these defaults. The medal
 * counts are mutable non-null Ints starting at 0, and championPicture reads the champion_image
 * key.
 */
data class HallOfFameContentItem(
    @SerializedName("is_me")
    val isMe: Boolean? = null,
    @SerializedName("champion_reward")
    val championReward: String? = null,
    @SerializedName("champion_link")
    val championLink: String? = null,
    @SerializedName("champion_result")
    val championResult: Double? = null,
    @SerializedName("champion_result_text")
    val championResultText: String? = null,
    @SerializedName("champion_name")
    val championName: String? = null,
    @SerializedName("champion_rank")
    val championRank: Int? = null,
    @SerializedName("champion_id")
    val championId: String? = null,
    @SerializedName("champion_image")
    val championPicture: String? = null,
    @SerializedName("champion_reward_type")
    val championRewardType: String? = null,
    @SerializedName("champion_ranking")
    val championRanking: Int? = null,
    @SerializedName("gold")
    var gold: Int = 0,
    @SerializedName("silver")
    var silver: Int = 0,
    @SerializedName("bronze")
    var bronze: Int = 0,
    @SerializedName("vehicle")
    val vehicle: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("filter_id")
    val filterId: String? = null,
    @SerializedName("filter_name")
    val filterName: String? = null,
    @SerializedName("filter_type")
    val filterType: String? = null
)
