package com.lorrorel.bonus.earning

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

/**
 * Absent JSON keys leave both fields null, so callers must handle null.
 */
data class BonusEarningStatsResponse(
    @SerializedName("count_all")
    val countAll: Int? = null,
    @SerializedName("data")
    val stats: ArrayList<Stats>? = null
) : BaseResponse() {
    /** Set by the view model when the request failed; never read from the JSON. */
    @Transient
    var error: Boolean = false

    @Transient
    var msg: String? = null
}
