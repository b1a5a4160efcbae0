/*
 * Maps a waypoint's waypoint_index, which defaults to 0 when absent.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

data class WayPoint(
        @SerializedName("waypoint_index") val waypointIndex: Int = 0
)
