package com.lorrorel.provider.models.CompleteTripResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.provider.models.ResponseGeneric

/**
 * Answer to completing a trip (or one of its destinations): which destination was completed last.
 */
class CompleteTripResponse(
    @SerializedName("last_completed_destination_id")
    val lastCompletedDestinationId: String? = null
) : ResponseGeneric()
