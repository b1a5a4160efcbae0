/*
 * Sets the horizontal offsets of each RecyclerView item from two dimension resources, which are
 * read once into pixels at construction.
 */
package com.lorrorel.core.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a horizontal list: [spaceRes] between two items, [edgeRes] before the first item and
 * after the last one.
 */
class HorizontalSpaceItemDecoration(
    context: Context,
    @DimenRes spaceRes: Int,
    @DimenRes edgeRes: Int
) : RecyclerView.ItemDecoration() {

    private val space = context.resources.getDimensionPixelSize(spaceRes)
    private val edge = context.resources.getDimensionPixelSize(edgeRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // Each inner side gets half the space, so two neighbours together make up the full space.
        // With space 16 and edge 24, three items get left/right offsets of 24/8, 8/8 and 8/24, and
        // an odd space loses a pixel to integer division. A lone item is both first and last, so
        // it gets edge on both sides. With no adapter, last is -1.
        outRect.left = if (position == 0) edge else space / 2
        outRect.right = if (position == last) edge else space / 2
    }
}
