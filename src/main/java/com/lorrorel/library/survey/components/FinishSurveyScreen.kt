/*
 * Shows the closing screen of a survey: a fixed finish image, the message carried by a
 * ComponentType.ThankYou, and a close button that calls the caller's onDismiss. Nothing is
 * remembered here, so the caller decides what dismissal does.
 */
package com.lorrorel.library.survey.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorrorel.library.core.designsystem.TextStyles
import com.lorrorel.library.survey.R
import com.lorrorel.library.survey.models.ComponentType

@Composable
internal fun FinishSurveyComponent(
    contentThankYou: ComponentType.ThankYou,
    onDismiss: () -> Unit,
) {
    // navigationBarsPadding keeps the close button clear of the system navigation bar. The 16dp
    // padding applies around all children.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(16.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // width(64.dp) comes before fillMaxWidth, so the fill is bounded by that 64dp. The image
        // ends up 64dp wide, and FillWidth scales its height to match.
        Image(
            painter = painterResource(R.drawable.survey_ic_survey_finish),
            contentDescription = "",
            modifier =
                Modifier
                    .padding(top = 20.dp)
                    .align(Alignment.CenterHorizontally)
                    .width(64.dp)
                    .fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )

        // The 32dp side padding adds to the column's 16dp, so the message wraps 48dp in from each
        // screen edge.
        Text(
            text = contentThankYou.message,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp, top = 24.dp, end = 32.dp, bottom = 0.dp),
            style =
                TextStyles.bold.copy(
                    color = colorResource(R.color.chip_text_color),
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                ),
        )

        // The button is always enabled, so the screen can always be closed; clicks go straight to
        // onDismiss.
        SurveyButton(
            modifier = Modifier.padding(top = 24.dp),
            label = stringResource(R.string.survey_btn_close),
            onButtonClicked = { onDismiss() },
            isEnable = true,
        )
    }
}

@Composable
@Preview(showBackground = true)
fun FinishSurveyComponentPreview() {
    // The empty trailing lambda is onDismiss, so pressing close in the preview does nothing.
    FinishSurveyComponent(
        ComponentType.ThankYou(stringResource(R.string.survey_title_thank_you_for_survey)),
    ) { }
}
