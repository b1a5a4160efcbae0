/*
 * A clock time as an hour and a minute, parsed from JSON by Gson.
 */
package com.lorrorel.provider.models

import com.google.gson.annotations.SerializedName

data class SlotTime(
    @SerializedName("hour")
    val hour: Int,
    @SerializedName("minute")
    val minute: Int
)
