/*
 * Two kinds of list row: a month heading with a count, or grouped bonuses.
 */
package com.lorrorel.bonus.earning.bonusEarningResponse

sealed class BonusHistory {

    data class TitleItem(
        val month: String?,
        var count: Int
    ) : BonusHistory()

    class BonusListItem(val bonuses: List<BonusItem>) : BonusHistory()
}
