/*
 * Accepts ResponseGeneric values and does nothing with them, filling an RxJava success slot.
 */
package com.lorrorel.provider.dialogs

import com.lorrorel.provider.models.ResponseGeneric
import io.reactivex.rxjava3.functions.Consumer

object ResponseGenericConsumer : Consumer<ResponseGeneric> {
    @Throws(Throwable::class)
    override fun accept(responseGeneric: ResponseGeneric) {
    }
}
