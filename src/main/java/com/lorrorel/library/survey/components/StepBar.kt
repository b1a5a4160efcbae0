/*
 * Draws a survey progress bar as a row of thin rounded segments, one per step, each coloured by
 * where that step sits relative to the current one. The caller passes a 1-based current step and
 * the total count.
 */
package com.lorrorel.library.survey.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.lorrorel.library.survey.R

@Composable
fun StepBar(
    currentStep: Int,
    totalSteps: Int
) {
    val currentStepBarColor = colorResource(id = R.color.green_survey)
    val previousStepBarColor = colorResource(id = R.color.bar_ligth_green)
    val nextStepBarColor = colorResource(id = R.color.bar_gray)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Steps are 1-based; if totalSteps is zero or less, the range is empty and the row shows
        // nothing.
        for (index in 1..totalSteps) {
            // With currentStep 3 of 5, bars 1 and 2 get green_survey, bar 3 gets bar_ligth_green,
            // and bars 4 and 5 get grey.
            val stepBarColor = when {
                currentStep > index -> currentStepBarColor
                currentStep == index -> previousStepBarColor
                else -> nextStepBarColor
            }
            // Equal weights split the width evenly, and the 6dp start padding on every bar but the
            // first forms the gaps.
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = if (index == 1) 0.dp else 6.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .height(4.dp)
                    .background(stepBarColor)
            )
        }
    }
}
