/*
 * Draws a filled Material 3 button in the library's primary colour with a white label, and passes
 * every click to the caller's callback without keeping any state of its own.
 */
package com.lorrorel.library.statistics.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorrorel.library.core.designsystem.TextStyles
import com.lorrorel.library.statistics.R

@Composable
internal fun ActionButton(
    modifier: Modifier,
    label: String,
    onButtonClicked: () -> Unit,
) {
    val backgroundColor = colorResource(id = R.color.lorrorel_color_primary)

    // The caller's modifier comes first and the size rules are chained after it, so the button is
    // at least 232 dp wide and always 42 dp high; with 8 dp top and bottom padding, 26 dp is left
    // for the 14 sp label.
    Button(
        onClick = { onButtonClicked() },
        modifier = modifier
            .defaultMinSize(minWidth = 232.dp)
            .height(42.dp),
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor),
        contentPadding = PaddingValues(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 8.dp),
    ) {
        Text(
            text = label,
            style = TextStyles.medium.copy(
                color = Color.White,
                fontSize = 14.sp,
            ),
        )
    }
}
