/*
 * Describes one item inside a profile section. Its fields cover several shapes: a champion card
 * with cups, prizes, picture and approval date, medal totals, a nested list of competitions, or a
 * selectable filter with an id, name, type and selection flag.
 */
package melvoria.profile

import kg.c_2

/**
 * Unlike CompetitionsItem, the medal counts here default to null rather than 0 and are read-only.
 * isSelected is the only mutable property and starts as false, and championApprovedDate is held as
 * a String rather than a Date.
 */
data class ProfileContentItem(

    @c_2("champion_cups_count")
    val championCupsCount: Int? = null,

    @c_2("champion_name")
    val championName: String? = null,

    @c_2("champion_team_name")
    val championTeamName: String? = null,

    @c_2("champion_prizes_amount")
    val championPrizesAmount: String? = null,

    @c_2("champion_id")
    val championId: String? = null,

    @c_2("champion_picture")
    val championPicture: String? = null,

    @c_2("champion_description")
    val championDescription: String? = null,

    @c_2("champion_approved_date")
    val championApprovedDate: String? = null,

    @c_2("gold")
    val gold: Int? = null,

    @c_2("silver")
    val silver: Int? = null,

    @c_2("bronze")
    val bronze: Int? = null,

    @c_2("competition_type")
    val competitionType: String? = null,

    @c_2("competitions")
    val competitions: List<CompetitionsItem>? = null,

    @c_2("filter_id")
    val filterId: String? = null,

    @c_2("filter_name")
    val filterName: String? = null,

    @c_2("filter_type")
    val filterType: String? = null,

    @c_2("is_selected")
    var isSelected: Boolean? = false,

    @c_2("title")
    val title: String? = null,
)
