/*
 * Builds a retryWhen handler in which error n waits exponential^n time units. For example, an
 * exponential of 2 gives waits of 2, 4 and 8. After maxRetries errors, the stream completes.
 */
package app.util

import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import kotlin.math.pow

fun Observable<Throwable>.retryWithBackoff(maxRetries: Int, exponential: Long, timeUnit: TimeUnit): Observable<Long> {
    return zipWith<Int, Int>(Observable.range(1, maxRetries)) { _: Throwable, i: Int -> i }.flatMap {
        Observable.timer(exponential.toDouble().pow(it).toLong(), timeUnit)
    }
}
