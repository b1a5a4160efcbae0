/*
 * Models two kinds of history rows: a month header with a mutable count, and a group of
 * transactions.
 */
package com.lorrorel.provider.models.providerIncentivesResponse

sealed class IncentiveHistory {

    data class TitleItem(val month: String?, var count: Int) : IncentiveHistory()

    data class IncentiveItems(val items: MutableList<DataItem>) : IncentiveHistory()
}
