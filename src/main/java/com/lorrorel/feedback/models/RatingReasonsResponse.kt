/*
 * Response of the rating reasons call: BaseResponse fields plus data, which holds the most popular
 * reasons and the reasons grouped by category.
 */
package com.lorrorel.feedback.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

class RatingReasonsResponse(
    @SerializedName("data") val data: RatingReasons? = null,
) : BaseResponse()

data class RatingReasons(
    @SerializedName("most_popular_reasons") val mostPopularReasons: ArrayList<FeedbackReason>? = null,
    @SerializedName("categorized_reasons") val categorizedReasons: ArrayList<CategorizedReason>? = null,
)
