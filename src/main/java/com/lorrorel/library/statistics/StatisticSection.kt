/*
 * Renders a statistics card in Compose that switches between empty, loading, loaded and error
 * layouts. StatisticSection picks the layout from the given state, but forces the empty layout
 * when the map has no entries. In the loaded layout, a filter built from the map's keys sets a
 * remembered index, and that index chooses which value list goes to the big-number list. The empty
 * and error layouts both hand the retry callback to a button. The loading layout draws grey
 * shimmering placeholder blocks, and each layout has a preview that passes a no-op callback.
 */
package com.lorrorel.library.statistics

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrorel.library.core.designsystem.TextStyles
import com.lorrorel.library.statistics.components.ActionButton
import com.lorrorel.library.statistics.components.BigNumberHorizontalList
import com.lorrorel.library.statistics.components.PeriodicFilter
import com.lorrorel.library.statistics.models.ComponentStates
import com.lorrorel.library.statistics.models.StatisticsItem
import com.valentinilk.shimmer.shimmer

@Composable
fun StatisticSection(
    data: Map<String, List<StatisticsItem>>,
    buttonMessage: String? = null,
    onButtonClicked: () -> Unit,
    state: ComponentStates,
    retry: () -> Unit
) {

    // Holds the chosen period's position, starting at the first key. It is remembered across
    // recompositions but is not reset when data changes, which is why it is clamped further down.
    val selectedIndex = remember { mutableIntStateOf(0) }
    // Without any data the empty state is shown, whatever the given state is
    val currentState =
        if (data.values.isEmpty().or(data.isEmpty())) ComponentStates.EMPTY else state

    when (currentState) {
        ComponentStates.EMPTY -> {
            StatisticSectionEmptyList(retry)
        }

        ComponentStates.LOADING -> {
            StatisticSectionEmptyState()
        }

        ComponentStates.LOADED -> {
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .padding(top = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The keys and values lists come from the same map, so they share iteration order
                // and key i lines up with list i. Only the callback's first argument is stored;
                // the second is ignored.
                PeriodicFilter(data.keys.toList(), onItemSelected = { id, _ -> selectedIndex.intValue = id })
                // This clamps a stale index after the map shrinks. For example, a selected index
                // of 3 with a two-entry map gives 1. The upper bound is never negative here,
                // because an empty map has already been routed to the empty layout.
                val shownIndex = selectedIndex.intValue.coerceAtMost(data.size - 1)
                // The values are copied into a list on every recomposition to allow indexed
                // access. The same clamped index is also passed as the first argument.
                BigNumberHorizontalList(shownIndex, data.values.toList()[shownIndex])
                // The button appears whenever a message is given, even an empty string. It is
                // omitted only for null.
                buttonMessage?.let {
                    ActionButton(
                        modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
                        label = it,
                        onButtonClicked = onButtonClicked,
                    )
                }
                // This trailing gap is added whether or not the button is shown.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }

        ComponentStates.ERROR -> {
            StatisticSectionErrorState(retry)
        }

        else -> {}
    }
}

/**
 * This layout is shown for missing data. It matches the error layout except for its image and
 * headline text, and it also offers retry.
 */
@Composable
fun StatisticSectionEmptyList(
    retry: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.statistics_exclamtion_icon),
            contentDescription = "image of the progression",
            modifier = Modifier
                .padding(top = 16.dp)
                .clip(CircleShape)
                .height(86.dp)
                .width(86.dp)
        )
        Text(
            text = stringResource(R.string.statistics_impossible_de_charger_empty),
            modifier = Modifier.padding(top = 10.dp),
            style = TextStyles.bold.copy(
                color = Color.Black,
                fontSize = 17.sp
            )
        )
        Text(
            text = stringResource(R.string.statistics_impossible_de_charger),
            modifier = Modifier.padding(top = 4.dp),
            style = TextStyles.regular.copy(
                color = colorResource(R.color.gray_text),
                fontSize = 12.sp
            )
        )
        ActionButton(
            modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
            label = stringResource(R.string.statistics_btn_retry),
            onButtonClicked = retry,
        )
    }
}

/**
 * Passes a no-op retry, so the button does nothing in the preview.
 */
@Preview(showBackground = true)
@Composable
fun StatisticSectionEmptyListPreview() {
    StatisticSectionEmptyList({})
}

/**
 * This is the loading skeleton. The shimmer modifier comes first, so it animates the whole column.
 * Because padding is applied before the background, the 24dp bottom padding is left unpainted
 * rather than white.
 */
@Composable
fun StatisticSectionEmptyState() {
    Column(
        modifier = Modifier
            .shimmer()
            .padding(bottom = 24.dp)
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The horizontal scroll lets the placeholder row extend past narrow screens instead of
        // squeezing the pills.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each pill is 93dp wide with 4dp on each side, so it takes 101dp. Five pills make the
            // row 505dp wide.
            repeat(5) {
                Spacer(
                    modifier = Modifier
                        .padding(start = 4.dp, end = 4.dp)
                        .height(28.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .width(93.dp)
                        .background(Color.LightGray)
                )
            }
        }
        // The padding is applied before the clip and background, so the 24dp above and 8dp below
        // stay outside the grey 180 by 64dp block.
        Spacer(
            modifier = Modifier
                .padding(top = 24.dp, bottom = 8.dp)
                .height(64.dp)
                .clip(RoundedCornerShape(14.dp))
                .width(180.dp)
                .background(Color.LightGray)
        )
        Spacer(
            modifier = Modifier
                .height(16.dp)
                .clip(RoundedCornerShape(14.dp))
                .width(180.dp)
                .background(Color.LightGray)
        )
        // The final block is wider, 232dp, and sits 24dp below the narrow bar above it.
        Spacer(
            modifier = Modifier
                .padding(top = 24.dp)
                .height(38.dp)
                .clip(RoundedCornerShape(14.dp))
                .width(232.dp)
                .background(Color.LightGray)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun StatisticSectionEmptyStatePreview() {
    StatisticSectionEmptyState()
}

/**
 * This is the failure layout. Its retry button calls the same callback as the empty layout's
 * button.
 */
@Composable
fun StatisticSectionErrorState(retry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.statistics_no_order),
            contentDescription = "image of the progression",
            modifier = Modifier
                .padding(top = 16.dp)
                .clip(CircleShape)
                .height(86.dp)
                .width(86.dp)
        )
        // Both texts use the same string resource, so the headline and subtitle differ only in
        // weight, colour and size.
        Text(
            text = stringResource(R.string.statistics_impossible_de_charger),
            modifier = Modifier.padding(top = 8.dp),
            style = TextStyles.bold.copy(
                color = Color.Black,
                fontSize = 17.sp
            )
        )
        Text(
            text = stringResource(R.string.statistics_impossible_de_charger),
            modifier = Modifier.padding(top = 4.dp),
            style = TextStyles.regular.copy(
                color = colorResource(R.color.gray_text),
                fontSize = 12.sp
            )
        )
        ActionButton(
            modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
            label = stringResource(R.string.statistics_btn_retry),
            onButtonClicked = retry,
        )
    }
}

/**
 * Shows the error layout with a retry that does nothing.
 */
@Preview(showBackground = true)
@Composable
fun StatisticSectionErrorStatePreview() {
    StatisticSectionErrorState({})
}
