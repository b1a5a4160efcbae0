/*
 * Draws a rounded, tappable chip with a text label and an optional trailing icon. Its border and
 * translucent fill colors are picked from a three-state background value, and colors come from
 * resources at composition time.
 */
package com.lorrorel.library.statistics.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrorel.library.core.designsystem.TextStyles
import com.lorrorel.library.statistics.R
import com.lorrorel.library.statistics.models.ChipBackgroundEnum

@Composable
fun MyChip(
    @DrawableRes iconId: Int?,
    isSelected: ChipBackgroundEnum,
    text: String,
    onClick: () -> Unit
) {
    val chipCornerRadius = RoundedCornerShape(16.dp)
    // NONE shares the primary border with SELECTED and differs only in its fill, which is white
    // instead of primary.
    val chipBorderColor = when (isSelected) {
        ChipBackgroundEnum.SELECTED -> colorResource(id = R.color.lorrorel_color_primary)
        ChipBackgroundEnum.NOTSELECTED -> colorResource(id = R.color.lorrorel_color_accent)
        ChipBackgroundEnum.NONE -> colorResource(id = R.color.lorrorel_color_primary)
    }
    // The chosen fill is drawn at 30% alpha below, so SELECTED shows the primary color faded over
    // whatever lies behind the chip.
    val chipBackgroundColor = when (isSelected) {
        ChipBackgroundEnum.SELECTED -> colorResource(id = R.color.lorrorel_color_primary)
        ChipBackgroundEnum.NOTSELECTED -> colorResource(id = R.color.lorrorel_color_accent)
        ChipBackgroundEnum.NONE -> Color.White
    }

    // Border and background take the same 16.dp shape, so the outline and fill share rounded
    // corners. The fixed 32.dp height with vertical centering keeps the label and icon aligned.
    Row(
        modifier = Modifier
            .clickable(enabled = true, onClick = onClick)
            .border(1.5.dp, chipBorderColor, chipCornerRadius)
            .background(chipBackgroundColor.copy(alpha = .3f), chipCornerRadius)
            .clip(chipCornerRadius)
            .height(32.dp)
            .clickable(onClick = onClick)
            .padding(4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Text color comes from its own resource, so it stays the same in every selection state.
        Text(
            text = text,
            style = TextStyles.medium.copy(
                color = colorResource(id = R.color.chip_text_color),
                fontSize = 12.sp
            ),
            modifier = Modifier.padding(horizontal = 14.dp)
        )
        // A null iconId shows only the label. The icon has no content description, so screen
        // readers skip it.
        iconId?.let {
            Icon(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier.padding(end = 14.dp),
                tint = colorResource(id = R.color.lorrorel_color_primary)
            )
        }
    }
}
