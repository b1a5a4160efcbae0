package com.lorrorel.core.network

/**
 * Result of a request: loading, its data, or the failure.
 */
sealed class ApiResponse<out T> {
    object Loading : ApiResponse<Nothing>()

    class Success<T>(val data: T) : ApiResponse<T>()

    class Error(val throwable: Throwable) : ApiResponse<Nothing>()

    /**
     * Calls [onSuccess] with the data or [onError] with the failure; Loading calls neither.
     */
    fun handle(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        when (this) {
            is Success -> onSuccess(data)
            is Error -> onError(throwable)
            Loading -> {}
        }
    }
}
