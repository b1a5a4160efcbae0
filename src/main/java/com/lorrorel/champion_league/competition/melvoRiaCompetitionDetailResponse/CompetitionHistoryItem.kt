/*
 * Describes one competition history entry that Gson reads from JSON keys. The parcelize plugin
 * makes it Parcelable, so it can travel in Android Intents or Bundles.
 */
package com.lorrorel.champion_league.competition.melvoRiaCompetitionDetailResponse

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * When no value is given, both dates default to Date(), the moment the object is built, and the
 * other fields default to null.
 */
@Parcelize
data class CompetitionHistoryItem(

    @SerializedName("competition_status")
	val competitionStatus: String? = null,

    @SerializedName("competition_end_date")
	val competitionEndDate: Date? = Date(),

    @SerializedName("competition_id")
	val competitionId: String? = null,

    @SerializedName("name")
	val name: String? = null,

    @SerializedName("competition_start_date")
	val competitionStartDate: Date? = Date()
) : Parcelable
