/*
 * Gson model of the home page reply, holding its list of sections.
 */
package com.lorrorel.champion_league.home.melvoRiaHomePageResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

/**
 * The JSON "data" array maps to sections, which stays null when that key is absent.
 */
data class ChampionLegueHomePageResponse(
    @SerializedName("data") val sections: List<HomeSectionsItem>? = null,
    ) : BaseResponse()
