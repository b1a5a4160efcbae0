/*
 * Supplies retry handlers for RxJava's retryWhen. The first waits 3 seconds after an IOException,
 * or 5 seconds after a listed server error code, with no retry limit, and passes any other error
 * on.
 */
package com.lorrorel.provider.utils

import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import retrofit2.HttpException

fun Observable<Throwable>.retryWhenError(): Observable<Any> {
        return this.flatMap {
                    when {
                        it is IOException -> Observable.timer(3L, TimeUnit.SECONDS)
                        it is HttpException && it.code() in Const.HttpErrorCode.HTTP_SERVER_ERROR ->
                            Observable.timer(
                                5L, TimeUnit.SECONDS)
                        else -> Observable.error<Throwable>(it)
                    }
                }
}

fun Observable<Throwable>.retryWithCountAndDelay(maxRetryCount :Int, delay:Long, unit:TimeUnit): Observable<Long> {
        return this.zipWith(
                Observable.range(1, maxRetryCount)) { error, retryCount ->
                    retryCount
                }.flatMap {
                    // The wait is delay raised to the power of the attempt, so a delay of 2 gives
                    // 2, 4 and 8. After maxRetryCount attempts the range completes, and retrying
                    // stops with completion rather than an error.
                    Observable.timer(delay.toDouble().pow(it).toLong(), unit)
                }
}
