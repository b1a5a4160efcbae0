/*
 * Keeps the page indicator in step with a RecyclerView's scrolling. Every scroll state change is
 * passed to the indicator, and once scrolling settles to idle, the page index is worked out from
 * the layout manager and reported as selected.
 */
package com.jalnoria.eber.driver.components.indicator

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PageScrollListener internal constructor(private val mIndicator: AbstractPageIndicator) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        super.onScrollStateChanged(recyclerView, newState)

        mIndicator.onPageScrollStateChanged(newState)

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            var position = 0
            // GridLayoutManager must be checked first because it is a subclass of
            // LinearLayoutManager. Any other layout manager leaves the page at 0.
            when (recyclerView.layoutManager) {
                is GridLayoutManager -> {
                    // A page holds spanCount times rowsPerPage items. For example, with 2 spans, 3
                    // rows and item 12 first fully visible, 12 / 6 gives page 2.
                    position =
                        ((recyclerView.layoutManager) as GridLayoutManager).findFirstCompletelyVisibleItemPosition() /
                                (((recyclerView.layoutManager) as GridLayoutManager).spanCount * AbstractPageIndicator.rowsPerPage(
                                    mIndicator
                                ))
                }

                is LinearLayoutManager -> {
                    // With a linear layout, each item counts as one page.
                    position =
                        ((recyclerView.layoutManager) as LinearLayoutManager).findFirstVisibleItemPosition()
                }
            }
            mIndicator.onPageSelected(position)
        }
    }
}
