/*
 * Asks for the next page when a scroll settles near the end of a RecyclerView, counting pages from
 * 1. isLoading blocks further requests until the caller reports back through updateLoadMoreStatus,
 * which also records whether this was the last page. resetPagination starts over at page 1.
 */
package com.lorrorel.core.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationListener(private val onLoadMore: (page: Int) -> Unit) :

    RecyclerView.OnScrollListener() {
    var isLoading = false
    private var vIsLastPage = false
    private var pageCount = 1

    fun updateLoadMoreStatus(hasMore: Boolean) {
        isLoading = false
        vIsLastPage = !hasMore
    }

    fun resetPagination() {
        pageCount = 1
        vIsLastPage = false
        isLoading = false
    }
    val isFirstPage get() = pageCount == 1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val recyclerViewLayoutManager = recyclerView.layoutManager
        // Grid is tested first because GridLayoutManager is a subclass of LinearLayoutManager, so
        // the linear branch would otherwise catch grids too.
        if (recyclerViewLayoutManager is GridLayoutManager) {
            val childItemCount = recyclerViewLayoutManager.itemCount
            var lastPosition = recyclerViewLayoutManager.findLastVisibleItemPosition()
            if (!vIsLastPage && !isLoading) {
                // The request fires when the last visible position is within 5 of the item count;
                // for example, 20 items with position 15 visible gives 20 <= 20.
                if (childItemCount <= (lastPosition + 5)) {
                    isLoading = true
                    ++pageCount
                    onLoadMore(pageCount)
                }
            }
        } else if (recyclerViewLayoutManager is LinearLayoutManager) {
            // For linear lists, the request fires only once the list cannot scroll any further
            // down.
            val canScrollDownVertical = recyclerView.canScrollVertically(1)
            if (!vIsLastPage && !isLoading) {
                if (!canScrollDownVertical) {
                    isLoading = true
                    ++pageCount
                    onLoadMore(pageCount)
                }
            }
        }
    }
}
