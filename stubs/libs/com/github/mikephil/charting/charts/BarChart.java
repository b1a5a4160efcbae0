// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A bar chart view: one bar per entry, an x axis with labels, an optional right y axis with
 * labels, a horizontal window of visible x values that can be dragged, and tap selection.
 */
public class BarChart extends View implements BarDataProvider {
    private BarData mData;
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Transformer mTransformer = new Transformer(mViewPortHandler);
    private final ChartAnimator mAnimator = new ChartAnimator(animation -> postInvalidateOnAnimation());
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private DataRenderer mRenderer;
    private XAxisRenderer mXAxisRenderer;
    private OnChartValueSelectedListener mSelectionListener;
    private Highlight mHighlighted;
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mDrawValueAboveBar = true;
    private boolean mPinchZoom;
    private boolean mDoubleTapToZoom = true;
    private boolean mScaleEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mAutoScaleMinMax;
    private float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    private float mVisibleXRangeMax = Float.MAX_VALUE;
    private float mScaleX = 1f;
    private float mWindowStart = Float.NaN;
    private float mDownX;
    private float mDownWindowStart;
    private boolean mMoved;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mTransformer);
        mAxisLeft.setTextSize(24f);
        mAxisRight.setTextSize(24f);
    }

    public void setData(BarData data) {
        mData = data;
        mHighlighted = null;
        mWindowStart = Float.NaN;
        invalidate();
    }

    public BarData getData() { return mData; }
    @Override public BarData getBarData() { return mData; }
    /**
     * One transformer serves both axes and the axis argument is ignored, unlike MPAndroidChart,
     * which keeps a separate transformer for the left and the right axis.
     */
    @Override public Transformer getTransformer(YAxis.AxisDependency axis) { return mTransformer; }
    @Override public Highlight getHighlighted() { return mHighlighted; }
    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public Legend getLegend() { return mLegend; }
    public Description getDescription() { return mDescription; }
    public ChartAnimator getAnimator() { return mAnimator; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public DataRenderer getRenderer() { return mRenderer; }
    public void setRenderer(DataRenderer renderer) { mRenderer = renderer; }
    public void setXAxisRenderer(XAxisRenderer renderer) { mXAxisRenderer = renderer; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { mSelectionListener = listener; }
    public void setDrawValueAboveBar(boolean enabled) { mDrawValueAboveBar = enabled; }
    /**
     * The pinch, double-tap, scale and auto-scale flags are only stored: touch handling here has
     * no pinch, double-tap or scale gesture, and drawing does not refit the y axis to the visible
     * bars, unlike MPAndroidChart.
     */
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }
    public boolean isDoubleTapToZoomEnabled() { return mDoubleTapToZoom; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoom = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public boolean isDragEnabled() { return mDragEnabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public boolean isAutoScaleMinMaxEnabled() { return mAutoScaleMinMax; }
    public void setAutoScaleMinMaxEnabled(boolean enabled) { mAutoScaleMinMax = enabled; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        // The offsets are used as pixels, whereas MPAndroidChart converts them from dp.
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
    }

    public void setScaleMinima(float scaleX, float scaleY) {
        // scaleY is ignored, and scaleX only raises the current zoom, with no lasting minimum that
        // later zoom calls keep, unlike MPAndroidChart.
        mScaleX = Math.max(mScaleX, scaleX);
    }

    public void zoom(float scaleX, float scaleY, float x, float y) {
        // Only scaleX is used; scaleY and the point x, y are ignored, so the window keeps its
        // start instead of zooming around that point as in MPAndroidChart.
        mScaleX = Math.max(1f, mScaleX * scaleX);
        invalidate();
    }

    public void setVisibleXRangeMaximum(float range) {
        mVisibleXRangeMax = range;
    }

    public void moveViewToX(float xValue) {
        mWindowStart = xValue;
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    public void animateY(int durationMillis) { mAnimator.animateY(durationMillis); }
    public void animateXY(int durationMillisX, int durationMillisY) { mAnimator.animateXY(durationMillisX, durationMillisY); }

    public void highlightValue(Highlight highlight) {
        mHighlighted = highlight;
        invalidate();
    }

    private float dataXMin() { return mData == null ? 0f : mData.getXMin() - 0.5f; }
    private float dataXMax() { return mData == null ? 1f : mData.getXMax() + 0.5f; }

    private float visibleRange() {
        float full = dataXMax() - dataXMin();
        return Math.max(0.5f, Math.min(full / mScaleX, Math.min(full, mVisibleXRangeMax)));
    }

    private float clampWindow(float start) {
        float max = dataXMax() - visibleRange();
        if (Float.isNaN(start) || start > max) start = max;
        return Math.max(dataXMin(), start);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        float labelSpace = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? mXAxis.getTextSize() + mXAxis.getYOffset() * 2 : 0f;
        float rightSpace = mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled() ? mAxisRight.getTextSize() * 3 : 0f;
        float leftSpace = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? mAxisLeft.getTextSize() * 3 : 0f;
        mViewPortHandler.setChartDimens(getWidth(), getHeight(), mExtraLeft + leftSpace + getPaddingLeft(),
                mExtraTop + getPaddingTop() + 8f, mExtraRight + rightSpace + getPaddingRight(),
                mExtraBottom + labelSpace + getPaddingBottom());

        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        YAxis yAxis = mAxisRight.isEnabled() ? mAxisRight : mAxisLeft;
        mWindowStart = clampWindow(mWindowStart);
        float range = visibleRange();
        mTransformer.prepareMatrix(mWindowStart, range, yAxis.mAxisMinimum, yAxis.mAxisMaximum - yAxis.mAxisMinimum);
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mXAxis.computeEntries(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum);

        // No legend or description is drawn here, where MPAndroidChart draws both.
        canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect().left, 0, mViewPortHandler.getContentRect().right, getHeight());
        mRenderer.drawData(canvas);
        mRenderer.drawValues(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        canvas.restore();
        mXAxisRenderer.renderAxisLine(canvas);
        drawYAxis(canvas, mAxisLeft, mViewPortHandler.getContentRect().left, Paint.Align.RIGHT);
        drawYAxis(canvas, mAxisRight, mViewPortHandler.getContentRect().right, Paint.Align.LEFT);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, Paint.Align align) {
        if (!axis.isEnabled()) return;
        if (axis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(axis.getAxisLineColor());
            canvas.drawLine(x, mViewPortHandler.getContentRect().top, x, mViewPortHandler.getContentRect().bottom, mAxisPaint);
        }
        int count = axis.getLabelCount();
        float step = (axis.mAxisMaximum - axis.mAxisMinimum) / (count - 1);
        for (int i = 0; i < count; i++) {
            float value = axis.mAxisMinimum + step * i;
            float y = mTransformer.yToPixel(value);
            if (axis.isDrawGridLinesEnabled()) {
                mAxisPaint.setColor(axis.getGridColor());
                canvas.drawLine(mViewPortHandler.getContentRect().left, y, mViewPortHandler.getContentRect().right, y, mAxisPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                mAxisPaint.setColor(axis.getTextColor());
                mAxisPaint.setTextSize(axis.getTextSize());
                mAxisPaint.setTextAlign(align);
                float offset = align == Paint.Align.LEFT ? axis.getXOffset() : -axis.getXOffset();
                canvas.drawText(axis.getValueFormatter().getFormattedValue(value, axis), x + offset, y, mAxisPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownWindowStart = mWindowStart;
                mMoved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - mDownX) > 10f) mMoved = true;
                if (mDragEnabled && mMoved && mViewPortHandler.getContentRect().width() > 0) {
                    float valuesPerPixel = visibleRange() / mViewPortHandler.getContentRect().width();
                    mWindowStart = clampWindow(mDownWindowStart - (event.getX() - mDownX) * valuesPerPixel);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A tap on the bar that is already selected selects it again and calls
                // onValueSelected, whereas MPAndroidChart clears the selection on a second tap.
                if (!mMoved) {
                    selectAt(event.getX());
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void selectAt(float pixelX) {
        float halfWidth = mData.getBarWidth() / 2f;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            for (int j = 0; set != null && j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (pixelX >= mTransformer.xToPixel(e.getX() - halfWidth) && pixelX <= mTransformer.xToPixel(e.getX() + halfWidth)) {
                    Highlight highlight = new Highlight(e.getX(), e.getY(), i);
                    mHighlighted = highlight;
                    invalidate();
                    if (mSelectionListener != null) mSelectionListener.onValueSelected(e, highlight);
                    return;
                }
            }
        }
        mHighlighted = null;
        invalidate();
        if (mSelectionListener != null) mSelectionListener.onNothingSelected();
    }
}
