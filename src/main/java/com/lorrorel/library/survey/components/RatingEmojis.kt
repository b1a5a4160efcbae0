/*
 * Shows a horizontally scrollable row of emoji choices and reports which one the user picks. The
 * chosen position lives in local Compose state, and changing questionId clears it. Tapping an
 * emoji that is not already chosen stores its index and passes the emoji string to the caller's
 * callback, so a choice is reported once and not again on repeated taps.
 */
package com.lorrorel.library.survey.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrorel.library.survey.models.OptionType

@Composable
fun EmojiList(questionId: Int, onEmojiSelected: (String) -> Unit, options: OptionType.Emoji) {
    // -1 matches no grade index, so until a tap every circle stays transparent.
    var selectedEmojiIndex by remember { mutableStateOf(-1) }


    //If question id have changed change the emoiji selection
    DisposableEffect(questionId) {
        // When questionId changes, the old effect is disposed before the new one starts, so the
        // next question opens with nothing highlighted; this also runs when the list leaves
        // composition.
        onDispose {
            selectedEmojiIndex = -1
        }
    }


    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        val scrollState = rememberScrollState()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(scrollState),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {


            // When grades is null the row is empty and nothing can be tapped.
            options.grades?.forEachIndexed { index, emoji ->
                val isSelected = index == selectedEmojiIndex
                // With index 2 chosen, tapping 2 again does nothing, while tapping 0 sets the
                // index to 0 and reports the emoji at 0; the trailing Unit makes the lambda return
                // Unit, the type clickable takes.
                val onClick = {
                    if (selectedEmojiIndex != index) {
                        selectedEmojiIndex = index
                        onEmojiSelected(emoji)
                    }
                    Unit
                }
                // Only the colours change on selection, so every cell stays 48dp whether chosen or
                // not and the row does not shift.
                Box(
                    modifier = Modifier
                        .clickable(onClick = onClick)
                        .size(48.dp)
                        .border(2.dp, if (isSelected) Color(0xFF179138) else Color.Transparent, CircleShape)
                        .background(if (isSelected) Color(0xFFCCE7D3) else Color.Transparent, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // The bottom padding is 1dp larger than the other sides, which moves the
                    // emoji's box slightly upward inside the circle.
                    Text(
                        text = emoji,
                        modifier = Modifier.padding(start = 2.dp,
                            top=2.dp,
                            end= 2.dp,
                            bottom = 3.dp
                        ),
                        fontSize = 30.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }

        }
    }

}
