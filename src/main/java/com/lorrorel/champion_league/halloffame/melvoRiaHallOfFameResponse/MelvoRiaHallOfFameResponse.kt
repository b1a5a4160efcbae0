/*
 * Maps the JSON data array onto sections inside a BaseResponse subtype.
 */
package com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class MelvoRiaHallOfFameResponse(

	@SerializedName("data")
	val sections: List<HallOfFameSectionItem>? = null

) : BaseResponse()
