/*
 * Gson response body with the drivers list, which is null when the key is absent.
 */
package drivers

import app.model2.BaseResponse
import com.google.gson.annotations.SerializedName

data class ActiveChampionResponse(

	@SerializedName("drivers")
	val drivers: List<DriversItem>? = null

) : BaseResponse()
