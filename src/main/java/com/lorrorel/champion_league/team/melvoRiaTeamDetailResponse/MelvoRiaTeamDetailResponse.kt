/*
 * Response model whose JSON "data" array maps to sections, which stays null when absent, on top of
 * BaseResponse.
 */
package com.lorrorel.champion_league.team.melvoRiaTeamDetailResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class MelvoRiaTeamDetailResponse(
	@SerializedName("data")
	val sections : List<TeamSectionItem>? = null

): BaseResponse()
