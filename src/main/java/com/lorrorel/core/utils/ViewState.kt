package com.lorrorel.core.utils

/**
 * State of a screen's request: loading, its data, or its error.
 */
sealed class ViewState<out T> {
    object Loading : ViewState<Nothing>()
    data class Success<out T>(val data: T?) : ViewState<T>()
    data class Error(val throwable: Throwable?) : ViewState<Nothing>()
}
