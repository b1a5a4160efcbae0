/*
 * Describes one entry of a profile section's content list as Gson parses it from JSON, with each
 * property bound to a snake_case key through SerializedName. One flat type carries the fields of
 * several entry shapes, such as champion details, gold, silver and bronze counts with nested
 * competitions, filter options and author or offer entries, so a given entry fills only some
 * fields and leaves the rest null.
 */
package com.lorrorel.champion_league.championProfile.melvoRiaProfilePageResponse

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; a key missing
 * from the JSON keeps its default (null, or false for isSelected), while an explicit JSON null
 * still gives null. isSelected is the only var, so it can be changed after parsing.
 */
data class ProfileContentItem(
        @SerializedName("champion_cups_count")
        val championCupsCount: Int? = null,
        @SerializedName("champion_name")
        val championName: String? = null,
        @SerializedName("champion_team_name")
        val championTeamName: String? = null,
        @SerializedName("champion_prizes_amount")
        val championPrizesAmount: String? = null,
        @SerializedName("champion_id")
        val championId: String? = null,
        @SerializedName("champion_picture")
        val championPicture: String? = null,
        @SerializedName("champion_description")
        val championDescription: String? = null,
        @SerializedName("champion_approved_date")
        val championApprovedDate: String? = null,
        @SerializedName("gold")
        val gold: Int? = null,
        @SerializedName("silver")
        val silver: Int? = null,
        @SerializedName("bronze")
        val bronze: Int? = null,
        @SerializedName("competition_type")
        val competitionType: String? = null,
        @SerializedName("competitions")
        val competitions: List<CompetitionsItem>? = null,
        @SerializedName("filter_id")
        val filterId: String? = null,
        @SerializedName("filter_name")
        val filterName: String? = null,
        @SerializedName("filter_type")
        val filterType: String? = null,
        @SerializedName("is_selected")
        var isSelected: Boolean? = false,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("author_type")
        val authorType: String? = null,
        @SerializedName("author_name")
        val authorName: String? = null,
        @SerializedName("author_picture")
        val authorPicture: String? = null,
        @SerializedName("author_slug")
        val authorSlug: String? = null,
        @SerializedName("amount")
        val amount: String? = null,
        @SerializedName("offer_slug")
        val offerSlug: String? = null
)
