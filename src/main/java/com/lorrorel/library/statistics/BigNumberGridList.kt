/*
 * Lays out a list of BigNumberData as a lazy grid with a fixed column count and draws each entry
 * with BigNumberComponent. All cells share one ComponentStates value. The preview feeds six sample
 * entries into two grids stacked in a Column, one loaded and one loading.
 */
package com.lorrorel.library.statistics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorrorel.library.statistics.models.BigNumberData
import com.lorrorel.library.statistics.models.ComponentStates
import com.lorrorel.library.statistics.models.ProgressionEnum

/**
 * count sets the number of columns and must be positive, since GridCells.Fixed rejects zero or
 * less. Rows follow from the list size: six entries with count 2 give three rows, and with count 3
 * give two. An empty list draws no cells.
 */
@Composable
fun BigNumberGridList(
        bigNumberDataList: List<BigNumberData>,
        count: Int,
        states: ComponentStates
) {
    // Contents get 16 dp padding on every side, 10 dp between rows and 16 dp between columns.
    LazyVerticalGrid(
            columns = GridCells.Fixed(count),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Cells are created by index, and only those in view are composed. Every cell receives the
        // same states value, so cells cannot differ in state.
        items(bigNumberDataList.size) {
            BigNumberComponent(
                    bigNumberDataList[it], states
            )
        }
    }
}


@Preview
@Composable
fun BigNumberGridListPreview() {
    // The entries vary comparator, progression and a null valueColor. The first has a long
    // title and value.
    val gridList = mutableListOf(
            BigNumberData(
                    title = "vente totales   des arachides du village ",
                    value = "35 000 0000 00F",
                    valueColor = Color.Black,
                    comparator = true,
                    progression = ProgressionEnum.DECREASING,
                    progressionValue = "0.7",
                    isGrid = true
            ),
            BigNumberData(
                    title = "vente totales",
                    value = "36 000F",
                    valueColor = Color.Black,
                    comparator = false,
                    progression = ProgressionEnum.INCREASING,
                    progressionValue = "9.7",
                    isGrid = true
            ),
            BigNumberData(
                    title = "vente totales",
                    value = "36 000F",
                    valueColor = null,
                    comparator = true,
                    progression = ProgressionEnum.INCREASING,
                    progressionValue = "9.7",
                    isGrid = true
            ),
            BigNumberData(
                    title = "vente totales",
                    value = "35 000F",
                    valueColor = Color.Black,
                    comparator = true,
                    progression = ProgressionEnum.DECREASING,
                    progressionValue = "0.7",
                    isGrid = true
            ),
            BigNumberData(
                    title = "vente totales",
                    value = "36 000F",
                    valueColor = Color.Black,
                    comparator = true,
                    progression = ProgressionEnum.INCREASING,
                    progressionValue = "9.7",
                    isGrid = true
            ),
            BigNumberData(
                    title = "vente totales",
                    value = "36 000F",
                    valueColor = null,
                    comparator = true,
                    progression = ProgressionEnum.INCREASING,
                    progressionValue = "9.7",
                    isGrid = true
            )
    )

    // Stacks the labelled grids from top to bottom, aligned to the start edge.
    Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {

        Text("Two columns")
        BigNumberGridList(gridList, 2, ComponentStates.LOADED)
        Text("Three columns")
        // Uses the same data and column count as the grid above, rendered in the LOADING state so
        // the two states can be compared.
        BigNumberGridList(gridList, 2, ComponentStates.LOADING)

    }

}
