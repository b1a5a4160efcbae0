/*
 * Orders WalletHistory entries newest first by createdAt; an entry without createdAt counts as the
 * current time, so it sorts ahead of dated past entries.
 */
package com.lorrorel.products.product_detail

import com.lorrorel.products.models.WalletHistory

class ProductDetailHistoryComparator : Function2<WalletHistory, WalletHistory, Int> {
    override fun invoke(o1: WalletHistory, o2: WalletHistory): Int {
        return (o2.createdAt?.time ?: System.currentTimeMillis()).compareTo(o1.createdAt?.time ?: System.currentTimeMillis())
    }
}
