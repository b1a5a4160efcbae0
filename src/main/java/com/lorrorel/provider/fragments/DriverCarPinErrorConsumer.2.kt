package com.lorrorel.provider.fragments

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

class DriverCarPinErrorConsumer(val fragment: SelmeViaFragment) : Consumer<Throwable> {
    /**
     * A failed pin download is only logged, and the marker icon stays as it was.
     */
    override fun accept(t: Throwable) {
            AppLog.handleException(fragment.TAG,t)
    }
}
