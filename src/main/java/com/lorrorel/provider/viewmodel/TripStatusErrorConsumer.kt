/*
 * Posts a failed Result to the model's provider trip status, then logs the error. Any input that
 * is not a Throwable throws ClassCastException.
 */
package com.lorrorel.provider.viewmodel

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer
import kotlin.Result

class TripStatusErrorConsumer(private val model: MainDrawerViewModel) : Consumer<Any> {
    override fun accept(t: Any?) {
        t.also {
            it as Throwable
            model._providerTripStatus.value = Result.failure(it)
            AppLog.handleException(model.TAG, it)
        }
    }
}
