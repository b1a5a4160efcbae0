/*
 * Wraps each Retrofit Call in a CircuitBreakerCall before the next call adapter turns it into the
 * declared return type, so the breaker sees every execution whatever that type is. Synchronous
 * execution records outcome and duration on the breaker, and enqueue runs that same path on a new
 * thread. The of factory takes a typed success test and casts each raw Response onto it.
 */
package com.lorrorel.core.di.network.circuitBreaker

import io.github.resilience4j.circuitbreaker.CircuitBreaker

import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

import okhttp3.Request
import okio.Timeout

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Runs every call through [circuitBreaker]: an open breaker rejects the call with
 * CallNotPermittedException before it is sent; a response that [successResponse] refuses, or an
 * exception, counts as a failure.
 */
class CircuitBreakerCallAdapter private constructor(
    private val circuitBreaker: CircuitBreaker,
    private val successResponse: (Response<*>) -> Boolean
) : CallAdapter.Factory() {

    /**
     * Claims every return type: the real adaptation comes from the next factory after this one. If
     * none fits, nextCallAdapter throws when the method's adapter is looked up.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *> {
        @Suppress("UNCHECKED_CAST")
        val next = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Any>
        return object : CallAdapter<Any, Any> {
            override fun responseType(): Type = next.responseType()

            override fun adapt(call: Call<Any>): Any = next.adapt(CircuitBreakerCall(call))
        }
    }

    private inner class CircuitBreakerCall<T>(private val delegate: Call<T>) : Call<T> {

        override fun execute(): Response<T> {
            // Runs outside the try, so a call rejected by an open breaker throws before anything
            // is sent and is not recorded as an error.
            circuitBreaker.acquirePermission()
            val start = System.nanoTime()
            try {
                val response = delegate.execute()
                val duration = System.nanoTime() - start
                if (successResponse(response)) {
                    circuitBreaker.onSuccess(duration, TimeUnit.NANOSECONDS)
                } else {
                    // The unsuccessful response is still returned to the caller; only the breaker
                    // counts it as a failure.
                    circuitBreaker.onError(duration, TimeUnit.NANOSECONDS, HttpException(response))
                }
                return response
            } catch (e: Exception) {
                circuitBreaker.onError(System.nanoTime() - start, TimeUnit.NANOSECONDS, e)
                throw e
            }
        }

        override fun enqueue(callback: Callback<T>) {
            // A new thread per call runs the blocking execute, so callbacks arrive on that thread.
            // The call passed back is this wrapper, not the delegate.
            Thread {
                val response = try {
                    execute()
                } catch (e: Throwable) {
                    callback.onFailure(this, e)
                    return@Thread
                }
                callback.onResponse(this, response)
            }.start()
        }

        /**
         * A clone is wrapped again so repeated calls still pass through the breaker.
         */
        override fun clone(): Call<T> = CircuitBreakerCall(delegate.clone())

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }

    companion object {
        @JvmStatic
        fun <T> of(circuitBreaker: CircuitBreaker, successResponse: (T) -> Boolean): CircuitBreakerCallAdapter {
            @Suppress("UNCHECKED_CAST")
            return CircuitBreakerCallAdapter(circuitBreaker) { successResponse(it as T) }
        }
    }
}
