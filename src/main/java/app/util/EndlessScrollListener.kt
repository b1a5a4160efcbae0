/*
 * Requests the next page of a RecyclerView list when the scroll state changes near the end of the
 * list. Page numbers start at 2, and callers gate further requests through setLoading and
 * setExhausted.
 */
package app.util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EndlessScrollListener(private val onLoadMore: (Int) -> Unit) : RecyclerView.OnScrollListener() {
    private var loading = false
    private var exhausted = false
    private var page = 1 // Starting by the first page, so start requesting page 2 when we start receiving

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val loadingTriggerOffset = 5
        when (val layoutManager = recyclerView.layoutManager) {
            is LinearLayoutManager -> {
                val itemsCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // Fires when the last visible position is within 5 of the item count. For example,
                // with 20 items and last visible position 15, 20 <= 20 holds and page 2 is
                // requested.
                if (!exhausted && !loading && itemsCount <= (lastVisibleItem + loadingTriggerOffset)) {
                    page += 1
                    // Stays true until the caller calls setLoading(false) after the page arrives,
                    // so no duplicate request goes out meanwhile.
                    loading = true
                    onLoadMore(page)
                }
            }
            is GridLayoutManager -> {
                val itemsCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                if (!exhausted && !loading && itemsCount <= (lastVisibleItem + loadingTriggerOffset)) {
                    page += 1
                    loading = true
                    onLoadMore(page)
                }
            }
        }

    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    /**
     * Once this is set to true, no further pages are requested until it is reset to false.
     */
    fun setExhausted(exhausted: Boolean) {
        this.exhausted = exhausted
    }
}
