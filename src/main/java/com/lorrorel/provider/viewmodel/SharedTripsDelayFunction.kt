/*
 * Casts its input to an Observable and returns it with every emission delayed by 30 seconds.
 */
package com.lorrorel.provider.viewmodel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

object SharedTripsDelayFunction : Function<Any, Any?> {
    override fun apply(t: Any): Any = (t as Observable<*>).delay(30, TimeUnit.SECONDS)
}
