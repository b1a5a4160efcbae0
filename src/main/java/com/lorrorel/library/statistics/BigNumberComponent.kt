/*
 * Renders a statistics card in Compose whose content depends on a ComponentStates value: a
 * shimmering placeholder while loading, and the title, big value and an optional trend line once
 * loaded. BigNumberComponent wraps everything in a full-width Card and reads BigNumberData only in
 * the LOADED branch. BigNumberComponentEmptyState draws three rounded grey bars sized close to the
 * loaded text lines, so the card keeps a similar height when data arrives. In the data, isGrid
 * switches text weight and size, valueColor overrides the primary color, and comparator with
 * progression decide whether and how the trend line appears. The previews feed sample data, one of
 * them through a horizontal LazyRow.
 */
package com.lorrorel.library.statistics

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrorel.library.core.designsystem.TextStyles
import com.lorrorel.library.statistics.models.BigNumberData
import com.lorrorel.library.statistics.models.ComponentStates
import com.lorrorel.library.statistics.models.ProgressionEnum
import com.valentinilk.shimmer.shimmer

@Composable
fun BigNumberComponent(
    number: BigNumberData,
    states: ComponentStates,
) {
    Card(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable { },
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(6.dp),
    ) {
        // Only LOADED touches number. LOADING reuses the placeholder composable despite its
        // EmptyState name.
        when (states) {
            ComponentStates.LOADING -> BigNumberComponentEmptyState()
            ComponentStates.ERROR -> {
            }

            ComponentStates.EMPTY -> {
            }

            // The column pads 10dp on every side and stacks title, value and trend from the
            // top-left.
            ComponentStates.LOADED ->
                Column(
                    modifier = Modifier.padding(10.dp).fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null title becomes an empty string, so the line still takes its height.
                    // Grid cards use the medium weight, others regular. Long titles wrap to two
                    // lines and then end in an ellipsis.
                    Text(
                        text = number.title ?: "",
                        style =
                            (if (number.isGrid) TextStyles.medium else TextStyles.regular).copy(
                                color = colorResource(id = R.color.product_gray_text),
                                fontSize = 14.sp,
                            ),
                        lineHeight = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    // The value size is derived from isGrid: 24sp in a grid, 32sp otherwise. A
                    // null valueColor falls back to the primary color resource. It is cut to one
                    // line, so a long figure like "35 000 0000 00F" in a narrow grid cell ends
                    // with an ellipsis.
                    Text(
                        text = number.value ?: "",
                        style =
                            TextStyles.extraBold.copy(
                                color = number.valueColor ?: colorResource(id = R.color.lorrorel_color_primary),
                                fontSize = if (number.isGrid) 24.sp else 32.sp,
                            ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The whole trend row is skipped when comparator is false, which shortens the
                    // card.
                    if (number.comparator) {
                        // Any progression other than INCREASING, not just DECREASING, is drawn
                        // with the regression icon, the minus sign and the red color.
                        val isProgression = number.progression == ProgressionEnum.INCREASING
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The icon is clipped to a circle and fixed at 16dp square so it lines
                            // up with the 12sp percentage text.
                            Image(
                                painter =
                                    painterResource(
                                        if (isProgression) {
                                            R.drawable.statistics_icon_progression
                                        } else {
                                            R.drawable.statistics_icon_regression
                                        },
                                    ),
                                contentDescription = "image of the progression",
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .height(16.dp)
                                    .width(16.dp),
                            )
                            // The sign comes from progression, and progressionValue is inserted as
                            // given. DECREASING with "0.7" shows "-0.7%". INCREASING with "9.7"
                            // shows "+9.7%". A value that already carries a sign keeps it after
                            // the prefix.
                            Text(
                                text = "${if (isProgression) "+" else "-"}${number.progressionValue}%",
                                modifier = Modifier.padding(start = 8.dp),
                                style = TextStyles.medium.copy(
                                    color =
                                        colorResource(
                                            id = if (isProgression) {
                                                R.color.green_progression
                                            } else {
                                                R.color.red_regression
                                            },
                                        ),
                                    fontSize = 12.sp,
                                ),
                            )
                        }
                    }
                }
        }
    }
}

/**
 * Placeholder for the loading state, meant to sit inside the card's content area.
 */
@Composable
fun BigNumberComponentEmptyState() {
    // Shimmer is applied to the whole column, so the three bars animate as one block. Padding
    // comes first, so the 10dp margin matches the loaded layout.
    Column(
        modifier = Modifier.padding(10.dp).shimmer().fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Stands in for the title line, which is 14sp.
        Spacer(
            modifier =
                Modifier
                    .width(116.dp)
                    .height(14.dp)
                    .clip(RoundedCornerShape(13.dp))
                    .background(color = colorResource(id = R.color.product_placeholder)),
        )
        // Stands in for the large value. The 12dp top padding separates it from the title bar.
        Spacer(
            modifier =
                Modifier
                    .padding(top = 12.dp)
                    .width(134.dp)
                    .height(24.dp)
                    .clip(RoundedCornerShape(13.dp))
                    .background(color = colorResource(id = R.color.product_placeholder)),
        )
        // Stands in for the trend row, which only appears when comparator is true.
        Spacer(
            modifier =
                Modifier
                    .padding(top = 9.dp)
                    .width(64.dp)
                    .height(17.dp)
                    .clip(RoundedCornerShape(13.dp))
                    .background(color = colorResource(id = R.color.product_placeholder)),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun BigNumberComponentEmptyStatePreview() {
    BigNumberComponentEmptyState()
}

@Preview(showBackground = true)
@Composable
fun BigNumberComponentPreview() {
    // Uses a long title with padded spaces and isGrid true to check two-line ellipsis and the
    // smaller 24sp value. DECREASING renders "-0.7%" in red.
    BigNumberComponent(
        number =
            BigNumberData(
                title = "vente totales   des arachides du village ",
                value = "35 000 0000 00F",
                valueColor = Color.Black,
                comparator = true,
                progression = ProgressionEnum.DECREASING,
                progressionValue = "0.7",
                isGrid = true,
            ),
        states = ComponentStates.LOADED,
    )
}

@Preview
@Composable
fun BigNumberScreenPreview() {
    // The first sample is a non-grid card with a decreasing trend.
    val number =
        BigNumberData(
            title = "vente totales",
            value = "35 000F",
            valueColor = Color.Black,
            comparator = true,
            progression = ProgressionEnum.DECREASING,
            progressionValue = "0.7",
            isGrid = false,
        )
    // The three samples differ in trend direction and color. The last one has a null valueColor,
    // so it shows the fallback primary color.
    val numbers =
        mutableListOf(
            number,
            BigNumberData(
                title = "vente totales",
                value = "36 000F",
                valueColor = Color.Black,
                comparator = true,
                progression = ProgressionEnum.INCREASING,
                progressionValue = "9.7",
                isGrid = false,
            ),
            BigNumberData(
                title = "vente totales",
                value = "36 000F",
                valueColor = null,
                comparator = true,
                progression = ProgressionEnum.INCREASING,
                progressionValue = "9.7",
                isGrid = false,
            ),
        )
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The items are addressed by index, so the list must not change size while the row is
        // composing.
        items(numbers.size) {
            BigNumberComponent(number = numbers[it], states = ComponentStates.LOADED)
        }
    }
}
