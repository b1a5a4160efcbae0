/*
 * Wraps the list of detail sections under the data key and extends BaseResponse.
 */
package app.competition

import app.model2.BaseResponse
import kg.c_2

data class MelvoRiaCompetitionDetailResponse (
    @c_2("data")
    val sections: List<CompetitionDetailSectionItem>? = null
):BaseResponse()
