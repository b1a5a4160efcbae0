package com.lorrorel.library.statistics.models

/**
 * Direction of a figure against the compared period.
 */
enum class ProgressionEnum {
    INCREASING,
    DECREASING
}
