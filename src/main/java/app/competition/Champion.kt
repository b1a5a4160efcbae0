/*
 * Holds one champion or team entry as an immutable data class. Every field is nullable with a null
 * default, and the result and rank are integers.
 */
package app.competition

import kg.c_2

data class Champion(
    @c_2("champion_reward")
    val championReward: String? = null,
    @c_2("champion_cta")
    val championCta: String? = null,
    @c_2("champion_result")
    val championResult: Int? = null,
    @c_2("champion_name")
    val championName: String? = null,
    @c_2("champion_rank")
    val championRank: Int? = null,
    @c_2("champion_image")
    val championImage: String? = null,
    @c_2("champion_reward_type")
    val championRewardType: String? = null
)
