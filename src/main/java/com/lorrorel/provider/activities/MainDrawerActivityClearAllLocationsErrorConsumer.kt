/*
 * Receives a Throwable from an RxJava stream and does nothing with it.
 */
package com.lorrorel.provider.activities

import io.reactivex.rxjava3.functions.Consumer

object MainDrawerActivityClearAllLocationsErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
    }
}
