/*
 * Gson-mapped matrix reply holding nested integer lists of distances and times.
 */
package com.lorrorel.provider.models.GhMatrixResponse

import com.google.gson.annotations.SerializedName

data class GhMatrixResponse(
    @SerializedName("distances") val distances: List<List<Int>>? = null,
    @SerializedName("times") val times: List<List<Int>>? = null
)
