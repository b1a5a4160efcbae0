/*
 * Holds one section of the profile page, with its content entries and competition filters nested
 * as lists of the related types.
 */
package com.lorrorel.champion_league.championProfile.melvoRiaProfilePageResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.champion_league.models.CompetitionFilter

/**
 * type is mutable after parsing. showAll has no SerializedName, so Gson reads it only from a key
 * named exactly showAll and otherwise keeps false.
 */
data class ProfileSectionItem(
        @SerializedName("link")
        val link: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("type")
        var type: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("content")
        val content: List<ProfileContentItem>? = null,
        @SerializedName("filter")
        val filter: ArrayList<CompetitionFilter>? = null,
        @SerializedName("champion_team_empty_msg")
        val championTeamEmptyMsg: String? = null,
        @SerializedName("champion_id")
        val championId: String? = null,
        val showAll: Boolean = false
)
