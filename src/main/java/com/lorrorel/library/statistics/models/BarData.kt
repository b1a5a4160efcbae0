/*
 * Holds one bar's numeric value, Compose fill color and text label as an immutable value.
 */
package com.lorrorel.library.statistics.models

import androidx.compose.ui.graphics.Color

data class BarData(
    val value: Float,
    val color: Color,
    val label: String,
)
