package app.champions.team

import kg.c_2

/**
 * showAll and isEndImageVisible have no key mapping and default to false.
 */
data class TeamSectionItem(
	@c_2("link")
	val link: String? = null,
	@c_2("description")
	var description: String? = null,
	@c_2("type")
	var type: String? = null,
	@c_2("main_type")
	var mainType: String? = null,
	@c_2("title")
	val title: String? = null,
	@c_2("icon")
	val icon: String? = null,
	@c_2("content")
	val content: List<TeamContentItem>? = null,
	val showAll : Boolean = false,
	val isEndImageVisible : Boolean = false
)
