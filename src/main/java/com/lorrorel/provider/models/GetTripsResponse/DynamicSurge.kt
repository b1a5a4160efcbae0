/*
 * Surge data that Gson parses from snake_case JSON keys and that @Parcelize makes Parcelable.
 */
package com.lorrorel.provider.models.GetTripsResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so keys missing from the JSON leave an empty id, a null level and
 * a multiplier of 1.
 */
@Parcelize
data class DynamicSurge(
    @SerializedName("surge_id")
    val surgeId: String? = "",
    @SerializedName("surge_level")
    val surgeLevel: Int? = null,
    @SerializedName("surge_multiplier")
    val surgeMultiplier: Int? = 1
) : Parcelable
