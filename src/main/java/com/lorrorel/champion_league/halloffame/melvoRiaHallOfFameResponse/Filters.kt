/*
 * Parcelable group of filter values parsed from JSON, each category held as a nullable list of
 * strings.
 */
package com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A missing key leaves its list null rather than empty, so readers must handle both.
 */
@Parcelize
data class Filters(

    @SerializedName("cities")
    val cities: ArrayList<String>? = null,

    @SerializedName("services")
    val services: ArrayList<String>? = null,

    @SerializedName("types")
    val types: ArrayList<String>? = null,

    @SerializedName("countries")
    val countries: ArrayList<String>? = null,

    @SerializedName("period_type")
    val periodType: ArrayList<String>? = null

) : Parcelable
