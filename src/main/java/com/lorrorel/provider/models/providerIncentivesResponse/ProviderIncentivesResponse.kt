/*
 * Holds the top-level incentives reply, which extends BaseResponse and maps has_more to a nullable
 * flag that defaults to false.
 */
package com.lorrorel.provider.models.providerIncentivesResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class ProviderIncentivesResponse(
    @SerializedName("incentives")
    val incentives: Incentives? = null,
    @SerializedName("has_more")
    val hasMore: Boolean? = false,
) : BaseResponse()
