/*
 * Holds one competition filter read from snake_case JSON keys via Gson; every field is nullable
 * and only isSelected is mutable.
 */
package com.lorrorel.champion_league.models

import com.google.gson.annotations.SerializedName

data class CompetitionFilter(
    @SerializedName("filter_id")
    val filterId: String? = null,
    @SerializedName("filter_name")
    val filterName: String? = null,
    @SerializedName("filter_type")
    val filterType: String? = null,
    @SerializedName("is_selected")
    var isSelected: Boolean? = false
)
