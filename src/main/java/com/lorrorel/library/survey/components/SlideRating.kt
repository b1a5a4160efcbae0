/*
 * Shows a survey question as a slider with one stop per whole number, from option.min (0 when
 * null) up to option.max. The current position lives in local Compose state and is drawn in the
 * thumb while dragging. The integer is sent to rateNote only when a drag or tap ends. A disposable
 * effect keyed on questionId puts the position back to the minimum when the question changes.
 */
package com.lorrorel.library.survey.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrorel.library.survey.R
import com.lorrorel.library.survey.models.OptionType
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SlideRatings(
    questionId: Int,
    rateNote: (Int) -> Unit,
    option: OptionType.Slide
) {
    // remember has no key, so this same state object survives a questionId change; only the
    // onDispose below returns it to the minimum.
    val state: MutableState<Float> = remember { mutableStateOf(option.min ?: 0f) }
    // Reset the selection when the question changes or leaves the composition
    DisposableEffect(questionId) {
        onDispose {
            // This runs when the effect's questionId key changes, before the next question draws,
            // so the slider does not carry over the previous answer.
            state.value = option.min ?: 0f
        }
    }
    // Number of intermediate steps between min and max
    val intervals = option.max.roundToInt().minus(option.min?.roundToInt() ?: 0).minus(1)
    // The same colors go to both the Slider and the custom Track below, so the drawn track uses
    // these values too.
    val colors = SliderDefaults.colors(
        activeTrackColor = colorResource(id = R.color.green_survey),
        activeTickColor = Color(0XFF0E421C),
        inactiveTrackColor = Color(0XFFEFEFEF),
        inactiveTickColor = Color(0XFF7CBB8D)
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // onValueChange only updates local state on each movement. The caller hears of the value
        // once, rounded to an Int, in onValueChangeFinished.
        Slider(
            modifier = Modifier
                .height(48.dp)
                .padding(vertical = 8.dp),
            value = state.value,
            onValueChange = { state.value = it },
            valueRange = (option.min ?: 0f)..option.max,
            steps = intervals,
            onValueChangeFinished = {
                rateNote.invoke(state.value.roundToInt())
            },
            thumb = {
                Box(contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .size(35.dp, 35.dp)
                        .border(
                            1.dp,
                            color = Color(android.graphics.Color.parseColor("#E2E2E2")),
                            RoundedCornerShape(8.dp)
                        )
                        .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                        .background(Color.White, shape = RoundedCornerShape(8.dp))
                ) {
                    // The thumb shows the rounded live value, so it changes during a drag before
                    // rateNote is called.
                    Text(
                        state.value.roundToInt().toString(),
                        color = Color.Black,
                        style = TextStyle(fontSize = 15.sp)
                    )
                }
            },
            track = { sliderState ->
                SliderDefaults.Track(
                    modifier = Modifier.height(16.dp),
                    sliderState = sliderState,
                    colors = colors
                )
            },
            colors = colors,
        )
    }
}
