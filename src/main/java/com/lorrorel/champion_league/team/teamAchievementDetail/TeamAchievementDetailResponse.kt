/*
 * Top-level Gson response that reads the JSON "data" array into achievement sections, alongside
 * whatever BaseResponse holds.
 */
package com.lorrorel.champion_league.team.teamAchievementDetail

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

class TeamAchievementDetailResponse(
    @SerializedName("data") val sections: List<AchievementSectionItem>? = null,
) : BaseResponse()
