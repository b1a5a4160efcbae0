/*
 * Represents one section of the profile page, with its type, title, description, link, content
 * items, optional competition filters and an empty-team message.
 */
package melvoria.profile

import app.model2.CompetitionFilter
import kg.c_2

data class ProfileSectionItem(

    @c_2("link")
    val link: String? = null,

    @c_2("description")
    val description: String? = null,

    @c_2("type")
    var type: String? = null,

    @c_2("title")
    val title: String? = null,

    @c_2("content")
    val content: List<ProfileContentItem>? = null,

    @c_2("filter")
    val filter: ArrayList<CompetitionFilter>? = null,

    @c_2("champion_team_empty_msg")
    val championTeamEmptyMsg: String? = null,

    val showAll: Boolean = false

    )
