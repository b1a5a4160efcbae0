package com.lorrorel.core.network

/**
 * Result of a request as a screen observes it: the data, or the error's message and HTTP code.
 */
sealed class Resource<out T>(val data: T? = null, val message: String? = null, val code: Int? = null) {
    class Success<T>(data: T?) : Resource<T>(data)

    class Error<T>(message: String?, code: Int? = null, data: T? = null) : Resource<T>(data, message, code)

    class Loading<T> : Resource<T>()

    companion object {
        /** The HTTP code of a request whose session is no longer accepted. */
        const val STATUS_AUTH_ERROR = 401
    }
}
