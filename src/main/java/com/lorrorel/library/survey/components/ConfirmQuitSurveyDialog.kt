/*
 * Lays out the leave-survey confirmation as a full-width, centred column: a bold 18 sp title, a 14
 * sp warning, then two actions, the SurveyButton that quits above an outlined button. It keeps no
 * state of its own and only forwards each click to the lambda the caller passed, so the caller
 * decides what leaving or staying does.
 */
package com.lorrorel.library.survey.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorrorel.library.core.designsystem.TextStyles
import com.lorrorel.library.survey.R

/**
 * Asks before leaving a survey: quitting calls [onExit], going back to the questions calls
 * [cancel].
 */
@Composable
internal fun ConfirmQuitSurveyDialog(
    onExit: () -> Unit,
    cancel: () -> Unit,
) {
    // navigationBarsPadding keeps the bottom button clear of the system navigation bar, and
    // spacedBy puts 16 dp between each pair of children.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.survey_title_do_you_want_to_leave_survey),
            style = TextStyles.bold.copy(fontSize = 18.sp, textAlign = TextAlign.Center),
        )
        Text(
            text = stringResource(id = R.string.survey_msg_warning_leaving_survey),
            style = TextStyles.regular.copy(fontSize = 14.sp, textAlign = TextAlign.Center),
        )
        SurveyButton(
            modifier = Modifier,
            label = stringResource(id = R.string.survey_survey_btn_quit),
            onButtonClicked = onExit,
            isEnable = true,
        )
        // Full width with a fixed 48 dp height; its label content is supplied as a separate
        // composable lambda.
        OutlinedButton(
            onClick = cancel,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            content = ComposableSingletonsConfirmQuitSurveyDialogKt.lambda_1,
        )
    }
}
