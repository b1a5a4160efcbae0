/*
 * Forwards three platform calls: mapping dividerPadding as an int property, building a codec
 * performance point from caller values and setting tappable element insets on a window-insets
 * builder.
 */
package androidx.core.view;

import android.graphics.Insets;
import android.media.MediaCodecInfo;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public final /* synthetic */ class WindowInsetsCompat$BuilderImpl29$$ExternalSyntheticApiModelOutline5 {
    public static /* synthetic */ int m(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("dividerPadding", attributeId);
    }

    /**
     * Unlike the fixed 1280 by 720 at 60 point, width, height and frame rate pass through
     * unchanged.
     */
    public static /* synthetic */ MediaCodecInfo.VideoCapabilities.PerformancePoint m(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static /* synthetic */ void m(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
