/*
 * Wraps a single Event under the JSON key event for Gson parsing.
 */
package com.lorrorel.provider.models.EventsModel

import com.google.gson.annotations.SerializedName

data class EventModel(
    @SerializedName("event")
    var event: Event? = null
)
