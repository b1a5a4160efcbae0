package com.jalnoria.eber.driver.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every RecyclerView item the same spacing on all four sides, so neighbouring items end up
 * twice that distance apart.
 */
class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        outRect.apply {
            bottom = spacing
            top = spacing
            left = spacing
            right = spacing
        }
    }

}
