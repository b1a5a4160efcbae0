/*
 * Models one competition entry within a profile content item: its title, link, image, ranking,
 * period type, start and end dates, prize amount and medal counts.
 */
package melvoria.profile

import java.util.Date
import kg.c_2

/**
 * Every property has a default, so the class can be built with no arguments; both dates default to
 * the time of construction, and gold, silver and bronze start at 0 and stay mutable.
 */
data class CompetitionsItem(

    @c_2("competition_prize_amount")
    val competitionPrizeAmount: String? = null,

    @c_2("comptition_end_date")
    val comptitionEndDate: Date? = Date(),

    @c_2("competition_link")
    val competitionLink: String? = null,

    @c_2("competition_title")
    val competitionTitle: String? = null,

    @c_2("competition_id")
    val competitionId: String? = null,

    @c_2("competition_ranking")
    val competitionRanking: Int? = null,

    @c_2("rank")
    val rank: String? = null,

    @c_2("competition_image")
    val competitionImage: String? = null,

    @c_2("competition_start_date")
    val competitionStartDate: Date? = Date(),

    @c_2("gold")
    var gold: Int? = 0,

    @c_2("silver")
    var silver: Int? = 0,

    @c_2("bronze")
    var bronze: Int? = 0,

    @c_2("period_type")
    val periodType: String? = null

)
