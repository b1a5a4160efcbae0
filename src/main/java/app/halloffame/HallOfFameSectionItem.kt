/*
 * Holds one Hall of Fame section as parsed by Gson, with each property bound to the JSON key named
 * in its annotation.
 */
package app.halloffame

import app.model2.Paginations
import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the JSON keep their defaults: rank 0, an empty reward type and a fresh
 * Paginations.
 */
data class HallOfFameSectionItem(
    @SerializedName("link")
    val link: String?= null,
    @SerializedName("description")
    val description: String?= null,
    @SerializedName("title")
    val title: String?= null,
    @SerializedName("type")
    var type: String?= null,
    @SerializedName("champion_rank")
    var rank: Int = 0,
    @SerializedName("champion_reward_type")
    var championRewardType: String = "",
    @SerializedName("paginations")
    var paginations: Paginations?= Paginations(),
    @SerializedName("content")
    val content: ArrayList<HallOfFameContentItem>?= null)
