/*
 * Shows the labels as a horizontally scrolling row of chips in which one is marked selected,
 * starting with the first. A tap stores the tapped index in remembered state and reports the index
 * and label to the caller. The state change recomposes the row and restyles the chips.
 */
package com.lorrorel.library.statistics.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorrorel.library.statistics.models.ChipBackgroundEnum

@Composable
fun PeriodicFilter(
    labels: List<String>,
    onItemSelected: (Int, String) -> Unit
) {
    // The map is rebuilt on every recomposition, and its keys run 0 to n-1 in label order, so the
    // loop visits chips in list order.
    val itemsMap = mutableMapOf<Int, String>()
    labels.forEachIndexed { index, s -> itemsMap[index] = s }
    // The index survives recomposition but is not reset when labels change. With an empty list, no
    // chip matches and nothing is highlighted.
    var selectedItemIndex by remember { mutableStateOf(0) }
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Matching spacers at both ends inset the first and last chips by 16.dp, plus the 8.dp row
        // spacing.
        val horizontalSpacerWidth = 16.dp
        Spacer(modifier = Modifier.width(horizontalSpacerWidth))
        for ((index, data) in itemsMap) {
            MyChip(
                iconId = null,
                isSelected = if (index == selectedItemIndex) {
                    ChipBackgroundEnum.SELECTED
                } else {
                    ChipBackgroundEnum.NOTSELECTED
                },
                onClick = {
                    selectedItemIndex = index
                    onItemSelected(selectedItemIndex, data)
                },
                text = data,
            )
        }
        Spacer(modifier = Modifier.width(horizontalSpacerWidth))
    }
}
