package com.lorrorel.core.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.annotation.PluralsRes
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.core.databinding.ItemListHeaderWithCountsBinding

/**
 * Keeps the header of the section at the top of the list pinned while its rows scroll under it:
 * the section title and, when [isLetterH], its item count in the [plurals] wording. The next
 * section's header pushes it up.
 */
class HeaderWithCountsDecoration(
    @PluralsRes private val plurals: Int,
    @ColorInt private val plurColor: Int,
    private val headingDimen: Int,
    private val isLetterH: Boolean,
    private val sectionCallback: SectionCallback
) : RecyclerView.ItemDecoration() {

    interface SectionCallback {
        fun isSection(position: Int): Boolean

        fun getSectionHeader(position: Int): Pair<String, Int?>
    }

    private var header: ItemListHeaderWithCountsBinding? = null

    /** A section's first row leaves room above it for the section's header. */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && sectionCallback.isSection(position)) outRect.top = headingDimen
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val position = parent.getChildAdapterPosition(topChild)
        if (position == RecyclerView.NO_POSITION) return

        // The headers of the sections below the top one, each in the room above its first row.
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val childPosition = parent.getChildAdapterPosition(child)
            if (childPosition == RecyclerView.NO_POSITION || !sectionCallback.isSection(childPosition)) continue
            c.save()
            c.translate(0f, (child.top - headingDimen).toFloat())
            header(parent, childPosition).root.draw(c)
            c.restore()
        }

        // The pinned header is the one of the section the top row belongs to.
        var sectionStart = position
        while (sectionStart > 0 && !sectionCallback.isSection(sectionStart)) sectionStart--
        val binding = header(parent, sectionStart)
        var offset = 0f
        val nextChild = parent.getChildAt(1)
        if (nextChild != null) {
            val nextPosition = parent.getChildAdapterPosition(nextChild)
            if (nextPosition != RecyclerView.NO_POSITION && sectionCallback.isSection(nextPosition) &&
                nextChild.top < 2 * headingDimen
            ) {
                offset = (nextChild.top - 2 * headingDimen).toFloat()
            }
        }
        c.save()
        c.translate(0f, offset)
        binding.root.draw(c)
        c.restore()
    }

    /** The header view, showing the section of this position. */
    private fun header(parent: RecyclerView, position: Int): ItemListHeaderWithCountsBinding {
        val binding = header ?: ItemListHeaderWithCountsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).also { header = it }
        val (title, count) = sectionCallback.getSectionHeader(position)
        binding.tvMonth.text = title
        binding.tvCounts.visibility = if (isLetterH) View.VISIBLE else View.GONE
        binding.tvCounts.text = parent.resources.getQuantityString(plurals, count ?: 0, count ?: 0)
        binding.tvCounts.setTextColor(plurColor)
        layoutHeader(binding.root, parent)
        return binding
    }

    private fun layoutHeader(view: View, parent: ViewGroup) {
        if (view.width == parent.width && view.height == headingDimen) return
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(headingDimen, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
