package app.champions.team

import app.model2.BaseResponse
import kg.c_2

/**
 * Sections are read from the "data" key and default to null.
 */
data class MelvoRiaTeamDetailResponse(
	@c_2("data")
	val sections : List<TeamSectionItem>? = null

): BaseResponse()
