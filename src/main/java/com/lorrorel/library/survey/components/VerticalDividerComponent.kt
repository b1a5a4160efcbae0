package com.lorrorel.library.survey.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.lorrorel.library.survey.R

@Composable
fun VerticalDividerComponent() {
    // The Box has no children, so only its background colour is visible.
    Box(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
            .background(color = colorResource(id = R.color.grey_check_box_survey_divider)),
    )
}
