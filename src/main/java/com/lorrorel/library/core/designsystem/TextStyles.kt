package com.lorrorel.library.core.designsystem

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * The app font at each weight the components use; callers copy them with their own size and
 * colour.
 */
object TextStyles {
    val regular = TextStyle(fontFamily = AppFont, fontWeight = FontWeight.Normal)
    val medium = TextStyle(fontFamily = AppFont, fontWeight = FontWeight.Medium)
    val semiBold = TextStyle(fontFamily = AppFont, fontWeight = FontWeight.SemiBold)
    val bold = TextStyle(fontFamily = AppFont, fontWeight = FontWeight.Bold)
    val extraBold = TextStyle(fontFamily = AppFont, fontWeight = FontWeight.ExtraBold)
}

/** Main text colour. */
val colorPrimaryContent = Color(0xFF1B1B1F)

/** Secondary text and outline colour. */
val colorSecondaryContent = Color(0xFF77777A)
