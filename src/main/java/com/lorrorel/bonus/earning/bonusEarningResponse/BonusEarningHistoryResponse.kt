package com.lorrorel.bonus.earning.bonusEarningResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

/**
 * Without a "has_more" key, hasMore is false, which reads as no further pages.
 */
data class BonusEarningHistoryResponse(
    @SerializedName("count_all") val countAll: Int? = null,
    @SerializedName("data") val data: ArrayList<BonusItem>? = null,
    @SerializedName("has_more") val hasMore: Boolean = false
) : BaseResponse() {
    /** Set by the view model when the request failed; never read from the JSON. */
    @Transient
    var error: Boolean = false

    @Transient
    var msg: String? = null
}
