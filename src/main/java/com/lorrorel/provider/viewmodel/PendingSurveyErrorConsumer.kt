/*
 * Accepts any error and does nothing with it: no log, no state change.
 */
package com.lorrorel.provider.viewmodel

import io.reactivex.rxjava3.functions.Consumer

object PendingSurveyErrorConsumer : Consumer<Any> {
    override fun accept(t: Any) {}
}
