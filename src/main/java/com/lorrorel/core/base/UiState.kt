package com.lorrorel.core.base

/**
 * What a screen shows for one request: loading, the data, or the error message.
 */
sealed class UiState<out T>(val data: T? = null) {
    object Loading : UiState<Nothing>()

    class Success<T>(data: T) : UiState<T>(data)

    class Error(val message: String?) : UiState<Nothing>()
}
