/*
 * Describes one content entry inside a competition detail section. It mixes competition fields
 * (name, rewards, start and end text, history) with the fields of a single champion row. Every
 * property is nullable with a null default, so one type can carry either kind of entry. The nested
 * champion and team objects and the history list reuse the other types of this package.
 */
package app.competition

import java.util.ArrayList
import kg.c_2

/**
 * Dates and durations are kept here as strings. championResult is a String, whereas Champion holds
 * its result as an Int. champion and team share the Champion type.
 */
data class CompetitionDetailContentItem(
    @c_2("competition_bronze_reward")
    val competitionBronzeReward: String? = null,
    @c_2("competition_end_date")
    val competitionEndDate: String? = null,
    @c_2("competition_name")
    val competitionName: String? = null,
    @c_2("competition_end_in_duration")
    val competitionEndInDuration: String? = null,
    @c_2("competition_start_in_duration")
    val competitionStartInDuration: String? = null,
    @c_2("competition_player")
    val competitionPlayer: String? = null,
    @c_2("competition_id")
    val competitionId: String? = null,
    @c_2("competition_image")
    val competitionImage: String? = null,
    @c_2("competition_description")
    val competitionDescription: String? = null,
    @c_2("competition_silver_award")
    val competitionSilverAward: String? = null,
    @c_2("competition_gold_reward")
    val competitionGoldReward: String? = null,
    @c_2("competition_history")
    val competitionHistory: ArrayList<CompetitionHistoryItem>? = null,
    @c_2("champion")
    val champion: Champion? = null,
    @c_2("team")
    val team: Champion? = null,
    @c_2("champion_ranking")
    val championRanking: Int? = null,
    @c_2("is_me")
    val isMe: Boolean? = null,
    @c_2("champion_link")
    val championLink: String? = null,
    @c_2("champion_result")
    val championResult: String? = null,
    @c_2("champion_name")
    val championName: String? = null,
    @c_2("period_type_text")
    val periodTypeText: String? = null,
    @c_2("champion_image")
    val championImage: String? = null,
    @c_2("champion_id")
    val championId: String? = null
)
