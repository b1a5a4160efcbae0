/*
 * Server response holding the grouped competition sections read from the "data" field. Equality,
 * hash and text form depend on the sections list alone; nothing from BaseResponse is compared.
 */
package com.lorrorel.champion_league.competition.melvoRiaGroupedCompetitionsResponse

import com.lorrorel.core.models.BaseResponse
import com.google.gson.annotations.SerializedName

data class MelvoRiaGroupedCompetitionsResponse(
        @SerializedName("data")
        val sections: List<GroupedCompetitionSectionItem>? = null
) : BaseResponse() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MelvoRiaGroupedCompetitionsResponse) return false

        if (sections != other.sections) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, which agrees with equals treating two null lists as equal.
        return sections?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "MelvoRiaGroupedCompetitionsResponse(sections=$sections)"
    }
}
