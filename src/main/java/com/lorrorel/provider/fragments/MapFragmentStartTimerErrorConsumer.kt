/*
 * Logs timer errors under the fixed tag CarouselView rather than a fragment TAG.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

/** Timer error — log via AppLog. */
internal object MapFragmentStartTimerErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        AppLog.handleException("CarouselView", e)
    }
}
