package com.lorrorel.provider.models.GetTripsResponse

import com.google.gson.annotations.SerializedName

/**
 * Progress of one destination of a trip, as the server names it.
 */
enum class Status {
    @SerializedName("waiting")
    WAITING,

    @SerializedName("started")
    STARTED,

    @SerializedName("arrived")
    ARRIVED,

    @SerializedName("completed")
    COMPLETED
}
