/*
 * Bundles an optional title, value text and color with progression settings. Every field has a
 * default, so callers can set only what they need.
 */
package com.lorrorel.library.statistics.models

import androidx.compose.ui.graphics.Color

data class BigNumberData(
    val title: String? = null,
    val value: String? = null,
    val valueColor: Color? = null,
    val comparator: Boolean = true,
    val progression: ProgressionEnum = ProgressionEnum.INCREASING,
    val progressionValue: String? = null,
    val isGrid: Boolean = false
)
