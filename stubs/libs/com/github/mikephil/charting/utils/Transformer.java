// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.utils;

/** Maps chart values (x, y) to pixels inside the view port. */
public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    float xMin, xRange = 1f, yMin, yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrix(float xMin, float xRange, float yMin, float yRange) {
        this.xMin = xMin;
        this.xRange = xRange <= 0f ? 1f : xRange;
        this.yMin = yMin;
        this.yRange = yRange <= 0f ? 1f : yRange;
    }

    public float xToPixel(float x) {
        return mViewPortHandler.mContentRect.left + (x - xMin) / xRange * mViewPortHandler.mContentRect.width();
    }

    public float yToPixel(float y) {
        return mViewPortHandler.mContentRect.bottom - (y - yMin) / yRange * mViewPortHandler.mContentRect.height();
    }

    /** Converts the even slots as x values and the odd slots as y values, in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xToPixel(pts[i]);
            pts[i + 1] = yToPixel(pts[i + 1]);
        }
    }
}
