package com.lorrorel.products.product_detail

import com.lorrorel.products.models.WalletHistory
import java.util.Comparator

/**
 * Adapts a ProductDetailHistoryComparator into a java.util.Comparator so WalletHistory lists can
 * be sorted with it; compare only delegates.
 */
class ProductDetailComparator(private val lambda: ProductDetailHistoryComparator) : Comparator<WalletHistory> {
    override fun compare(o1: WalletHistory, o2: WalletHistory) = lambda.invoke(o1, o2)
}
