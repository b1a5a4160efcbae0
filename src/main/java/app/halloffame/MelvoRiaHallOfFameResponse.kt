/*
 * Wraps hall of fame sections from the data key in the response base.
 */
package app.halloffame

import app.model2.BaseResponse
import com.google.gson.annotations.SerializedName

data class MelvoRiaHallOfFameResponse(
    @SerializedName("data")
    val sections: List<HallOfFameSectionItem>? = null
) : BaseResponse()
