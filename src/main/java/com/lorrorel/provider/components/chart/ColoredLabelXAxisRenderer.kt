/*
 * Draws the chart's x-axis labels like the base renderer, but gives each label its own color from
 * a list indexed by the entry value. Entry values are first converted to pixels in one batch. Each
 * label inside the content area is then colored, nudged away from the chart edges if needed, and
 * drawn.
 */
package com.lorrorel.provider.components.chart

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class ColoredLabelXAxisRenderer : XAxisRenderer {
    /**
     * Indexed by the integer part of each axis entry value, not by label position. Entries whose
     * index falls outside this list use the axis text color.
     */
    var labelColors: ArrayList<Int> = arrayListOf()

    constructor(viewPortHandler: ViewPortHandler?, xAxis: XAxis?, trans: Transformer?) : super(
        viewPortHandler,
        xAxis,
        trans
    )

    constructor(
        viewPortHandler: ViewPortHandler?,
        xAxis: XAxis?,
        trans: Transformer?,
        colors:ArrayList<Int>
    ) : this(viewPortHandler, xAxis, trans) {
        labelColors = colors
    }

    override fun drawLabels(c: Canvas?, pos: Float, anchor: MPPointF?) {
        val labelRotationAngleDegrees = mXAxis.labelRotationAngle
        val centeringEnabled = mXAxis.isCenterAxisLabelsEnabled
        // Holds interleaved x,y pairs, the layout pointValuesToPixel expects. Only the even slots
        // are filled and the odd ones stay 0. For example, 3 entries give size 6, with entry k at
        // index 2k.
        val positions = FloatArray(mXAxis.mEntryCount * 2)
        var i = 0
        while (i < positions.size) {
            // only fill x values
            if (centeringEnabled) {
                positions[i] = mXAxis.mCenteredEntries[i / 2]
            } else {
                positions[i] = mXAxis.mEntries[i / 2]
            }
            i += 2
        }
        // Converts in place from chart values to screen pixels, so every later read of positions
        // is in pixels.
        mTrans.pointValuesToPixel(positions)
        i = 0
        while (i < positions.size) {
            var x = positions[i]
            // Labels whose pixel x lies outside the content area are skipped entirely.
            if (mViewPortHandler.isInBoundsX(x)) {
                val label = mXAxis.getValueFormatter()
                    .getFormattedValue(mXAxis.mEntries[i / 2], mXAxis)
                // per-label color, falling back to the axis text color
                var curIndex = mXAxis.mEntries[i / 2].toInt()
                val color: Int = when {
                    curIndex >= labelColors.size -> mXAxis.textColor
                    curIndex < 0 -> mXAxis.textColor
                    else -> labelColors[curIndex]
                }
                // The paint is shared by all labels, so the color is set for every label;
                // otherwise the previous label's color would carry over.
                mAxisLabelPaint.color = color
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    val isFirstLabel: Boolean = i == 0
                    val isLastLabel: Boolean = i / 2 == mXAxis.mEntryCount - 1

                    // avoid clipping of the last
                    if (isLastLabel && mXAxis.mEntryCount > 1) {
                        val width = Utils.calcTextWidth(mAxisLabelPaint, label).toFloat()
                        // The last label moves left by half its width only when it is wider than
                        // twice the right offset and would run past the chart width.
                        if (width > mViewPortHandler.offsetRight() * 2 &&
                            x + width > mViewPortHandler.chartWidth
                        ) {
                            x -= width / 2
                        }

                        // avoid clipping of the first
                    } else if (isFirstLabel) {
                        val width = Utils.calcTextWidth(mAxisLabelPaint, label).toFloat()
                        // The first label moves right by half its width with no width check.
                        x += width / 2
                    }
                }
                drawLabel(c, label, x, pos, anchor, labelRotationAngleDegrees)
            }
            i += 2
        }
    }

}
