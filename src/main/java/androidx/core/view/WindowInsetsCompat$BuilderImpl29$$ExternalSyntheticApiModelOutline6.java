/*
 * Forwards two platform calls: mapping measureWithLargestChild as a boolean property under the
 * given attribute id, and setting a display cutout on a window-insets builder.
 */
package androidx.core.view;

import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public final /* synthetic */ class WindowInsetsCompat$BuilderImpl29$$ExternalSyntheticApiModelOutline6 {
    public static /* synthetic */ int m(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapBoolean("measureWithLargestChild", attributeId);
    }

    public static /* synthetic */ void m(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }
}
