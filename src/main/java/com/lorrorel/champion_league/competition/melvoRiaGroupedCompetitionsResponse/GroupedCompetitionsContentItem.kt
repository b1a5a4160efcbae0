/*
 * Holds one entry of a JSON competitions payload as Gson maps it. Each property takes the value of
 * the JSON key named in its SerializedName annotation, which is placed on the backing field
 * because Gson reads fields rather than Kotlin properties. Keys missing from the payload leave
 * their property null.
 */
package com.lorrorel.champion_league.competition.melvoRiaGroupedCompetitionsResponse

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor that Gson can use. The Date fields are parsed with whatever date format the Gson
 * instance is configured for. Each serialized name must match its JSON key letter for letter,
 * spelling included.
 */
data class GroupedCompetitionsContentItem(

	@field:SerializedName("competition_bronze_reward")
	val competitionBronzeReward: String? = null,

	@field:SerializedName("competition_name")
	val competitionName: String? = null,

	@field:SerializedName("competition_end_in_duration")
	val competitionEndInDuration: String? = null,

	@field:SerializedName("competition_player")
	val competitionPlayer: String? = null,

	@field:SerializedName("competition_id")
	val competitionId: String? = null,

	@field:SerializedName("competition_goal")
	val competitionGoal: String? = null,

	@field:SerializedName("competition_image")
	val competitionImage: String? = null,

	@field:SerializedName("competition_description")
	val competitionDescription: String? = null,

	@field:SerializedName("competition_silver_award")
	val competitionSilverAward: String? = null,

	@field:SerializedName("competition_gold_reward")
	val competitionGoldReward: String? = null,

	@field:SerializedName("gold")
	val gold: Int? = null,

	@field:SerializedName("silver")
	val silver: Int? = null,

	@field:SerializedName("bronze")
	val bronze: Int? = null,

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("competition_link")
	val competitionLink: String? = null,

	@field:SerializedName("comptetition_start_date")
	val comptetitionStartDate: Date? = null,

	@field:SerializedName("reward_amount")
	val rewardAmount: String? = null,

	@field:SerializedName("cup_type")
	val cupType: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("cup_date")
	val cupDate: Date? = null,

	@field:SerializedName("_id")
	val id: String? = null,

	@field:SerializedName("reward_prize")
	val rewardPrize: String? = null,

	@field:SerializedName("comptetition_end_date")
	val comptetitionEndDate: Date? = null,

	@field:SerializedName("period_type")
	val periodType: String? = null
)
