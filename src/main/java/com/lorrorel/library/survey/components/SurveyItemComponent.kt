/*
 * Shows one survey question with a close icon, the question and an optional description, a step
 * bar, an input chosen by the item's option type, and a continue button. Two remembered states tie
 * these together. Each input's callback writes the answer into `result` and decides whether
 * `buttonEnabled` is true. The button passes the question id and that answer to `onContinue`, then
 * clears both states.
 */
package com.lorrorel.library.survey.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorrorel.library.core.designsystem.TextStyles
import com.lorrorel.library.survey.R
import com.lorrorel.library.survey.models.ComponentType
import com.lorrorel.library.survey.models.OptionType
import com.lorrorel.library.survey.models.Options

/**
 * `currentStep` and `itemsSize` only feed the step bar. The two `remember` calls have no keys, so
 * if `item` changes at the same call site, the stored answer and enabled flag carry over until the
 * continue button clears them.
 */
@Composable
fun SurveyItemComponent(
    item: ComponentType.SurveyItem,
    onDismiss: () -> Unit,
    onContinue: (Int, Any?) -> Unit,
    currentStep: Int,
    itemsSize: Int
) {
    // Holds the current answer in whatever type the active input reports, such as a number, a map
    // or a string. It is null until an input fires.
    val result = remember { mutableStateOf<Any?>(null) }
    // Gates the continue button. Only the input callbacks set it to true, and the button's click
    // sets it back to false.
    val buttonEnabled = remember { mutableStateOf(false) }
    // The maximum height is 90% of the screen height in dp, so an 800dp screen caps the column at
    // 720dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 50.dp, max = (LocalConfiguration.current.screenHeightDp * 0.9).dp)
            .navigationBarsPadding()
            .padding(
                start = 16.dp, end = 16.dp, bottom = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Dismissing goes straight to `onDismiss` and never calls `onContinue`, so no answer
            // is submitted.
            Image(
                painter = painterResource(id = R.drawable.survey_ic_close),
                contentDescription = "Close",
                modifier = Modifier
                    .height(40.dp)
                    .width(40.dp)
                    .clickable {
                        onDismiss()
                    }
            )
        }
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            text = item.question,
            style = TextStyles.bold.copy(
                color = colorResource(R.color.chip_text_color),
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
            ),
        )
        // The description appears only if it has at least one non-whitespace character.
        if(item.description.isNotBlank()){
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                text = item.description,
                style = TextStyles.regular.copy(
                    color = colorResource(R.color.chip_text_color),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                ),
            )
        }
        // With a single question there is no step bar, because both sides of the progress would be
        // the same.
        if (itemsSize > 1) StepBar(currentStep = currentStep, totalSteps = itemsSize)
        // This inner column scrolls, so long option lists and the button below them stay reachable
        // inside the height cap.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each branch casts `optionsValue` to the `OptionType` subclass that matches
            // `optionsType`, and a mismatch throws `ClassCastException`. The `else` branch shows
            // no input, so the button stays disabled.
            when (item.optionsType) {
                // Any selection counts as a complete answer and enables the button.
                Options.STARS -> {
                    val data = item.optionsValue as OptionType.Star
                    RatingStars(questionId = item.questionId, onItemSelected = {
                        result.value = it
                        buttonEnabled.value = true
                    }, options = data)
                }
                Options.SLIDE -> {
                    val data = item.optionsValue as OptionType.Slide
                    SlideRatings(questionId = item.questionId, rateNote = {
                        result.value = it
                        buttonEnabled.value = true
                    }, option = data)
                }
                // Picking any emoji stores that choice and enables the button.
                Options.EMOJIE -> {
                    val data = item.optionsValue as OptionType.Emoji
                    EmojiList(questionId = item.questionId, onEmojiSelected = {
                        result.value = it
                        buttonEnabled.value = true
                    }, options = data)
                }
                Options.CHECKBOX -> {
                    val data = item.optionsValue as OptionType.CheckBox
                    // If `result` already holds a map, that map is passed back so the ticked boxes
                    // survive recomposition. Otherwise an empty map is used. The map's entry types
                    // are not checked at runtime.
                    val pred = if (result.value is MutableMap<*, *>) result.value as MutableMap<String, Boolean> else mutableMapOf()
                    // The button stays enabled only while at least one box is ticked. For example,
                    // {a=true, b=false} enables it, but unticking `a` disables it again.
                    CheckboxComponent(
                        onOptionSChangeListener = {
                            result.value = it
                            buttonEnabled.value = it.values.contains(true)
                        },
                        options = data.optionsValue,
                        values = pred
                    )
                }

                Options.RADIO -> {
                    // Unlike the other branches, this one takes the inner list out of
                    // `OptionType.Radio` instead of passing the whole wrapper.
                    val data = (item.optionsValue as OptionType.Radio).optionsValue

                    RadioGroupCustom(
                        questionId = item.questionId,
                        items = data,
                        onSelectionChange = {
                            result.value = it
                            buttonEnabled.value = true
                        }
                    )
                }

                Options.TEXT -> {
                    val data = item.optionsValue as OptionType.TextComment
                    // The stored string is fed back as the field's value, so the text field is
                    // controlled by `result`.
                    val text = if (result.value is String) result.value as String else ""
                    // An empty string disables the button, but a string of spaces still counts as
                    // non-empty.
                    CommentText(
                        onTextChanges = {
                            result.value = it
                            buttonEnabled.value = it.isNotEmpty()
                        },
                        options = data,
                        value = text
                    )
                }
                else -> {}
            }
            // On click, `onContinue` reads `result.value` before the states are cleared. Reversing
            // that order would always submit null.
            SurveyButton(
                modifier = Modifier.padding(top = 24.dp),
                label = stringResource(R.string.survey_text_continue),
                onButtonClicked = {
                    onContinue(item.questionId, result.value)
                    result.value = null
                    buttonEnabled.value = false
                },
                isEnable = buttonEnabled.value
            )
        }
    }
}
