package competition

import app.model2.BaseResponse
import app.model2.CompetitionFilter
import kg.SerializedName

/**
 * The serialized key "data" fills sections. Both fields are null when not supplied.
 */
data class CompetitionsListResponse(
        @SerializedName("data") val sections: List<CompetitionListSectionItem>? = null,
        @SerializedName("filter") val filter: ArrayList<CompetitionFilter>? = null
) : BaseResponse() {

    override fun toString(): String {
        return "CompetitionsListResponse(sections=$sections, filter=$filter)"
    }
}
