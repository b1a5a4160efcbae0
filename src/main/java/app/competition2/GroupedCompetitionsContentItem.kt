/*
 * Holds one competition or cup record as decoded by Gson, where each property is filled from the
 * JSON key named in its SerializedName annotation and stays null when that key is absent. The
 * class replaces the generated data-class equals, hashCode and toString with hand-written
 * versions. All three must be edited together whenever a property is added, removed or renamed,
 * and equals and hashCode both walk the same 24 properties.
 */
package app.competition2

import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so an instance can be built with no arguments
 * and any missing field reads as null; callers must null-check every field, including the Int
 * medal counts.
 */
data class GroupedCompetitionsContentItem(
        @SerializedName("competition_bronze_reward")
        val competitionBronzeReward: String? = null,
        @SerializedName("competition_name")
        val competitionName: String? = null,
        @SerializedName("competition_end_in_duration")
        val competitionEndInDuration: String? = null,
        @SerializedName("competition_player")
        val competitionPlayer: String? = null,
        @SerializedName("competition_id")
        val competitionId: String? = null,
        @SerializedName("competition_goal")
        val competitionGoal: String? = null,
        @SerializedName("competition_image")
        val competitionImage: String? = null,
        @SerializedName("competition_description")
        val competitionDescription: String? = null,
        @SerializedName("competition_silver_award")
        val competitionSilverAward: String? = null,
        @SerializedName("competition_gold_reward")
        val competitionGoldReward: String? = null,
        @SerializedName("gold")
        val gold: Int? = null,
        @SerializedName("silver")
        val silver: Int? = null,
        @SerializedName("bronze")
        val bronze: Int? = null,
        @SerializedName("image")
        val image: String? = null,
        @SerializedName("competition_link")
        val competitionLink: String? = null,
        @SerializedName("comptetition_start_date")
        val startDate: Date? = null,
        @SerializedName("reward_amount")
        val rewardAmount: String? = null,
        @SerializedName("cup_type")
        val cupType: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("cup_date")
        val cupDate: Date? = null,
        @SerializedName("_id")
        val recordId: String? = null,
        @SerializedName("reward_prize")
        val rewardPrize: String? = null,
        @SerializedName("comptetition_end_date")
        val endDate: Date? = null,
        @SerializedName("period_type")
        val periodType: String? = null) {
    // Two items are equal only when all 24 properties match. Strings and Ints compare by value,
    // the two Date fields compare by their millisecond instant through Date.equals, and null
    // equals only null.
    override fun equals(other: Any?): Boolean {
        // Same reference short-circuits before any field comparison.
        if (this === other) return true

        // A null or any other type fails here, and because a data class is final, no subclass can
        // make this check asymmetric.
        if (other !is GroupedCompetitionsContentItem) return false

        if (competitionBronzeReward != other.competitionBronzeReward) return false
        if (competitionName != other.competitionName) return false
        if (competitionEndInDuration != other.competitionEndInDuration) return false
        if (competitionPlayer != other.competitionPlayer) return false
        if (competitionId != other.competitionId) return false
        if (competitionGoal != other.competitionGoal) return false
        if (competitionImage != other.competitionImage) return false
        if (competitionDescription != other.competitionDescription) return false
        if (competitionSilverAward != other.competitionSilverAward) return false
        if (competitionGoldReward != other.competitionGoldReward) return false
        if (gold != other.gold) return false
        if (silver != other.silver) return false
        if (bronze != other.bronze) return false
        if (image != other.image) return false
        if (competitionLink != other.competitionLink) return false
        if (startDate != other.startDate) return false
        if (rewardAmount != other.rewardAmount) return false
        if (cupType != other.cupType) return false
        if (name != other.name) return false
        if (cupDate != other.cupDate) return false
        if (recordId != other.recordId) return false
        if (rewardPrize != other.rewardPrize) return false
        if (endDate != other.endDate) return false
        if (periodType != other.periodType) return false

        return true
    }

    // Folds the same 24 properties in the same order as equals, multiplying the running total by
    // 31 before adding each one, with a null contributing 0, so equal items always get equal
    // hashes. An item with every field null hashes to 0, and the Int arithmetic wraps silently on
    // overflow.
    override fun hashCode(): Int {
        // With only gold = 1 set, the total stays 0 until the gold step, becomes 1 there, and is
        // then multiplied by 31 once for each of the 13 later properties.
        var result = competitionBronzeReward?.hashCode() ?: 0
        result = 31 * result + (competitionName?.hashCode() ?: 0)
        result = 31 * result + (competitionEndInDuration?.hashCode() ?: 0)
        result = 31 * result + (competitionPlayer?.hashCode() ?: 0)
        result = 31 * result + (competitionId?.hashCode() ?: 0)
        result = 31 * result + (competitionGoal?.hashCode() ?: 0)
        result = 31 * result + (competitionImage?.hashCode() ?: 0)
        result = 31 * result + (competitionDescription?.hashCode() ?: 0)
        result = 31 * result + (competitionSilverAward?.hashCode() ?: 0)
        result = 31 * result + (competitionGoldReward?.hashCode() ?: 0)
        // The medal counts are Ints, whose hash is their own value, so it is added directly.
        result = 31 * result + (gold ?: 0)
        result = 31 * result + (silver ?: 0)
        result = 31 * result + (bronze ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (competitionLink?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (rewardAmount?.hashCode() ?: 0)
        result = 31 * result + (cupType?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (cupDate?.hashCode() ?: 0)
        result = 31 * result + (recordId?.hashCode() ?: 0)
        result = 31 * result + (rewardPrize?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (periodType?.hashCode() ?: 0)
        return result
    }

    // Prints every property in declaration order, but labels startDate, recordId and endDate as
    // comptetitionStartDate, id and comptetitionEndDate, so log text uses those labels rather than
    // the property names.
    override fun toString(): String {
        return "GroupedCompetitionsContentItem(competitionBronzeReward=$competitionBronzeReward, competitionName=$competitionName, competitionEndInDuration=$competitionEndInDuration, competitionPlayer=$competitionPlayer, competitionId=$competitionId, competitionGoal=$competitionGoal, competitionImage=$competitionImage, competitionDescription=$competitionDescription, competitionSilverAward=$competitionSilverAward, competitionGoldReward=$competitionGoldReward, gold=$gold, silver=$silver, bronze=$bronze, image=$image, competitionLink=$competitionLink, comptetitionStartDate=$startDate, rewardAmount=$rewardAmount, cupType=$cupType, name=$name, cupDate=$cupDate, id=$recordId, rewardPrize=$rewardPrize, comptetitionEndDate=$endDate, periodType=$periodType)"
    }
}
