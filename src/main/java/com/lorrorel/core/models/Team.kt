package com.lorrorel.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The driver's champion-league team, handed to the team chat.
 */
@Parcelize
data class Team(
    @SerializedName("team_name")
    val teamName: String? = null,
    @SerializedName("team_logo")
    val teamLogo: String? = null,
    @SerializedName("team_id")
    val teamId: String? = null
) : Parcelable
