package com.jalnoria.eber.driver.components.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.LinearLayout

import com.lorrorel.provider.R

/**
 * Draws one circle per page. Every page circle is filled with the page color and stroked,
 * the current page is drawn on top with the fill color.
 */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.circlePageIndicatorStyle
) : AbstractPageIndicator(context, attrs, defStyle) {

    /**
     * Fills every page circle, drawn before the stroke so the ring stays visible on top.
     */
    private val pagePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Used only for the current page's circle, drawn last so it covers that page's fill and
     * stroke.
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var mCentered: Boolean

    private var mOrientation: Int

    private var mRadius: Float

    private var mSnap: Boolean

    /**
     * Sets the radius of the circles.
     */
    var radius: Float
        get() = mRadius
        set(radius) {
            mRadius = radius
            invalidate()
        }


    // Set the color of the filled circle
    var fillColor: Int
        get() = fillPaint.color
        set(fillColor) {
            fillPaint.color = fillColor
            invalidate()
        }


    // Set the color of the pages
    var pageColor: Int
        get() = pagePaint.color
        set(pageColor) {
            pagePaint.color = pageColor
            invalidate()
        }

    // Set the stroke color of the unfilled circles
    var strokeColor: Int
        get() = strokePaint.color
        set(strokeColor) {
            strokePaint.color = strokeColor
            invalidate()
        }

    // Set the stroke width of the unfilled circles
    var strokeWidth: Float
        get() = strokePaint.strokeWidth
        set(strokeWidth) {
            strokePaint.strokeWidth = strokeWidth
            invalidate()
        }

    // Set whether the indicator is centered
    var centered: Boolean
        get() = mCentered
        set(value) {
            mCentered = value
            invalidate()
        }

    // Set the horizontal/vertical orientation of the circles
    var orientation: Int
        get() = mOrientation
        set(value) {
            when (value) {
                LinearLayout.HORIZONTAL, LinearLayout.VERTICAL -> mOrientation = value
                else -> throw IllegalArgumentException("Orientation must be either HORIZONTAL or VERTICAL.")
            }
            // Orientation decides which axis gets the page-count length in onMeasure, so a new
            // layout pass is requested.
            requestLayout()
        }

    // Set the snap flag; it is stored but not used when drawing
    var snap: Boolean
        get() = mSnap
        set(value) {
            // This value is not read by onDraw, so changing it does not move the current-page
            // circle.
            mSnap = value
            invalidate()
        }

    init {
        val r = resources
        val defaultPageColor = r.getColor(R.color.color_white)
        val defaultFillColor = r.getColor(R.color.color_app_green)
        val defaultStrokeColor = r.getColor(R.color.color_app_green)
        val defaultStrokeWidth = r.getDimension(R.dimen._1sdp)
        val defaultRadius = r.getDimension(R.dimen._3sdp)

        // Values from this array must all be read before recycle() at the end of init.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CirclePageIndicator, defStyle, 0)

        mCentered = typedArray.getBoolean(R.styleable.CirclePageIndicator_centered, true)
        // Always starts horizontal; no XML attribute is read for it, so vertical needs the setter.
        mOrientation = LinearLayout.HORIZONTAL

        with(pagePaint) {
            style = Paint.Style.FILL
            color = typedArray.getColor(R.styleable.CirclePageIndicator_pageColor, defaultPageColor)
        }

        with(strokePaint) {
            style = Paint.Style.STROKE
            color = typedArray.getColor(R.styleable.CirclePageIndicator_strokeColor, defaultStrokeColor)
            strokeWidth =
                typedArray.getDimension(R.styleable.CirclePageIndicator_strokeWidth, defaultStrokeWidth)
        }

        with(fillPaint) {
            style = Paint.Style.FILL
            color = typedArray.getColor(R.styleable.CirclePageIndicator_fillColor, defaultFillColor)
        }

        mRadius = typedArray.getDimension(R.styleable.CirclePageIndicator_radius, defaultRadius)
        mSnap = typedArray.getBoolean(R.styleable.CirclePageIndicator_snap, false)

        // An android:background given in this style or in XML is applied here.
        val background = typedArray.getDrawable(R.styleable.CirclePageIndicator_android_background)
        if (background != null) {
            setBackgroundDrawable(background)
        }

        typedArray.recycle()
    }

    private fun measureWidth(measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)

        // With no RecyclerView attached there is no page count, so the spec size is used whatever
        // its mode.
        return if (specMode == MeasureSpec.EXACTLY || mRecyclerView == null) {
            // We were told how big to be
            specSize
        } else {
            // Calculate the width according the views count
            val count = pageCount()
            // For example, 3 pages at radius 3 with no padding: 18 + 6 + 1 = 25 pixels.
            val padding =
                paddingLeft +
                        paddingRight +
                        (count * 2 * radius) +
                        (count - 1) * radius +
                        1
            // Respect AT_MOST value if that was what is called for by measureSpec
            if (specMode == MeasureSpec.AT_MOST) specSize.coerceAtMost(padding.toInt()) else padding.toInt()
        }
    }

    private fun measureHeight(measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)

        return if (specMode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            specSize
        } else {
            // Measure the height
            val height = 2 * radius + paddingTop +
                    paddingBottom +
                    1

            // Respect AT_MOST value if that was what is called for by measureSpec
            if (specMode == MeasureSpec.AT_MOST) specSize.coerceAtMost(height.toInt()) else height.toInt()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (mRecyclerView == null) return
        val count = pageCount()
        if (count == 0) {
            return
        }

        // A page index past the end is moved to the last page, and nothing is drawn on this pass.
        if (mCurrentPage >= count) {
            setCurrentItem(count - 1)
            return
        }

        val longSize: Int
        val longPaddingBefore: Int
        val longPaddingAfter: Int
        val shortPaddingBefore: Int
        if (orientation == LinearLayout.HORIZONTAL) {
            longSize = width
            longPaddingBefore = paddingLeft
            longPaddingAfter = paddingRight
            shortPaddingBefore = paddingTop
        } else {
            longSize = height
            longPaddingBefore = paddingTop
            longPaddingAfter = paddingBottom
            shortPaddingBefore = paddingLeft
        }

        // Circle centers are 3 radii apart. With radius 3 that is 9 pixels.
        val threeRadius = radius * 3
        val shortOffset = shortPaddingBefore + radius
        var longOffset = longPaddingBefore + radius
        if (centered) {
            // Shifts the row so it sits centered in the padded span. For example, width 100, no
            // padding, radius 3 and 4 pages: 3 + 50 - 18 = 35 for the first center.
            longOffset += (longSize - longPaddingBefore - longPaddingAfter) / 2.0f - count * threeRadius / 2.0f
        }

        // Draw stroked circles
        var cx: Float
        var cy: Float
        var pageFillRadius = radius
        if (strokePaint.strokeWidth > 0) {
            // The fill is inset by half the stroke width, so it ends where the stroke's inner edge
            // starts and does not show under a semi-transparent stroke.
            pageFillRadius -= strokePaint.strokeWidth / 2.0f
        }
        for (i in 0..<count) {
            val drawLong = longOffset + i * threeRadius
            if (orientation == LinearLayout.HORIZONTAL) {
                cx = drawLong
                cy = shortOffset
            } else {
                cx = shortOffset
                cy = drawLong
            }
            // Only paint fill if not completely transparent
            if (pagePaint.alpha > 0) {
                canvas.drawCircle(cx, cy, pageFillRadius, pagePaint)
            }

            // Only paint stroke if a stroke width was non-zero
            if (pageFillRadius != radius) {
                canvas.drawCircle(cx, cy, radius, strokePaint)
            }
        }

        // Draw the filled circle at the current page
        val drawLong = longOffset + (mCurrentPage * threeRadius)
        if (orientation == LinearLayout.HORIZONTAL) {
            cx = drawLong
            cy = shortOffset
        } else {
            cx = shortOffset
            cy = drawLong
        }
        canvas.drawCircle(cx, cy, radius, fillPaint)
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        val measuredHeight: Int
        val measuredWidth: Int
        if (orientation == LinearLayout.HORIZONTAL) {
            measuredWidth = measureWidth(widthMeasureSpec)
            measuredHeight = measureHeight(heightMeasureSpec)
            setMeasuredDimension(measuredWidth, measuredHeight)
        } else {
            // In vertical mode the long axis is height, so the page-count sizing is applied to the
            // height spec.
            measuredHeight = measureWidth(heightMeasureSpec)
            measuredWidth = measureHeight(widthMeasureSpec)
            setMeasuredDimension(measuredWidth, measuredHeight)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Throws ClassCastException if the state was not written by onSaveInstanceState below.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        mCurrentPage = savedState.currentPage
        requestLayout()
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        savedState.currentPage = mCurrentPage
        return savedState
    }

    class SavedState : BaseSavedState {
        var currentPage: Int = 0

        constructor(superState: Parcelable?) : super(superState)

        private constructor(`in`: Parcel) : super(`in`) {
            // Reads must follow the order of writeToParcel: the superclass state first, then
            // currentPage.
            currentPage = `in`.readInt()
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            super.writeToParcel(dest, flags)
            dest.writeInt(currentPage)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(`in`: Parcel): SavedState {
                return SavedState(`in`)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
