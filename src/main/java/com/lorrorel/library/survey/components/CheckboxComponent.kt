/*
 * Draws a vertical list of labeled checkboxes, one per option, backed by a caller-owned mutable
 * map from option text to checked flag. On each recomposition every row copies its checked state
 * from the map, and any option without a true entry is written back as false. Tapping the row or
 * the checkbox flips that state, stores it in the map and hands the same map to the listener.
 */
package com.lorrorel.library.survey.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorrorel.library.core.designsystem.TextStyles
import com.lorrorel.library.survey.R

@Composable
fun CheckboxComponent(
    onOptionSChangeListener: (Map<String,Boolean>) -> Unit,
    options: List<String>, values: MutableMap<String, Boolean>
) {
    options.forEachIndexed(action = { index, s ->
        var isChecked by remember { mutableStateOf(false) }
        // Sync the checked state from the map; options without an entry are stored as unchecked
        val checkIt = values[s]
        if (checkIt == true) {
            // The map is the source of truth, because this runs on every recomposition and
            // overwrites whatever the remembered state held.
            isChecked = true
        } else {
            isChecked = false
            // This writes into the caller's map during composition: options ["A","B"] with values
            // {"A":true} leave {"A":true,"B":false}.
            values[s] = isChecked
        }
        if (index == 0)
        else
            Spacer(modifier = Modifier.height(16.dp))
        Row(modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The listener gets the mutated map object itself, not a snapshot.
                isChecked = !isChecked
                values[s] = isChecked
                onOptionSChangeListener(values)
            }, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(modifier = Modifier.weight(1f), text = s,
                style = TextStyles.medium.copy(
                    color = colorResource(id = R.color.chip_text_color),
                    fontSize = 14.sp, textAlign = TextAlign.Start
                ))
            // The new value passed to onCheckedChange is ignored, and the state is toggled exactly
            // as for a row click.
            Checkbox(
                checked = isChecked,
                onCheckedChange = {
                    isChecked = !isChecked
                    values[s] = isChecked
                    onOptionSChangeListener(values)
                },
                modifier = Modifier.height(24.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = Color(0xFF179138),
                    uncheckedColor = Color(0xFF918F8F)
                )
            )
        }
        if (index == options.lastIndex){}
        else{
            // Between two rows the gap is 16dp, then VerticalDividerComponent, then the next row's
            // leading 16dp spacer, and the last row gets none of these.
            Spacer(modifier = Modifier.height(16.dp))
            VerticalDividerComponent()
        }
    })

}
