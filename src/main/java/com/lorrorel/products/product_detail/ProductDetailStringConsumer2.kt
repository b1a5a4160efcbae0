package com.lorrorel.products.product_detail

import io.reactivex.rxjava3.functions.Consumer

/**
 * Accepts every string and ignores it; emissions delivered here have no effect.
 */
internal object ProductDetailStringConsumer2 : Consumer<String> {
    override fun accept(it: String) {
    }
}
