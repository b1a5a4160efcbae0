package com.lorrorel.library.survey.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrorel.library.survey.R

/**
 * Composable that renders a simple vertical list of radio-style options.
 *
 * Each option is displayed with a text label on the left and a custom
 * checked/unchecked icon on the right. Tapping either the row or icon
 * updates the current selection and notifies the caller via
 * [onSelectionChange].
 *
 * @param questionId Id used as a key so that selection is reset whenever
 *                   the question changes.
 * @param items List of options to display.
 * @param onSelectionChange Callback invoked with the selected item text.
 */
@Composable
fun RadioGroupCustom(
  questionId: Int,
  items: List<String>,
  onSelectionChange: (String) -> Unit,
) {
  // -1 matches no index, so every option starts unchecked. The remember is not keyed on
  // questionId, so the reset below is what clears the choice for a new question.
  var selected by remember { mutableStateOf(-1) }

  // Reset selection whenever the current question changes or the group
  // leaves the composition.
  DisposableEffect(questionId) {
    // This runs when questionId changes, because the old effect is disposed before the new one
    // starts, and also when the group leaves composition.
    onDispose {
      selected = -1
    }
  }

  Column(
    modifier = Modifier.Companion.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Companion.Start,
  ) {
    // An empty list renders an empty column and never calls onSelectionChange.
    items.forEachIndexed { index, item ->
      if (index != 0) {
        // The gap goes before every option except the first, so with the spacer below, each
        // divider has 16dp on both sides.
        Spacer(modifier = Modifier.Companion.height(16.dp))
      }

      Row(
        modifier =
          Modifier.Companion
            .fillMaxWidth()
            .padding(end = 16.dp)
            .clickable {
              selected = index
              // The caller receives the label, not the index, so options with the same text look
              // identical to it.
              onSelectionChange(items[index])
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Companion.CenterVertically,
      ) {
        Text(
          text = item,
          modifier = Modifier.Companion.weight(1f),
          color = colorResource(R.color.chip_text_color),
          fontSize = 14.sp,
          textAlign = TextAlign.Companion.Start,
        )

        Icon(
          painter =
            painterResource(
              if (index == selected) R.drawable.survey_radio_bottom_checked else R.drawable.survey_radio_bottom_unchecked
            ),
          contentDescription = null,
          modifier =
            Modifier.Companion
              .size(24.dp)
              .clickable {
                // The icon repeats the row's action, so a tap on it selects the same option.
                selected = index
                onSelectionChange(items[index])
              },
          tint =
            if (index == selected) Color(0xFF179138) else Color(0xFF918F8F),
        )
      }

      // Dividers go only between options, never after the last one.
      if (index != items.lastIndex) {
        Spacer(modifier = Modifier.Companion.height(16.dp))
        HorizontalDivider(
          thickness = 1.dp,
          color = colorResource(R.color.divider_color),
        )
      }
    }
  }
}
