/*
 * Paged Gson reply holding grouped trip data, where hasMore tells whether further pages exist.
 */
package com.lorrorel.provider.models.TripHistoryListResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class TripHistoryListResponse(
    @SerializedName("trips")
    val trips: List<TripData>? = null,
    @SerializedName("has_more")
    val hasMore: Boolean = false
)  : BaseResponse()
