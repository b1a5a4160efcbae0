/*
 * Wraps the parsed city_types array in the shared response base, and the list stays null when the
 * key is missing.
 */
package app.halloffame

import app.model2.BaseResponse
import com.google.gson.annotations.SerializedName

data class CityTypesResponse(
    @SerializedName("city_types")
    val cityTypes: List<CityTypesItem>? = null
) : BaseResponse()
