/*
 * Defines the app font family, which maps six weights to bundled font resources, and a Material 3
 * Typography that uses it.
 */
package com.lorrorel.library.core.designsystem

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lorrorel.core.R

val AppFont = FontFamily(
    Font(R.font.regular, FontWeight.Normal),
    Font(R.font.medium, FontWeight.Medium),
    Font(R.font.semi_bold, FontWeight.SemiBold),
    Font(R.font.bold, FontWeight.Bold),
    Font(R.font.extra_bold, FontWeight.ExtraBold),
    Font(R.font.black, FontWeight.Black)
)

/**
 * Only bodyLarge is overridden, so every other text style keeps the Material 3 default.
 */
val AppTypography = Typography(
        bodyLarge = TextStyle(
        fontFamily = AppFont,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp
    )
)
