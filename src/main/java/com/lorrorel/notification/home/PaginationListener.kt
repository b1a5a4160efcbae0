/*
 * Requests further pages as the list nears its end, tracking the page number, an in-flight flag
 * and a last-page flag. After each load the caller must call updateLoadMoreStatus, and
 * resetPagination before reloading from page one.
 */
package com.lorrorel.notification.home

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class PaginationListener(private val onLoadMore: (Int) -> Unit) : RecyclerView.OnScrollListener() {
    private var vIsLastPage = false
    private var isLoading = false

    private var pageCount = 1

    val isFirstPage get() = pageCount == 1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        (recyclerView.layoutManager as? GridLayoutManager)?.let {
            val totalItemCount = it.itemCount
            val lastItem = it.findLastVisibleItemPosition()
            // This acts only with a GridLayoutManager. For example, with 20 items and last visible
            // index 15, 20 <= 20 holds, so page 2 is requested after page 1.
            if (!vIsLastPage && !isLoading && totalItemCount <= (lastItem + 5)) {
                val nextPage = ++pageCount
                isLoading = true
                onLoadMore.invoke(nextPage)
            }
        }
    }

    fun resetPagination() {
        pageCount = 1
        vIsLastPage = false
        isLoading = false
    }

    fun updateLoadMoreStatus(hasMore: Boolean) {
        isLoading = false
        vIsLastPage = !hasMore
    }
}
