/*
 * Groups a statistic's title, value, currency and progression details. Every field is required,
 * and progressionValue accepts any type.
 */
package com.lorrorel.library.statistics.models

data class StatisticsItem(
    val title: String,
    val value: String,
    val currency: String,
    val progression: Boolean,
    val progressionStatus: Boolean,
    val progressionValue: Any,
    val progressComparator: String
)
