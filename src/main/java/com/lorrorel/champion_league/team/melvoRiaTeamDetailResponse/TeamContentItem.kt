/*
 * Holds one entry of a team section's content list, mapped from snake_case JSON keys, and mixes
 * team-level fields such as counts, medals and logo with member-level fields such as id, name,
 * picture and captain flag. Every field is nullable and defaults to null, and isCaptain is the
 * only var, so it can change after parsing.
 */
package com.lorrorel.champion_league.team.melvoRiaTeamDetailResponse

import com.google.gson.annotations.SerializedName

data class TeamContentItem(
	@SerializedName("team_member_count")
	val teamMemberCount: Int? = null,
	@SerializedName("team_cups_count")
	val teamCupsCount: Int? = null,
	@SerializedName("team_id")
	val teamId: String? = null,
	@SerializedName("team_name")
	val teamName: String? = null,
	@SerializedName("team_logo")
	val teamLogo: String? = null,
	@SerializedName("gold")
	val gold: Int? = null,
	@SerializedName("silver")
	val silver: Int? = null,
	@SerializedName("bronze")
	val bronze: Int? = null,
	@SerializedName("member_id")
	val memberId: String? = null,
	@SerializedName("is_me")
	val isMe: Boolean? = null,
	@SerializedName("member_profile_picture")
	val memberProfilePicture: String? = null,
	@SerializedName("is_captain")
	var isCaptain: Boolean? = null,
	@SerializedName("link")
	val link: String? = null,
	@SerializedName("member_name")
	val memberName: String? = null
)
