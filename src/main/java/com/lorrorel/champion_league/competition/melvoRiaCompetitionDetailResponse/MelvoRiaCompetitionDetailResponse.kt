/*
 * Models a competition detail response; Gson reads the JSON "data" array into sections, which
 * stays null when absent.
 */
package com.lorrorel.champion_league.competition.melvoRiaCompetitionDetailResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class MelvoRiaCompetitionDetailResponse(
    @SerializedName("data")
    val sections: List<CompetitionDetailSectionItem>?= null
) : BaseResponse()
