/*
 * Accepts any Throwable and ignores it, as a do-nothing RxJava consumer.
 */
package com.lorrorel.provider.dialogs

import io.reactivex.rxjava3.functions.Consumer

object ThrowableConsumer : Consumer<Throwable> {
    @Throws(Throwable::class)
    override fun accept(throwable: Throwable) {
    }
}
