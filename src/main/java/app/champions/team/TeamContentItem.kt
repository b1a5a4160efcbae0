package app.champions.team

import kg.c_2

/**
 * Carries both team fields and member fields; every field is nullable, and only isCaptain can be
 * changed after construction.
 */
data class TeamContentItem(
	@c_2("team_member_count")
	val teamMemberCount: Int? = null,
	@c_2("team_cups_count")
	val teamCupsCount: Int? = null,
	@c_2("team_id")
	val teamId: String? = null,
	@c_2("team_name")
	val teamName: String? = null,
	@c_2("team_logo")
	val teamLogo: String? = null,
	@c_2("gold")
	val gold: Int? = null,
	@c_2("silver")
	val silver: Int? = null,
	@c_2("bronze")
	val bronze: Int? = null,
	@c_2("member_id")
	val memberId: String? = null,
	@c_2("is_me")
	val isMe: Boolean? = null,
	@c_2("member_profile_picture")
	val memberProfilePicture: String? = null,
	@c_2("is_captain")
	var isCaptain: Boolean? = null,
	@c_2("link")
	val link: String? = null,
	@c_2("member_name")
	val memberName: String? = null
)
