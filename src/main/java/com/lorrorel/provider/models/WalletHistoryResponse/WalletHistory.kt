/*
 * A wallet history row is either a month title with a count or a group of wallet items.
 */
package com.lorrorel.provider.models.WalletHistoryResponse

sealed class WalletHistory {

    data class TitleItem(
        val month: String?,
        var count: Int
    ): WalletHistory()

    data class WalletItems(val items: MutableList<WalletItem>): WalletHistory()

}
