/*
 * Holds optional performance statistics, each read by Gson from a snake_case JSON key into a
 * StatDetail that stays null when absent, and is Parcelable for passing between Android
 * components.
 */
package com.lorrorel.bonus.home

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Stats(
    @SerializedName("nbr_finished_trips") val nbrFinishedTrips: StatDetail? = null,
    @SerializedName("nbr_online_hours") val nbrOnlineHours: StatDetail? = null,
    @SerializedName("per_acceptance_rate") val perAcceptanceRate: StatDetail? = null,
    @SerializedName("per_cancellation_rate") val perCancellationRate: StatDetail? = null,
    @SerializedName("trip_gmv") val tripGmv: StatDetail? = null
) : Parcelable
