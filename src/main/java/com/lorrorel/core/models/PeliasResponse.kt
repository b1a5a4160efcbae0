/*
 * A Gson model for a geocoding reply whose features list stays null when absent.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.autoCompleteResponse.FeaturesItem

data class PeliasResponse(@SerializedName("features") val features: ArrayList<FeaturesItem>? = null)
