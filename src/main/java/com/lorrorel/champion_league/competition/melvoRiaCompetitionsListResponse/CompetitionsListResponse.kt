/*
 * Wraps a competitions list reply: the JSON data array maps to sections, and filter maps to a list
 * of CompetitionFilter, on top of BaseResponse.
 */
package com.lorrorel.champion_league.competition.melvoRiaCompetitionsListResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.champion_league.models.CompetitionFilter
import com.lorrorel.core.models.BaseResponse

data class CompetitionsListResponse(
        @SerializedName("data") val sections: List<CompetitionListSectionItem>? = null,
        @SerializedName("filter") val filter: ArrayList<CompetitionFilter>? = null
) : BaseResponse() {

    /**
     * Prints only sections and filter, so fields inherited from BaseResponse do not appear here.
     */
    override fun toString(): String {
        return "CompetitionsListResponse(sections=$sections, filter=$filter)"
    }
}
