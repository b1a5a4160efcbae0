package com.lorrorel.library.statistics.models

/**
 * What a statistics component shows: shimmer, data, the empty message or the error with retry.
 */
enum class ComponentStates {
    LOADING,
    LOADED,
    EMPTY,
    ERROR
}
