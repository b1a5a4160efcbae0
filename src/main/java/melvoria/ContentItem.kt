/*
 * Describes one entry in a home section, with competition details and ranking fields for one
 * player. Every field is nullable and defaults to null, so a missing key leaves its field unset.
 */
package melvoria

import kg.c_2

/**
 * Prize, score, ranking and remaining-time values are kept as strings, while rank is an Int and
 * isMe is a Boolean. Any math or sorting on the string fields has to parse them first.
 */
data class ContentItem(
        @c_2("champion_ranking")
		val championRanking: String? = null,
        @c_2("competition_type")
		val competitionType: String? = null,
        @c_2("competition_link")
		val competitionLink: String? = null,
        @c_2("competition_title")
		val competitionTitle: String? = null,
        @c_2("competition_top_prize_value")
		val competitionTopPrizeValue: String? = null,
        @c_2("competition_top_prize_msg")
		val competitionTopPrizeMsg: String? = null,
        @c_2("competition_image")
		val competitionImage: String? = null,
        @c_2("description")
		val description: String? = null,
        @c_2("competition_top_prize")
		val competitionTopPrize: String? = null,
        @c_2("competition_remaining_time")
		val competitionRemainingTime: String? = null,
        @c_2("champion_image")
		val championImage: String? = null,
        @c_2("is_me")
		val isMe: Boolean? = null,
        @c_2("score")
		val score: String? = null,
        @c_2("name")
		val name: String? = null,
        @c_2("link")
		val link: String? = null,
        @c_2("rank")
		val rank: Int? = null
)
