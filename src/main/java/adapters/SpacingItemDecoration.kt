/*
 * Adds horizontal gaps around RecyclerView children, using two dimension resources. The first item
 * gets startOffset on its left, every item except the last gets endOffset on its right, and the
 * last item gets a larger right offset computed from measured widths.
 */
package adapters

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    context: Context,
    startRes: Int,
    endRes: Int
) : RecyclerView.ItemDecoration() {
    private val startOffset = context.resources.getDimensionPixelOffset(startRes)
    private val endOffset = context.resources.getDimensionPixelOffset(endRes)
    private var cachedEdgeOffset = 0

    // Right offset for the last item, computed once the child has been measured
    private fun computeEdgeOffset(view: View, parent: RecyclerView): Int {
        // Zero means the offset has not been computed yet. A child that is not yet measured
        // returns 0 without caching, so a later pass tries again. For example, parent 1080, child
        // 600 and endOffset 16 give (1080 - 600 + 16) / 2 = 248.
        if (cachedEdgeOffset == 0) {
            val parentWidth = parent.measuredWidth
            val childWidth = view.measuredWidth
            if (childWidth == 0)
                return cachedEdgeOffset
            cachedEdgeOffset = (parentWidth - childWidth + endOffset) / 2
        }
        return cachedEdgeOffset
    }

    private fun isFirstItem(view: View, parent: RecyclerView) =
        parent.getChildAdapterPosition(view) == 0

    private fun isLastItem(view: View, parent: RecyclerView) =
        parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (isFirstItem(view, parent)) {
            outRect.left = startOffset
        }
        if (isLastItem(view, parent)) {
            outRect.right = computeEdgeOffset(view, parent)
        } else {
            outRect.right = endOffset
        }
    }
}
