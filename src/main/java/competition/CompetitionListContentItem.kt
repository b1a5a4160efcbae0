/*
 * Describes one entry of a competitions list, with keys given by SerializedName annotations for
 * link, title, type, dates, prize, ranking and progress. Its content list holds items of this same
 * type, so entries can nest to any depth.
 */
package competition

import kg.SerializedName
import java.util.ArrayList
import java.util.Date

/**
 * Dates come in mixed forms: competitionEndDate and competitionStartDateText are strings, while
 * competitionStartDate is a Date that defaults to the moment of construction. When these arguments
 * are left out in a Kotlin call, competitionRanking and competitionCompletionProgress become 0,
 * but competitionEndInDays becomes null. content starts as an empty list rather than null.
 */
data class CompetitionListContentItem(
        @SerializedName("link") val link: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("type") var type: String? = null,
        @SerializedName("main_type") var mainType: String? = null,
        @SerializedName("content") var content: ArrayList<CompetitionListContentItem>? = ArrayList(),
        @SerializedName("icon") val icon: String? = null,
        @SerializedName("competition_end_date") val competitionEndDate: String? = null,
        @SerializedName("competition_recurrence") val competitionRecurrence: String? = null,
        @SerializedName("competition_players") val competitionPlayers: String? = null,
        @SerializedName("competition_name") val competitionName: String? = null,
        @SerializedName("competition_link") val competitionLink: String? = null,
        @SerializedName("competition_start_date") val competitionStartDate: Date? = Date(),
        @SerializedName("competition_start_date_text") val competitionStartDateText: String? = null,
        @SerializedName("competition_template_id") val competitionTemplateId: Int? = null,
        @SerializedName("competition_goal") val competitionGoal: String? = null,
        @SerializedName("competition_image") val competitionImage: String? = null,
        @SerializedName("competition_top_prize_amount") val competitionTopPrizeAmount: String? = null,
        @SerializedName("competition_ranking") val competitionRanking: Int? = 0,
        @SerializedName("competition_end_in_days") val competitionEndInDays: Int? = null,
        @SerializedName("competition_end_in_days_text") val competitionEndInDaysText: String? = null,
        @SerializedName("competition_completion_progress") val competitionCompletionProgress: Int? = 0,
        @SerializedName("period_type") val periodType: String? = null) {

    // Two labels differ from the property names: competitionStartDateText prints as
    // competitionStartDaysText, and competitionTemplateId prints as competitionId. Nested content
    // entries print recursively through this same method.
    override fun toString(): String {
        return "CompetitionListContentItem(link=$link, description=$description, title=$title, type=$type, mainType=$mainType, content=$content, icon=$icon, competitionEndDate=$competitionEndDate, competitionRecurrence=$competitionRecurrence, competitionPlayers=$competitionPlayers, competitionName=$competitionName, competitionLink=$competitionLink, competitionStartDate=$competitionStartDate, competitionStartDaysText=$competitionStartDateText, competitionId=$competitionTemplateId, competitionGoal=$competitionGoal, competitionImage=$competitionImage, competitionTopPrizeAmount=$competitionTopPrizeAmount, competitionRanking=$competitionRanking, competitionEndInDays=$competitionEndInDays, competitionEndInDaysText=$competitionEndInDaysText, competitionCompletionProgress=$competitionCompletionProgress, periodType=$periodType)"
    }
}
