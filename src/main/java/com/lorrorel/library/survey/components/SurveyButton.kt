/*
 * Renders a full-width, 48dp-high Material 3 button in the survey green with a white semi-bold
 * label. It switches to the disabled colour when isEnable is false, and clicks are forwarded to
 * onButtonClicked.
 */
package com.lorrorel.library.survey.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.lorrorel.library.survey.R

@Composable
fun SurveyButton(
    modifier: Modifier,
    label: String,
    onButtonClicked: () -> Unit,
    isEnable: Boolean
) {
    // The caller's modifier comes first in the chain, with full width and 48dp height appended
    // after it.
    val mModifier = modifier
        .fillMaxWidth()
        .height(48.dp)
    val paddingValues = PaddingValues(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 8.dp)
    val colors = ButtonDefaults.buttonColors(
        containerColor = colorResource(id = R.color.green_survey),
        disabledContainerColor = colorResource(id = R.color.disable_survey_button)
    )
    // While isEnable is false, the button ignores clicks and uses the disable_survey_button
    // container colour.
    Button(
        onClick = { onButtonClicked() },
        modifier = mModifier,
        colors = colors,
        enabled = isEnable,
        contentPadding = paddingValues
    ) {
        // Copies the shared semi-bold style and overrides only the colour and size.
        val buttonTextStyle = TextStyles.semiBold.copy(
            color = Color.White,
            fontSize = 14.sp
        )
        Text(text = label, style = buttonTextStyle)
    }
}
