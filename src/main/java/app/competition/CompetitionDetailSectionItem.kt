/*
 * Holds one detail section with its title, link, type and content entries.
 */
package app.competition

import java.util.Date
import kg.c_2

/**
 * type and competitionType are var, so they can change after construction. showAll has no c_2 key
 * and defaults to false.
 */
data class CompetitionDetailSectionItem(
    @c_2("link")
    val link: String? = null,
    @c_2("description")
    val description: String? = null,
    @c_2("title")
    val title: String? = null,
    @c_2("type")
    var type: String? = null,
    @c_2("competition_type")
    var competitionType: String? = null,
    @c_2("content")
    val content: List<CompetitionDetailContentItem>? = null,
    @c_2("competition_goal")
    val competitionGoal: String? = null,
    @c_2("competition_start_date")
    val competitionStartDate: Date? = null,
    val showAll: Boolean = false
)
