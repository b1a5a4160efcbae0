/*
 * Lays items out in one horizontal row, snaps the nearest one to the centre with a
 * LinearSnapHelper and reports its position to a listener. Non-flat instances scale and fade every
 * child after each layout and each scroll step. The listener is called after layout and when
 * scrolling stops, and only when the centred position has changed.
 */
package com.lorrorel.bonus.components

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Horizontal list that snaps one item to the centre and reports it as selected. Unless flat, items
 * shrink and fade with their distance from the centre.
 */
class CarouselLayoutManager private constructor(private val isFlat: Boolean) :
    LinearLayoutManager(null, HORIZONTAL, false) {

    interface OnSelected {
        fun onItemSelected(position: Int)
    }

    /**
     * isFlat starts true, so scaling and fading stay off unless setIsFlat(false) is called before
     * build.
     */
    class Builder {
        private var isFlat = true

        fun setIsFlat(isFlat: Boolean): Builder {
            this.isFlat = isFlat
            return this
        }

        fun build(): CarouselLayoutManager = CarouselLayoutManager(isFlat)
    }

    private var onSelected: OnSelected? = null
    private var selectedPosition = RecyclerView.NO_POSITION
    private val snapHelper = LinearSnapHelper()

    fun setOnSelectedListener(listener: OnSelected) {
        onSelected = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // LinearSnapHelper throws if the RecyclerView already has a fling listener, so in that
        // case the existing listener is kept and snapping is skipped.
        if (view.onFlingListener == null) {
            snapHelper.attachToRecyclerView(view)
        }
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        transformChildren()
        notifySelected()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        transformChildren()
        return scrolled
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            notifySelected()
        }
    }

    private fun transformChildren() {
        if (isFlat) return
        val center = width / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            // Width 1000 puts the centre at 500, and a child centred at 750 gets distance 0.25,
            // scale 0.925 and alpha 0.875. The divisor is held at 1 or more while width is still
            // 0.
            val distance = min(1f, abs(center - childCenter) / (width.coerceAtLeast(1)))
            val scale = 1f - 0.3f * distance
            child.scaleX = scale
            child.scaleY = scale
            child.alpha = 1f - 0.5f * distance
        }
    }

    private fun notifySelected() {
        // Falls back to the first child when no centred view is found, and reports nothing when
        // there are no children.
        val centerView = snapHelper.findSnapView(this) ?: (if (childCount > 0) getChildAt(0) else null) ?: return
        val position = getPosition(centerView)
        if (position != selectedPosition) {
            selectedPosition = position
            onSelected?.onItemSelected(position)
        }
    }
}
