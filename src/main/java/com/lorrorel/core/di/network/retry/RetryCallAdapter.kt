/*
 * Puts a RetryCall between Retrofit and the next call adapter for every method not marked NoRetry.
 * RetryCall runs each attempt inside retry.executeCallable, using the original call first and a
 * fresh clone for each later attempt. It tracks the attempt in flight so that cancel can reach it.
 */
package com.lorrorel.core.di.network.retry

import com.lorrorel.core.di.network.NoRetry

import io.github.resilience4j.retry.Retry

import java.lang.reflect.Type

import okhttp3.Request
import okio.Timeout

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Repeats a failed call as [retry] allows: exceptions are judged by the retry config, and an
 * unsuccessful response is judged as an [HttpException]. When no retry is left, the caller gets the
 * last response or exception unchanged. Methods marked [NoRetry] run once.
 */
class RetryCallAdapter private constructor(private val retry: Retry) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *> {
        @Suppress("UNCHECKED_CAST")
        val next = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Any>
        // A NoRetry method gets the next adapter itself, so its call is not wrapped at all.
        if (annotations.any { it is NoRetry }) {
            return next
        }
        return object : CallAdapter<Any, Any> {
            override fun responseType(): Type = next.responseType()

            override fun adapt(call: Call<Any>): Any = next.adapt(RetryCall(call, retry))
        }
    }

    private class RetryCall<T>(private val delegate: Call<T>, private val retry: Retry) : Call<T> {

        /**
         * Volatile because cancel can run on another thread than the attempts, such as while
         * enqueue's thread executes.
         */
        @Volatile
        private var current: Call<T> = delegate

        override fun execute(): Response<T> {
            var call = delegate
            var first = true
            return try {
                retry.executeCallable {
                    if (!first) {
                        // A Retrofit call executes only once, so each later attempt needs a clone.
                        // If the original was cancelled meanwhile, the clone is cancelled too, so
                        // it fails instead of being sent.
                        call = delegate.clone()
                        current = call
                        if (delegate.isCanceled) call.cancel()
                    }
                    first = false
                    val response = call.execute()
                    // Throwing lets the retry config judge a non-2xx response like any other
                    // failure; a 2xx response ends the loop at once.
                    if (!response.isSuccessful) throw HttpException(response)
                    response
                }
            } catch (e: HttpException) {
                @Suppress("UNCHECKED_CAST")
                e.response() as Response<T>
            }
        }

        override fun enqueue(callback: Callback<T>) {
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

        override fun clone(): Call<T> = RetryCall(delegate.clone(), retry)

        override fun isExecuted(): Boolean = delegate.isExecuted

        /**
         * Both are cancelled because the running attempt may be a clone. isCanceled reads only the
         * original, which is why execute checks it before each retry.
         */
        override fun cancel() {
            delegate.cancel()
            current.cancel()
        }

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }

    companion object {
        @JvmStatic
        fun of(retry: Retry): RetryCallAdapter = RetryCallAdapter(retry)
    }
}
