/*
 * Describes one team detail section: its texts, link, icon and type fields, plus its
 * TeamContentItem entries. Only description, type and mainType can be reassigned, and showAll and
 * isEndImageVisible have no SerializedName and default to false.
 */
package com.lorrorel.champion_league.team.melvoRiaTeamDetailResponse

import com.google.gson.annotations.SerializedName

data class TeamSectionItem(
	@SerializedName("link")
	val link: String? = null,
	@SerializedName("description")
	var description: String? = null,
	@SerializedName("type")
	var type: String? = null,
	@SerializedName("main_type")
	var mainType: String? = null,
	@SerializedName("title")
	val title: String? = null,
	@SerializedName("icon")
	val icon: String? = null,
	@SerializedName("content")
	val content: List<TeamContentItem>? = null,
	val showAll : Boolean = false,
	val isEndImageVisible : Boolean = false
)
