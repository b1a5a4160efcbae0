/*
 * Gson model for a response whose "drivers" array may be absent or hold null entries, so callers
 * must check both.
 */
package com.lorrorel.provider.models.activeChampionResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.DriversItem
import com.lorrorel.provider.models.ResponseGeneric

@Keep
data class ActiveChampionResponse(
    @SerializedName("drivers")
    val drivers: List<DriversItem?>? = null
) : ResponseGeneric()
