/*
 * Holds one shared composable content block with a RowScope receiver. It draws the finish-survey
 * string in the green survey color at 14sp.
 */
package com.lorrorel.library.survey.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.lorrorel.library.core.designsystem.TextStyles
import com.lorrorel.library.survey.R

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsConfirmQuitSurveyDialogKt {
    /**
     * Being a var, this can be reassigned from anywhere in the module. The RowScope receiver lets
     * it fill a Row-based content slot.
     */
    internal var lambda_1: @Composable RowScope.() -> Unit =
        @Composable {
            // The explicit fontSize argument overrides any size carried by the medium style.
            Text(
                text = stringResource(id = R.string.survey_btn_finish_survey_questions),
                style =
                TextStyles.medium.copy(
                    color = colorResource(id = R.color.green_survey),
                ),
                fontSize = 14.sp,
            )
        }
}
