/*
 * Error handlers for the car pin streams of MapFragment and SelmeViaFragment; each only logs the
 * throwable through AppLog under that fragment's TAG.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

class DriverCarPinErrorConsumer(private val fragment: MapFragment) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
            AppLog.handleException(fragment.TAG, e)
    }
}

class SelmeViaCarPinErrorConsumer(val fragment: SelmeViaFragment) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
            AppLog.handleException(fragment.TAG,t)
    }
}
