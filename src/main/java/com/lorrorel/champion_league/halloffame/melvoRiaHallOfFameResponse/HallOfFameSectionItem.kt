/*
 * Gson model for one section of a hall of fame response, holding its heading text, paging data and
 * a list of HallOfFameContentItem entries.
 */
package com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.champion_league.models.Paginations

/**
 * rank and championRewardType are non-null and default to 0 and "". paginations and content start
 * as a new Paginations and an empty list, but an explicit JSON null still makes them null.
 */
data class HallOfFameSectionItem (
    @SerializedName("link") val link : String? = null,
    @SerializedName("description") val description : String? = null,
    @SerializedName("title") val title : String? = null,
    @SerializedName("type") var type : String? = null,
    @SerializedName("champion_rank") val rank : Int = 0,
    @SerializedName("champion_reward_type") val championRewardType : String = "",
    @SerializedName("paginations") var paginations : Paginations? = Paginations(),
    @SerializedName("content") val content : ArrayList<HallOfFameContentItem>? = arrayListOf()
    )
