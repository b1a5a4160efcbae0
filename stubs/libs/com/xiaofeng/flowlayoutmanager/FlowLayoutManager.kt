// Stand-in for com.xiaofeng.android:flowlayoutmanager (no registry serves it): lays items out in rows that wrap.
package com.xiaofeng.flowlayoutmanager

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Places items left to right and starts a new row when the next item does not fit or the row holds
 * maxItemsPerLine items; each row is aligned as setAlignment says. Scrolls vertically.
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {
    private var alignment = Alignment.LEFT
    private var maxItemsPerLine = Int.MAX_VALUE
    private var scrollOffset = 0
    private var contentHeight = 0

    override fun isAutoMeasureEnabled(): Boolean = true

    fun setAlignment(alignment: Alignment): FlowLayoutManager {
        this.alignment = alignment
        requestLayout()
        return this
    }

    fun maxItemsPerLine(maxItemsPerLine: Int): FlowLayoutManager {
        this.maxItemsPerLine = if (maxItemsPerLine > 0) maxItemsPerLine else Int.MAX_VALUE
        requestLayout()
        return this
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val available = width - paddingLeft - paddingRight
        val row = ArrayList<View>()
        var rowWidth = 0
        var rowHeight = 0
        var top = paddingTop

        fun placeRow() {
            var left = paddingLeft + when (alignment) {
                Alignment.CENTER -> (available - rowWidth) / 2
                Alignment.RIGHT -> available - rowWidth
                Alignment.LEFT -> 0
            }
            for (view in row) {
                val w = fullWidth(view)
                layoutDecoratedWithMargins(view, left, top - scrollOffset, left + w, top - scrollOffset + fullHeight(view))
                left += w
            }
            top += rowHeight
            row.clear()
            rowWidth = 0
            rowHeight = 0
        }

        // Every item is bound and laid out on each pass, off-screen ones too, whereas a
        // RecyclerView layout manager normally adds and recycles only the views in sight.
        for (position in 0 until state.itemCount) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = fullWidth(view)
            if (row.isNotEmpty() && (rowWidth + w > available || row.size >= maxItemsPerLine)) placeRow()
            row.add(view)
            rowWidth += w
            rowHeight = maxOf(rowHeight, fullHeight(view))
        }
        if (row.isNotEmpty()) placeRow()
        contentHeight = top + paddingBottom
        scrollOffset = scrollOffset.coerceIn(0, maxOf(0, contentHeight - height))
    }

    override fun canScrollVertically(): Boolean = true

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val target = (scrollOffset + dy).coerceIn(0, maxOf(0, contentHeight - height))
        val consumed = target - scrollOffset
        scrollOffset = target
        offsetChildrenVertical(-consumed)
        return consumed
    }

    private fun fullWidth(view: View): Int {
        val lp = view.layoutParams as RecyclerView.LayoutParams
        return getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
    }

    private fun fullHeight(view: View): Int {
        val lp = view.layoutParams as RecyclerView.LayoutParams
        return getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
    }
}
