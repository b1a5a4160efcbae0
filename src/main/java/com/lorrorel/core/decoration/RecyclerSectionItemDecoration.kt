/*
 * Reserves room above the first row of each section and paints a date header into it, using one
 * lazily inflated header view reused for every draw. getItemOffsets makes the gap. onDraw or
 * onDrawOver, as belowHeader selects, calls drawHeaders. drawHeaders rebinds the header text,
 * sizes the view to the list width and draws it translated to each spot.
 */
package com.lorrorel.core.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.core.databinding.LayoutProductHistoryDateBinding

/**
 * Draws a date header of [headerOffset] pixels above the first row of each section. With
 * [sticky], the header of the section at the top stays pinned. With [belowHeader], headers are
 * drawn under the rows instead of over them.
 */
class RecyclerSectionItemDecoration(
    private val headerOffset: Int,
    private val sticky: Boolean,
    private val sectionCallback: SectionCallback,
    private val belowHeader: Boolean = false
) : RecyclerView.ItemDecoration() {

    interface SectionCallback {
        fun isSection(position: Int): Boolean

        fun getSectionHeader(position: Int): CharSequence
    }

    private var header: LayoutProductHistoryDateBinding? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && sectionCallback.isSection(position)) {
            outRect.top = headerOffset
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // onDraw runs before the rows are drawn, so headers end up beneath them; onDrawOver runs
        // after the rows.
        if (belowHeader) drawHeaders(c, parent)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (!belowHeader) drawHeaders(c, parent)
    }

    private fun drawHeaders(c: Canvas, parent: RecyclerView) {
        val binding = header ?: LayoutProductHistoryDateBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).also { header = it }
        var previousHeader: CharSequence? = null
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val title = sectionCallback.getSectionHeader(position)
            // getSectionHeader is called for every visible row before the section test, so the
            // callback must answer for any position. A header is drawn for a row that starts a
            // section or, with sticky, for the topmost child. A title equal to the one drawn last
            // is skipped.
            if (title == previousHeader || !(sectionCallback.isSection(position) || (sticky && i == 0))) continue
            binding.tvDateSeparator.text = title
            layoutHeader(binding.root, parent)
            // With sticky, the top is clamped at 0. For example, with headerOffset 40 and a top
            // child at -100, the header is drawn at 0 and stays pinned; without sticky it would
            // sit at -140, off screen.
            val top = if (sticky) maxOf(0, child.top - headerOffset) else child.top - headerOffset
            c.save()
            c.translate(0f, top.toFloat())
            binding.root.draw(c)
            c.restore()
            previousHeader = title
        }
    }

    private fun layoutHeader(view: View, parent: ViewGroup) {
        // Measuring and layout are skipped while the header already has the list's width and
        // headerOffset height, so they run again only after a size change.
        if (view.width == parent.width && view.height == headerOffset) return
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(headerOffset, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
