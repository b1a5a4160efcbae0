/*
 * Wraps the list of home page sections read from the "data" key.
 */
package melvoria

import app.model2.BaseResponse
import kg.c_2

data class ChampionLegueHomePageResponse(
    @c_2("data")

    val sections: List<HomeSectionsItem>? = null

) : BaseResponse()
