/*
 * Gson-mapped reply pairing a boolean status flag with one time slot.
 */
package com.lorrorel.provider.models

import com.google.gson.annotations.SerializedName

data class TimeSlotData(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("slot")
    val slot: TimeSlot
)
