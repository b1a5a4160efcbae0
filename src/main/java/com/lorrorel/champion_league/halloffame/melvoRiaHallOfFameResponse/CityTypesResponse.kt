/*
 * Wraps the city_types JSON array in a BaseResponse subtype; null when absent.
 */
package com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class CityTypesResponse(

	@SerializedName("city_types")
	val cityTypes: List<CityTypesItem>? = null

) : BaseResponse()
