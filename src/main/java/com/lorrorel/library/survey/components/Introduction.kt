/*
 * Draws a bottom-aligned survey cover screen with a close icon at the top right, then an
 * illustration, a title, an optional description and an optional button. All content comes from a
 * nullable ComponentType.Covers. When it is null, the texts fall back to empty strings, the gift
 * image shows and no button is drawn. The close icon calls onDismiss and the button calls onNext,
 * so the caller decides what happens after either tap. A preview renders the screen with sample
 * introduction text.
 */
package com.lorrorel.library.survey.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorrorel.library.core.designsystem.TextStyles
import com.lorrorel.library.survey.R
import com.lorrorel.library.survey.models.ComponentType
import com.lorrorel.library.survey.models.CoverType

/**
 * Because covers is nullable, every read goes through a safe call and each missing field is
 * handled on its own.
 */
@Composable
fun IntroductionComponent(covers: ComponentType.Covers?, onDismiss: () -> Unit, onNext: () -> Unit) {
    // Arrangement.Bottom pushes all content to the bottom of the available height, and
    // navigationBarsPadding keeps the button above the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(top = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        // The full-width row with End arrangement places the close icon at the right edge, 16 dp
        // in.
        Row(
            modifier = Modifier
                .padding(end = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // The whole 40 by 40 dp image is the tap target for dismissing.
            Image(
                painter = painterResource(R.drawable.survey_ic_close),
                contentDescription = "Close",
                modifier = Modifier
                    .height(40.dp)
                    .width(40.dp)
                    .clickable { onDismiss() },
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The description is read once so the image label and the description text use the
            // same value.
            val description = covers?.description
            // Only CoverType.INTRODUCTION selects the introduction illustration, and any other
            // cover type or a null covers shows the gift icon. FillWidth scales the image to the
            // 150 dp width.
            Image(
                painter = painterResource(
                    if (covers?.coverType == CoverType.INTRODUCTION) R.drawable.survey_icon_introduction_illustration else R.drawable.survey_icon_gift,
                ),
                contentDescription = description ?: "",
                modifier = Modifier
                    .width(150.dp)
                    .align(alignment = Alignment.CenterHorizontally),
                contentScale = ContentScale.FillWidth,
            )
            // A null title still renders an empty Text, so the 24 dp gap above it stays.
            Text(
                covers?.title ?: "",
                modifier = Modifier.padding(top = 24.dp),
                style = TextStyles.bold.copy(
                    color = colorResource(R.color.chip_text_color),
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                ),
            )
            // Null and empty descriptions both skip the text and its 12 dp gap: "" gives false
            // from isNotEmpty, and null gives null, which is not true.
            if (description?.isNotEmpty() == true) {
                Text(
                    text = description ?: "",
                    modifier = Modifier.padding(top = 12.dp),
                    style = TextStyles.regular.copy(
                        color = colorResource(R.color.chip_text_color),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
            // SurveyButton is called only when buttonText is non-null, and an empty string is
            // still passed as its label. The button is always enabled.
            covers?.buttonText?.let {
                SurveyButton(modifier = Modifier.padding(top = 24.dp), label = it, onButtonClicked = onNext, isEnable = true)
            }
        }
    }
}

/**
 * The preview uses an introduction cover with no fileId and no-op callbacks for dismiss and next.
 */
@Preview(showBackground = true)
@Composable
fun IntroductionPreview() {
    IntroductionComponent(
        covers = ComponentType.Covers(
            fileId = null,
            title = "Souhaitez-vous participer à notre enquête de satisfaction en répondant à quelques questions ?",
            description = "Cela ne vous prendra que quelques minutes",
            buttonText = "Commencer",
            coverType = CoverType.INTRODUCTION,
        ),
        {},
        {},
    )
}
