/*
 * Forwards three platform calls: mapping gravity for view inspection, building a fixed codec
 * performance point and setting stable insets on an insets builder.
 */
package androidx.core.view;

import android.graphics.Insets;
import android.media.MediaCodecInfo;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public final /* synthetic */ class WindowInsetsCompat$BuilderImpl29$$ExternalSyntheticApiModelOutline1 {
    public static /* synthetic */ int m(PropertyMapper propertyMapper) {
        return propertyMapper.mapGravity("gravity", android.R.attr.gravity);
    }

    /**
     * Fixed point of 1280 by 720 pixels at 60 frames per second, in the constructor's width,
     * height, frame-rate order.
     */
    public static /* synthetic */ MediaCodecInfo.VideoCapabilities.PerformancePoint m() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static /* synthetic */ void m(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
