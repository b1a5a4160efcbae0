/*
 * Shows statistics items as a swipeable horizontal pager of BigNumber cards and, on first
 * composition, animates from the first page to the requested page. The pager state drives both
 * that scroll and which card is marked selected.
 */
package com.lorrorel.library.statistics.components

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.lorrorel.library.statistics.models.StatisticsItem

import kotlinx.coroutines.launch

@Composable
fun BigNumberHorizontalList(scrollTo: Int, statisticsItems: List<StatisticsItem>) {
    // The page count is read from the list size, so an empty list yields zero pages.
    val pagerState = rememberPagerState(pageCount = { statisticsItems.size })
    val coroutineScope = rememberCoroutineScope()
    // Animate to the requested page once the pager state is available
    LaunchedEffect(pagerState) {
        coroutineScope.launch {
            // The 2000 in tween is the animation duration in milliseconds.
            pagerState.animateScrollToPage(scrollTo, animationSpec = tween(2000))
        }
    }

    // With 70dp padding on each side and PageSize.Fill, a 400dp-wide pager shows 260dp pages,
    // leaving the edges of neighbouring cards visible.
    HorizontalPager(
        state = pagerState,
        Modifier.wrapContentSize(),
        contentPadding = PaddingValues(start = (70).dp, end = 70.dp),
        pageSize = PageSize.Fill,
        pageSpacing = 0.dp,
        flingBehavior = PagerDefaults.flingBehavior(state = pagerState),
        pageNestedScrollConnection = PagerDefaults.pageNestedScrollConnection(
            state = pagerState,
            Orientation.Horizontal
        )
    ) { page ->
        val statisticsItem = statisticsItems[page]
        // Only the current page gets isSelected true, so the highlight moves as the user swipes.
        BigNumber(
            statisticsItem.title,
            statisticsItem.value,
            statisticsItem.progression,
            statisticsItem.progressionStatus,
            statisticsItem.progressionValue,
            statisticsItem.progressComparator,
            isSelected = pagerState.currentPage == page
        )
    }

}
