/*
 * Gson upload body that sends the KEY_POSITIONS key list beside a list of values.
 */
package com.lorrorel.core.models.locations

import com.google.gson.annotations.SerializedName

data class TripLocationsToUpload(
  @SerializedName("keys") private val keys: Array<String> = KEY_POSITIONS,
  @SerializedName("values") val values: List<Any> = listOf()
)
