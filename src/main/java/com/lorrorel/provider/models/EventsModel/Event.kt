/*
 * Pairs an event's type string with its Data payload; either stays null if absent.
 */
package com.lorrorel.provider.models.EventsModel

import com.google.gson.annotations.SerializedName

data class Event(
    @SerializedName("data")
    var data: Data? = null,
    @SerializedName("type")
    var type: String? = null
)
