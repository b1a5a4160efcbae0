/*
 * Ignores every Throwable it receives, so errors reaching it are dropped.
 */
package com.lorrorel.provider.fragments

import io.reactivex.rxjava3.functions.Consumer

object SelmeViaDriverCarPinErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
        }
}
