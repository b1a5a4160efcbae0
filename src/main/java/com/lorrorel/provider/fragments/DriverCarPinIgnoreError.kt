/*
 * Swallows errors, so a failing stream ends without logging.
 */
package com.lorrorel.provider.fragments

import io.reactivex.rxjava3.functions.Consumer

/** No-op error [Consumer]. */
internal object DriverCarPinIgnoreError : Consumer<Throwable> {
    override fun accept(e: Throwable) {}
}
